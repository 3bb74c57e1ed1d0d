/*
 * Drives the favourites screen through the menu, the way a user reaches it, and checks several
 * behaviours: playback of the first favourite, removal by the heart icon or by a swipe, undo from
 * the snackbar, removals while a search filter is showing, audio focus, and an empty list. Each
 * test stores up to three favourites with open(). It then advances the main looper by hand with
 * idle(). Choreographer frames stay paused, so posted work and animations run only when a test
 * lets time pass. The swipe is built from synthetic MotionEvents sent to the RecyclerView.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrizo.nor.utils.SongPrefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import models.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every media source prepares with no delay and reports a 2000 ms duration, so playback
        // starts at once and has a known length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Frames wait for the clock: the looping equalizer animation would otherwise move it on by itself.
        ShadowChoreographer.setPaused(true);
        // The flag is static, so it is reset here; otherwise a value left by an earlier test would
        // reach the new activity.
        FavoriteActivity.wasPaused = false;
    }

    // Stores songs 1..count as favourites and opens the favourites screen from the menu.
    private FavoriteActivity open(int count) {
        // The name table has three entries, so any count above 3 throws
        // ArrayIndexOutOfBoundsException. Song i gets id "song"+i and the i-th name, so open(3)
        // stores song1/Morning, song2/Evening and song3/Night.
        ArrayList<SongItem> favs = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            SongItem s = new SongItem();
            s.id = "song" + i;
            s.name = new String[]{"Morning", "Evening", "Night"}[i - 1];
            // The raw resource is looked up by the song's id; getIdentifier returns 0 when no such
            // resource exists.
            s.audioResId = app.getResources().getIdentifier(s.id, "raw", app.getPackageName());
            favs.add(s);
        }
        // With count 0 nothing is written, so the screen opens with whatever favourites are
        // already stored.
        if (count > 0) SongPrefs.saveFavSongs(app, favs);
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        menu.findViewById(R.id.btnFavorites).performClick();
        // The activity is built from the intent the menu actually started, so it receives the same
        // extras as in the app.
        FavoriteActivity f = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Gives the screen 600 ms of main-looper time, so work posted during startup, such as
        // starting playback, has run before the test checks anything.
        idle(600);
        return f;
    }

    private static void idle(long ms) {
        // idleFor moves the looper's fake clock forward and runs every task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String ids(List<SongItem> songs) {
        StringBuilder b = new StringBuilder();
        for (SongItem s : songs) b.append(s.id).append(' ');
        // Joins the ids with single spaces, so a whole list compares as one string, for example
        // "song1 song3".
        return b.toString().trim();
    }

    private static View withText(View v, String text) {
        // Depth-first search that returns the first TextView whose text equals the given text
        // exactly, or null when there is none.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void touch(RecyclerView list, int action, long down, float x, float y) {
        // Every event in a gesture carries the same down time, which ties the moves and the
        // release to one touch sequence.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.dispatchTouchEvent(e);
        e.recycle();
        // About one frame of looper time after each event, so the touch helper can react before
        // the next event arrives.
        idle(16);
    }

    // Drags the row right by 72% of the list's width, from 20% of it; lift ends the swipe there.
    private static void drag(RecyclerView list, View row, long down) {
        // y is the row's vertical centre in list coordinates. Six moves of 12% of the width each
        // end at 0.2 + 0.72 = 0.92 of the width, which is where lift() releases.
        float x = list.getWidth() * 0.2f, y = row.getTop() + row.getHeight() / 2f - list.getScrollY();
        touch(list, MotionEvent.ACTION_DOWN, down, x, y);
        for (int i = 1; i <= 6; i++) touch(list, MotionEvent.ACTION_MOVE, down, x + list.getWidth() * 0.12f * i, y);
    }

    private static void lift(RecyclerView list, View row, long down) {
        // Releases at the same point the drag reached, so the release adds no movement of its own.
        touch(list, MotionEvent.ACTION_UP, down, list.getWidth() * 0.92f, row.getTop() + row.getHeight() / 2f - list.getScrollY());
    }

    private static void search(FavoriteActivity f, String text) {
        // The search icon has to be clicked first so that the text field is open before text is
        // typed into it.
        f.searchIcon.performClick();
        f.searchEditText.setText(text);
        idle(100);
    }

    @Test
    public void playsTheFirstFavourite() {
        FavoriteActivity f = open(3);
        assertEquals(3, f.binding.songList.getChildCount());
        assertEquals(0, f.currentIndex);
        assertTrue(f.mediaPlayer.isPlaying());
        assertEquals(f.songs.get(0).audioResId, shadowOf(f.mediaPlayer).getSourceResId());
        // The forward button moves playback to the second favourite.
        f.findViewById(R.id.btn_forward).performClick();
        assertEquals(f.songs.get(1).audioResId, shadowOf(f.mediaPlayer).getSourceResId());
    }

    @Test
    public void deleteIconRemovesAndSaves() {
        FavoriteActivity f = open(3);
        // Child 1 is song2's row; its heart icon removes the song from both the screen's list and
        // the stored favourites.
        f.binding.songList.getChildAt(1).findViewById(R.id.icon_fav).performClick();
        assertEquals("song1 song3", ids(f.songs));
        assertEquals("song1 song3", ids(SongPrefs.getFavSongs(app)));
        assertEquals(2, f.binding.songList.getChildCount());
    }

    @Test
    public void swipeRemovesAndUndoRestores() {
        FavoriteActivity f = open(3);
        RecyclerView list = f.binding.songList;
        SongItem second = f.songs.get(1);
        View row = list.getChildAt(1);
        assertTrue(list.getWidth() > 0);
        long down = SystemClock.uptimeMillis();
        drag(list, row, down);
        // Drawing the list runs the swipe helper's item decoration, which is where the row's
        // translation and its saved elevation tag get applied. Without this draw, both assertions
        // below would see a row that had not moved.
        Bitmap shot = Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(shot));
        // The row has moved 72% of the list's width, to within one pixel.
        assertEquals(list.getWidth() * 0.72f, row.getTranslationX(), 1f);
        assertTrue(row.getTag(R.id.item_touch_helper_previous_elevation) != null);
        lift(list, row, down);
        assertEquals("song1 song3", ids(f.songs));
        assertEquals("song1 song3", ids(SongPrefs.getFavSongs(app)));
        assertEquals(2, list.getChildCount());
        // Removing a row leaves currentSong unchanged, here still the same object as the removed
        // song.
        assertSame(second, f.currentSong);
        View root = f.getWindow().getDecorView();
        assertTrue(withText(root, app.getString(R.string.song_deleted)).isShown());
        // Clicking the snackbar's undo action puts the same SongItem object back at index 1 and
        // writes the list to storage again.
        withText(root, "تراجع").performClick();
        assertSame(second, f.songs.get(1));
        assertEquals("song1 song2 song3", ids(SongPrefs.getFavSongs(app)));
        assertEquals(3, list.getChildCount());
        // Once used, the undo action is no longer in the view tree.
        assertNull(withText(root, "تراجع"));
    }

    // While a search shows its own list, the row removed is the song removed, and undo brings it back.
    @Test
    public void removalsDuringASearchTakeTheShownSong() {
        FavoriteActivity f = open(3);
        RecyclerView list = f.binding.songList;
        // "Night" matches only song3, so the filtered list shows one row.
        search(f, "Night");
        // Row 0 of the filtered list is song3. It, and not song1 at position 0 of the full list,
        // leaves the stored favourites.
        list.getChildAt(0).findViewById(R.id.icon_fav).performClick();
        assertEquals(0, list.getChildCount());
        assertEquals("song1 song2", ids(SongPrefs.getFavSongs(app)));
        // "Evening" now matches only song2, which the swipe below removes.
        search(f, "Evening");
        long down = SystemClock.uptimeMillis();
        View row = list.getChildAt(0);
        drag(list, row, down);
        lift(list, row, down);
        assertEquals(0, list.getChildCount());
        assertEquals("song1", ids(SongPrefs.getFavSongs(app)));
        // The removed song was at row 0 of the filtered list, so undo inserts it at index 0 of the
        // stored list, ahead of song1.
        withText(f.getWindow().getDecorView(), "تراجع").performClick();
        assertEquals(1, list.getChildCount());
        assertEquals("song2 song1", ids(SongPrefs.getFavSongs(app))); // back at its row of the list shown
    }

    @Test
    public void regainedFocusEndsDuckingAndKeepsMute() {
        FavoriteActivity f = open(1);
        // Reuses the player screen's focus check. One favourite is enough to create the media
        // player it needs.
        PlayerActivityTest.regainedFocusEndsDuckingAndKeepsMute(f, f.mediaPlayer);
    }

    @Test
    public void emptyFavouritesOpenWithoutPlaying() {
        FavoriteActivity f = open(0);
        assertEquals(0, f.songs.size());
        assertEquals(0, f.binding.songList.getChildCount());
        // With no favourites, no MediaPlayer is ever created.
        assertNull(f.mediaPlayer);
    }
}
