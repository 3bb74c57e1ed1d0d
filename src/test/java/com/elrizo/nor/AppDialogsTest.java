/*
 * Robolectric tests of the player screen's dialogs, each driven through real activities: the
 * menu's player button is clicked and the player is built from the captured intent. Preferences in
 * the settings file decide which buttons and contacts appear, and a stored launch count triggers
 * the review prompt. setUp zeroes static counters that would otherwise carry over between tests in
 * the same JVM. Delayed work runs only when a test moves the main looper's clock by hand.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elrizo.nor.utils.SongPrefs;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import app.ads.AdLoadCallback;
import app.ads.InterstitialManager;
import app.callbacks.DeveloperInfoDialog;
import app.state.ReviewPromptState;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import models.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {
    /**
     * Store page that the rate buttons must open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.elrizo.nor";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames wait for their vsync time instead of moving the clock
        // Every media source reports a 2000 ms duration with no preparation delay, so players
        // prepare at once without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Static counters outlive a test, so each one starts from zero.
        SongPrefs.retryCount = 0;
        ReviewPromptState.promptCount = 0;
        playerActivity.clickCount = 0;
    }

    private static void idle(long ms) {
        // Runs the main-looper tasks that fall due within ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private playerActivity open(menuActivity menu) {
        menu.findViewById(R.id.btnPlayer).performClick();
        // Builds the activity from the intent the click started and takes it through to resumed.
        playerActivity player = Robolectric.buildActivity(playerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Drops any other queued start intents, so later checks see only new ones.
        shadowOf(app).clearNextStartedActivities();
        return player;
    }

    private menuActivity menu() {
        return Robolectric.buildActivity(menuActivity.class).setup().get();
    }

    private Dialog back(playerActivity player) {
        // The back press shows the exit dialog, which is then the latest dialog.
        player.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String nextUrl() {
        // Data URL of the next started activity, which is the page a button opened.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void exitDialogRatesMinimisesWhilePlayingAndGoesHome() {
        playerActivity player = open(menu());
        Dialog dialog = back(player);
        // With default settings the developer button stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.ButtonDeveloper).getVisibility());
        dialog.findViewById(R.id.pub_btn).performClick();
        assertEquals(STORE, nextUrl());
        View minimise = dialog.findViewById(R.id.btn_minimise);
        // Minimise is offered because the player is playing.
        assertEquals(View.VISIBLE, minimise.getVisibility());
        minimise.performClick();
        // Minimising starts the home screen and closes the dialog.
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(dialog.isShowing());

        View mode = player.findViewById(R.id.btn_random);
        ViewGroup row = (ViewGroup) mode.getParent();
        // Clicks the control right after the random-mode button, which stops playback, so the next
        // exit dialog hides minimise.
        row.getChildAt(row.indexOfChild(mode) + 1).performClick();
        dialog = back(player);
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_minimise).getVisibility());
        // Home opens the menu, closes the dialog and finishes the player.
        dialog.findViewById(R.id.btn_home).performClick();
        assertEquals(menuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(player.isFinishing());
    }

    @Test
    public void exitStopsPlaybackAndEndsTheApp() {
        playerActivity player = open(menu());
        Dialog dialog = back(player);
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into a SecurityException so the exit button's call can be seen without
        // ending the test JVM; checkPermission is emptied so nothing else is blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.btn_exit).performClick();
            fail("System.exit expected");
        } catch (SecurityException expected) {
            // The app must exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so later tests run without the exit trap.
            System.setSecurityManager(previous);
        }
        // These checks run after the exit call threw, so stopping playback, closing the dialog and
        // finishing must all happen before System.exit.
        assertFalse(player.mediaPlayer.isPlaying());
        assertFalse(dialog.isShowing());
        assertTrue(player.isFinishing());
    }

    @Test
    public void developerCardShowsTheContactsTheSettingsAllow() {
        // Turns on the developer button and the WhatsApp and email contacts, keeps Facebook off,
        // and stores a number and an address.
        app.getSharedPreferences("settings", 0).edit().putInt("showActionButtonDeveloper", 1)
                .putInt("show_whatsapp", 1).putInt("show_facebook", 0).putString("whatsapp_number", "123")
                .putInt("show_email", 1).putString("emailDeveloper", "dev@example.com").commit();
        Dialog dialog = back(open(menu()));
        dialog.findViewById(R.id.ButtonDeveloper).performClick();
        // Opening the card closes the exit dialog.
        assertFalse(dialog.isShowing());
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof DeveloperInfoDialog && card.isShowing());
        assertEquals(View.GONE, card.findViewById(R.id.contact_facebook).getVisibility());
        card.findViewById(R.id.contact_whatsapp).performClick();
        // The WhatsApp contact opens a wa.me link built from the stored number.
        assertEquals("https://wa.me/123", nextUrl());
        shadowOf(app).checkActivities(true); // no email app here
        card.findViewById(R.id.contact_email).performClick();
        // With checkActivities on, starting an unresolvable intent throws, so the card staying
        // open shows that the email click handles a missing mail app.
        assertTrue(card.isShowing());
    }

    private menuActivity menuWithRenames(int mode) {
        menuActivity menu = menu();
        // Stores the first catalogue song as the only favourite, which gives the 4 + 4 + 1 = 9
        // songs counted below.
        SongPrefs.saveFavSongs(app, new ArrayList<>(SongPrefs.getAllSongs(app).subList(0, 1)));
        // Mode 1 makes the player ask before renaming and mode 2 renames at once, as the tests
        // below check.
        SongPrefs.retryCount = mode;
        return menu;
    }

    // The titles that the menu's catalogue gives each song; the player's list and both stored lists show them.
    private void assertRenamed(playerActivity player, boolean renamed) {
        Map<String, String> titles = Map.of("song1", "First Song", "song2", "Second Song", "song3", "Third Song", "song4", "Fourth Song");
        ArrayList<SongItem> shown = new ArrayList<>(player.allSongs);
        shown.addAll(SongPrefs.getAllSongs(app));
        shown.addAll(SongPrefs.getFavSongs(app));
        // Four player songs, four stored catalogue songs and one favourite.
        assertEquals(9, shown.size());
        // A song that is not renamed carries its identifier as its name.
        for (SongItem s : shown) assertEquals(renamed ? titles.get(s.id) : s.id, s.name);
        assertEquals(renamed, SongPrefs.isRenameEnabled(app));
    }

    @Test
    public void renamePromptRenamesOnRenameNotOnLater() {
        playerActivity player = open(menuWithRenames(1));
        // The prompt is delayed, so 300 ms of looper time run first.
        idle(300);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_later).performClick();
        assertFalse(prompt.isShowing());
        assertRenamed(player, false);

        // A second visit prompts again, and Rename then updates the player list and both stored
        // lists.
        player = open(menu());
        idle(300);
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.btn_rename).performClick();
        assertFalse(prompt.isShowing());
        assertRenamed(player, true);
    }

    @Test
    public void renameModeTwoRenamesWithoutAsking() {
        playerActivity player = open(menuWithRenames(2));
        idle(300);
        // No dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertRenamed(player, true);
    }

    @Test
    public void interstitialShowsOnTheConfiguredClickOnly() {
        // Sets the interstitial to come on the third forward click.
        app.getSharedPreferences("settings", 0).edit().putInt("clicks", 3).commit();
        playerActivity player = open(menu());
        InterstitialManager ads = player.interstitialAds;
        // The ads service reports a loaded ad (its stand-in never does by itself).
        new AdLoadCallback(ads, 0).onAdLoaded(new InterstitialAd());
        // Lets 3100 ms of delayed work run before any click.
        idle(3100);
        View next = player.findViewById(R.id.btn_forward);
        next.performClick();
        next.performClick();
        // The first two clicks show nothing.
        assertNull(ShadowDialog.getLatestDialog());
        next.performClick();
        // The third click shows a progress dialog while the ad is still held.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNotNull(ads.ad);
        // One second later the progress closes and the ad has been used, leaving the field null.
        idle(1000);
        assertFalse(progress.isShowing());
        assertNull(ads.ad);
    }

    @Test
    public void reviewButtonFirstRequestsAReviewThenOpensTheStore() {
        // A stored count of 2 makes this launch the third, and with no lastShownDate the review
        // dialog appears.
        app.getSharedPreferences("review_prompt", 0).edit().putInt("launchCount", 2).commit();
        open(menu());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View rate = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The first click keeps the dialog open and starts no activity.
        rate.performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The second click opens the store page, closes the dialog and stores the closing time.
        rate.performClick();
        assertEquals(STORE, nextUrl());
        assertFalse(dialog.isShowing());
        assertTrue(app.getSharedPreferences("review_prompt", 0).getLong("lastShownDate", 0) > 0);
    }
}
