package com.elrizo.nor;

import static com.elrizo.nor.SongRowsTest.idle;
import static com.elrizo.nor.SongRowsTest.open;
import static com.elrizo.nor.SongRowsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;

import com.elrizo.nor.mywork.LrcView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs on Robolectric, so the main looper's clock only moves when a test idles it. idle(), open()
 * and row() come from SongRowsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // With frames paused, frame callbacks run only as the looper clock advances, so animations
        // and scrolls follow idle().
        ShadowChoreographer.setPaused(true);
        // Every song reports 2000 ms of audio and no preparation delay. Tests that idle longer
        // than that see a song finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    // Plays the song from its row; its lyrics load 500 ms later.
    private static playerActivity play(String id) {
        playerActivity p = open(RuntimeEnvironment.getApplication());
        row(p, id).performClick();
        idle(500);
        return p;
    }

    /**
     * Waits for the lyrics through real sleeps as well as looper time. It gives up after 200
     * tries, about 2 s of real time, and returns the view even without lyrics, so the assertions
     * that follow report the failure.
     */
    private static LrcView lrc(playerActivity p) throws InterruptedException {
        LrcView lrc = p.binding.lyricsZone.lrcView;
        for (int i = 0; i < 200 && !lrc.hasLrc(); i++) {
            Thread.sleep(10);
            idle(1);
        }
        return lrc;
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The down time and event time are the same; metaState is 0. The event is recycled right
        // after dispatch and must not be kept.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        // Lets whatever the touch posted run before the next event.
        idle(50);
    }

    // Drags the lines down until the first is at the centre line.
    private static void drag(LrcView lrc) {
        float x = lrc.getWidth() / 2f, y = lrc.getHeight() / 2f;
        touch(lrc, MotionEvent.ACTION_DOWN, x, y);
        // 2000 px is far more than the content needs, so the drag stops with the first line at the
        // centre.
        touch(lrc, MotionEvent.ACTION_MOVE, x, y + 2000);
        idle(200);
        touch(lrc, MotionEvent.ACTION_UP, x, y + 2000);
    }

    @Test
    public void lrcCurrentLineAndTitleFollowPlaybackTime() throws Exception {
        playerActivity p = play("song1");
        LrcView lrc = lrc(p);
        assertEquals(View.VISIBLE, lrc.getVisibility());
        assertEquals(4, lrc.lrcLines.size());
        String[] lines = {"First line", "Second line", "Third line", "Last line"};
        // The player starts the first stored song on opening; when that was song1, its first line
        // was shown already and the title shows it again only from the next line on.
        for (int i = 0; i < 4; i++) {
            // Line i is expected to start at 400 + 400·i ms. Idle for the rest of that time, but
            // at least 10 ms so the clock still moves once playback is past it. Example: i = 2 at
            // position 650 waits 150 ms.
            idle(Math.max(10, 400 + 400 * i - p.mediaPlayer.getCurrentPosition()));
            assertEquals(i, lrc.currentLine);
            if (i > 0) assertEquals(lines[i], p.binding.playControl.lyricLineText.getText().toString());
        }
    }

    @Test
    public void dragShowsTimelineThatHidesAndItsPlayControlSeeksToTheLine() throws Exception {
        // 60 s of audio, so the song is still playing through the seconds of idling below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        playerActivity p = play("song1");
        LrcView lrc = lrc(p);
        idle(2000);
        assertEquals(3, lrc.currentLine);
        drag(lrc);
        // The timeline is still shown 3.8 s after the drag and gone 0.3 s later.
        idle(3800);
        assertTrue(lrc.isShowTimeline);
        idle(300);
        assertFalse(lrc.isShowTimeline);
        drag(lrc);
        // The timeline's play control sits 22 dp from the left edge, converted here to pixels.
        float play = 22 * app.getResources().getDisplayMetrics().density;
        touch(lrc, MotionEvent.ACTION_DOWN, play, lrc.getHeight() / 2f);
        touch(lrc, MotionEvent.ACTION_UP, play, lrc.getHeight() / 2f);
        for (int i = 0; i < 20; i++) idle(20); // the tap is confirmed 300 ms after its down; then the seek completes
        // Seeking goes to the line at the centre, the first one, and ends the timeline.
        assertEquals(0, lrc.currentLine);
        assertFalse(lrc.isShowTimeline);
        int at = p.mediaPlayer.getCurrentPosition();
        // The first line starts at 400 ms. The range leaves room for the time that passes before
        // the position is read.
        assertTrue("at " + at, at >= 200 && at < 600 && p.mediaPlayer.isPlaying());
    }

    @Test
    public void textHtmlAndMissingLyricsShowAsWritten() {
        playerActivity p = play("song2");
        android.widget.TextView text = p.binding.lyricsZone.lyricsText;
        assertEquals("Plain text lyrics\nfor the second song", text.getText().toString().trim());
        // Plain text lyrics use the scrolling text, not the LRC view or the one-line title.
        assertEquals(View.GONE, p.binding.lyricsZone.lrcView.getVisibility());
        assertEquals(View.VISIBLE, p.binding.lyricsZone.lyricsScroll.getVisibility());
        assertEquals(View.GONE, p.binding.playControl.lyricLineText.getVisibility());

        row(p, "song3").performClick();
        idle(500);
        assertEquals("HTML lyrics\nfor the third song", text.getText().toString().trim());
        Spanned html = (Spanned) text.getText();
        // At least two style spans show the HTML was parsed, not shown as raw markup.
        assertTrue(html.getSpans(0, html.length(), StyleSpan.class).length >= 2);

        row(p, "song4").performClick();
        idle(500);
        assertEquals(app.getString(R.string.lyrics_not_available), text.getText().toString());
    }
}
