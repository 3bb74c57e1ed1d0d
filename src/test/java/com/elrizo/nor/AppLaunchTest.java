/*
 * Robolectric tests of how the app starts: the splash screen's session count and timed hand-off to
 * the menu, leaving the splash early, the menu's song catalogue and its two screen buttons, the
 * update dialog, and the app-open ad shown on return to the foreground. Tests read the app's
 * preference files directly, catch started activities through the shadow application, and build
 * each next screen from the captured intent.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elrizo.nor.Ads.AppController;
import com.elrizo.nor.utils.SongPrefs;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.ArrayList;

import app.ads.AdManager;
import models.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames wait for their vsync time instead of moving the clock
        // Every media source reports a 2000 ms duration and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, 0);
    }

    private Intent started(Class<?> screen) {
        // Takes the next started intent and checks that it targets the given screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launchCountsSessionAndOpensMenuAfterSplashTime() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must lead to the splash screen.
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Creating the splash counts one session.
        assertEquals(1, prefs("com.elrizo.norPFR").getInt("session", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        // No menu has started after 6000 ms, but one has by 6500 ms, so the splash delay lies
        // between the two.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent menu = started(menuActivity.class);
        assertTrue(splash.isFinishing());
        // After the splash, the saved version is 'online' and no update URL is kept.
        assertEquals("online", prefs("com.elrizo.norPF").getString("version", null));
        assertFalse(prefs("com.elrizo.norPF").contains("update_url"));
        Robolectric.buildActivity(menuActivity.class, menu).setup();
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        // A second splash launch raises the session count to 2; the menu built in between does not
        // count.
        assertEquals(2, prefs("com.elrizo.norPFR").getInt("session", 0));
    }

    @Test
    public void splashLeftWithBackOpensNoMenu() {
        // Back is pressed and the splash destroyed before its delay ends; idling past 6500 ms then
        // proves the pending hand-off was dropped.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void menuBuildsCatalogueOnceAndOpensBothScreens() {
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        ArrayList<SongItem> songs = SongPrefs.getAllSongs(app);
        // The menu stores four songs, each linked to the raw resource named by its id.
        assertEquals(4, songs.size());
        for (SongItem s : songs) assertEquals(app.getResources().getIdentifier(s.id, "raw", app.getPackageName()), s.audioResId);
        // Renames the first song and makes it the only favourite.
        songs.get(0).name = "Renamed";
        SongPrefs.saveAllSongs(app, songs);
        SongPrefs.saveFavSongs(app, new ArrayList<>(songs.subList(0, 1)));
        menu.findViewById(R.id.btnFavorites).performClick();
        assertTrue(menu.isFinishing());
        // The favourites button finishes the menu and loads the stored favourites into the static
        // cache, here the one renamed song.
        assertEquals("Renamed", SongPrefs.cachedSongs.get(0).name);
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class, started(FavoriteActivity.class)).setup().get();
        assertEquals(1, favourites.songAdapter.items.size());

        // With the cache emptied, a new menu keeps the stored rename, so the catalogue is not
        // rebuilt.
        SongPrefs.cachedSongs = new ArrayList<>();
        menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        assertEquals("Renamed", SongPrefs.getAllSongs(app).get(0).name);
        menu.findViewById(R.id.btnPlayer).performClick();
        assertEquals(1, SongPrefs.cachedSongs.size());
        playerActivity player = Robolectric.buildActivity(playerActivity.class, started(playerActivity.class)).setup().get();
        // The player lists all four songs and marks the one favourite as selected.
        assertEquals(4, player.songAdapter.items.size());
        assertEquals(1, player.songAdapter.selectedItems.size());
    }

    @Test
    public void updateDialogOnlyForADifferingSavedVersion() {
        prefs("com.elrizo.norPF").edit().putString("version", "online").commit();
        Robolectric.buildActivity(menuActivity.class).setup();
        // A saved version equal to 'online' shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A differing version with an update URL and text brings up the dialog.
        prefs("com.elrizo.norPF").edit().putString("version", "2.0").putString("update_url", "https://example.com/new").commit();
        prefs("settings").edit().putString("update_text", "Version 2.0 is out").commit();
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Version 2.0 is out", shadowOf(dialog).getMessage().toString());
        // The positive button opens the update URL with ACTION_VIEW, closes the dialog and
        // finishes the menu.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://example.com/new", store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnReturnToForegroundOnlyWhenSwitchedOn() {
        ActivityController<menuActivity> menu = Robolectric.buildActivity(menuActivity.class).setup();
        menu.get().findViewById(R.id.btnPlayer).performClick();
        ActivityController<playerActivity> player = Robolectric.buildActivity(playerActivity.class, started(playerActivity.class)).setup();
        // The menu is stopped after opening the player, so only the player is in front.
        menu.pause().stop();
        AdManager ads = ((AppController) app).adManager;
        // One round with the setting off, one with it on.
        for (int on : new int[]{0, 1}) {
            prefs("settings").edit().putInt("show_hide_splash_open_app", on).commit();
            Activity[] shownOn = {null};
            // Records the activity the ad is shown on.
            AppOpenAd loaded = new AppOpenAd() {
                @Override
                public void show(Activity activity) {
                    shownOn[0] = activity;
                    super.show(activity);
                }
            };
            ads.appOpenAd = loaded; // the ads service reports a loaded ad (its stand-in never does by itself)
            player.pause().stop();
            // Going to the background shows nothing; the ad is only considered on restart.
            assertNull(shownOn[0]);
            player.restart();
            // When on, the ad shows on the player and the manager drops it; when off, nothing
            // shows and the loaded ad is kept.
            assertEquals(on == 1 ? player.get() : null, shownOn[0]);
            assertEquals(on == 1 ? null : loaded, ads.appOpenAd);
            // Finishes the return to the foreground, so the next round starts from a resumed
            // player.
            player.resume();
        }
    }
}
