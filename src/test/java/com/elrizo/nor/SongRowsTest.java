/*
 * Tests the song rows that the player and favourites screens share. The cases are titles, heart
 * state and the highlight on the playing row, toggling favourites, filtering, the row menu's
 * ringtone, alarm and notification options with the write-settings check and the copied file, and
 * the menu's storage permission request. Rows are found through the SongItem stored as each row's
 * tag. Heart and highlight state are read from the resource id each background drawable was
 * created from. open() and idle() are static, so other test classes reuse them.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.elrizo.nor.utils.SongPrefs;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import models.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SongRowsTest {
    /**
     * Expected background resource ids for the heart icon, compared with what heart() returns.
     */
    private static final int FAV_ON = 2131230892, FAV_OFF = 2131230893;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The menu stores the catalogue; favs (by id) are stored before the menu opens the player.
    static playerActivity open(Application app, String... favs) {
        // Static values persist between tests, so they are reset before each screen opens.
        SongPrefs.retryCount = 0;
        playerActivity.clickCount = 0;
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        ArrayList<SongItem> fav = new ArrayList<>();
        // Favourites are the catalogue's own SongItem objects, in catalogue order rather than
        // argument order. An id missing from the catalogue is skipped. This must come after the
        // menu is built, since the menu stores the catalogue.
        for (SongItem s : SongPrefs.getAllSongs(app)) for (String id : favs) if (s.id.equals(id)) fav.add(s);
        SongPrefs.saveFavSongs(app, fav);
        menu.findViewById(R.id.btnPlayer).performClick();
        // The player is built from the intent the menu started, taken from the application's queue
        // of started activities.
        playerActivity p = Robolectric.buildActivity(playerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle(600);
        return p;
    }

    static View row(Activity p, String id) {
        ViewGroup list = p.findViewById(R.id.rvSong);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((SongItem) list.getChildAt(i).getTag()).id.equals(id)) return list.getChildAt(i);
        throw new AssertionError("no row " + id);
    }

    private static int res(View v) {
        // Resource id that the view's background drawable was created from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int heart(playerActivity p, String id) {
        return res(row(p, id).findViewById(R.id.icon_fav));
    }

    private ArrayList<String> favIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (SongItem s : SongPrefs.getFavSongs(app)) ids.add(s.id);
        return ids;
    }

    @Test
    public void rowsShowStoredFavouriteAndHighlightThePlayingSong() {
        playerActivity p = open(app, "song2");
        assertEquals(4, p.binding.songList.getChildCount());
        for (SongItem s : p.allSongs) {
            View r = row(p, s.id);
            assertEquals(s.name, ((android.widget.TextView) r.findViewById(R.id.textView_song_title)).getText().toString());
            assertEquals(s.id.equals("song2") ? FAV_ON : FAV_OFF, heart(p, s.id));
            // The playing row has the rnd_all background and every other row has rnd_all2.
            assertEquals(s == p.allSongs.get(p.currentIndex) ? R.drawable.rnd_all : R.drawable.rnd_all2, res(r));
        }
    }

    @Test
    public void heartAddsAndRemovesTheStoredFavourite() {
        playerActivity p = open(app, "song2");
        // song3 is not a favourite yet, so its heart adds it and shows the "added" toast.
        row(p, "song3").findViewById(R.id.icon_fav).performClick();
        assertEquals(app.getString(R.string.song_added), ShadowToast.getTextOfLatestToast());
        assertEquals(FAV_ON, heart(p, "song3"));
        ArrayList<String> ids = favIds();
        assertEquals(2, ids.size());
        assertTrue(ids.contains("song2") && ids.contains("song3"));
        // song2 is already a favourite, so its heart removes it and only song3 stays stored.
        row(p, "song2").findViewById(R.id.icon_fav).performClick();
        assertEquals(FAV_OFF, heart(p, "song2"));
        assertEquals("[song3]", favIds().toString());
    }

    @Test
    public void filterNarrowsAndRestoresTheRows() throws Exception {
        playerActivity p = open(app);
        // Upper case and a trailing space still match only song3.
        p.songAdapter.getFilter().filter("SONG3 ");
        // The adapter's filter computes its result on a worker thread and publishes it through the
        // main looper, so the rows are polled instead of being checked at once.
        waitForRows(p, 1);
        assertEquals("song3", ((SongItem) p.binding.songList.getChildAt(0).getTag()).id);
        p.songAdapter.getFilter().filter("");
        waitForRows(p, 4);
    }

    private static void waitForRows(playerActivity p, int n) throws InterruptedException {
        // At most 200 rounds of 10 ms sleep plus 1 ms of looper time, roughly 2 s, before the
        // assertions run anyway.
        for (int i = 0; i < 200 && p.binding.songList.getChildCount() != n; i++) {
            Thread.sleep(10);
            idle(1);
        }
        assertEquals(n, p.binding.songList.getChildCount());
        // Checks the adapter's item list as well as the views, so both agree on the count.
        assertEquals(n, p.songAdapter.items.size());
    }

    private void writeSettings(int mode) {
        // Sets this app's app-op mode for writing system settings.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    private static void chooseOption(Activity p, String id, int item) {
        row(p, id).findViewById(R.id.btn_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // These rows' menus carry no edit item.
        assertNull(popup.getMenu().findItem(R.id.menu_edit));
        // Calls the menu's click listener directly with the chosen item, as if the user had picked
        // it in the popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void ringtoneAndAlarmOptionsCopyRegisterAndSetTheSong() throws Exception {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        playerActivity p = open(app);
        chooseOption(p, "song1", R.id.menu_ringtone);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "song1.mp3");
        // The song is copied to Downloads as id.mp3, byte for byte the length of its raw resource.
        assertEquals(app.getResources().openRawResourceFd(R.raw.song1).getLength(), copy.length());
        // The copy is registered as the first insert into MediaStore's external audio table.
        ShadowContentResolver.InsertStatement insert = shadowOf(p.getContentResolver()).getInsertStatements().get(0);
        assertTrue(insert.getUri().toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
        ContentValues values = insert.getContentValues();
        assertEquals("song1", values.getAsString(MediaStore.MediaColumns.TITLE));
        assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        Uri set = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        assertTrue(set.toString().startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
        assertEquals(app.getString(R.string.x_has_been_set_as_ringtone), ShadowToast.getTextOfLatestToast());

        chooseOption(p, "song2", R.id.menu_alarm);
        // The alarm option sets only the alarm sound; the notification sound stays unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
        assertTrue(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM) != null);
        assertEquals(app.getString(R.string.x_has_been_set_as_ringtone_alarm), ShadowToast.getTextOfLatestToast());
    }

    // A folder where the copy goes makes writing it fail, on either screen.
    @Test
    public void aCopyThatFailsSetsNothing() {
        writeSettings(AppOpsManager.MODE_ALLOWED);
        // mkdirs() creates a directory at the path where the copy should go.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "song1.mp3").mkdirs());
        playerActivity p = open(app, "song1");
        chooseOption(p, "song1", R.id.menu_ringtone);
        assertEquals(app.getString(R.string.error_setting_ringtone), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(p.getContentResolver()).getInsertStatements().isEmpty());
        // Repeats the failure from the favourites screen, this time with the notification option.
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        menu.findViewById(R.id.btnFavorites).performClick();
        FavoriteActivity f = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ShadowToast.reset();
        chooseOption(f, "song1", R.id.menu_notification);
        assertEquals(app.getString(R.string.error_setting_ringtone), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(f.getContentResolver()).getInsertStatements().isEmpty());
        // Neither screen set a ringtone or a notification sound.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void withoutWriteSettingsTheDialogAsksForIt() {
        writeSettings(AppOpsManager.MODE_ERRORED);
        playerActivity p = open(app);
        // Negative first, then positive. Only the positive button starts an activity, so exactly
        // one settings intent is queued afterwards.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            chooseOption(p, "song1", R.id.menu_ringtone);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.getText(R.string.please_give_the_permission_message), shadowOf(dialog).getMessage());
            dialog.getButton(button).performClick();
            idle(100);
            assertFalse(dialog.isShowing());
        }
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The settings page is opened for this package through a package: URI.
        assertEquals("package:com.elrizo.nor", settings.getDataString());
        assertTrue(shadowOf(p.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void storagePermissionIsAskedAtOnceOrAfterTheRationale() {
        String[] audio = {Manifest.permission.READ_MEDIA_AUDIO};
        // A first menu, with no rationale pending, requests audio access at once with request code
        // 1009.
        ShadowActivity.PermissionsRequest asked = shadowOf(Robolectric.buildActivity(menuActivity.class).setup().get()).getLastRequestedPermission();
        assertEquals(1009, asked.requestCode);
        assertArrayEquals(audio, asked.requestedPermissions);

        // Once a rationale should be shown, the menu shows a dialog first and requests nothing
        // until its positive button is clicked.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(audio[0], true);
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        assertNull(shadowOf(menu).getLastRequestedPermission());
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable storage permission for accessing the media files.", shadowOf(rationale).getMessage());
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertArrayEquals(audio, shadowOf(menu).getLastRequestedPermission().requestedPermissions);
    }
}
