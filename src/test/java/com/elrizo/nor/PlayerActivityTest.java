/*
 * Tests the main player screen as opened from the menu. The cases are navigation over the four
 * stored songs, the pause toggle, the play-mode cycle that picks what follows a finished song,
 * mute across song changes, text and voice search, and the foreground service's notification
 * action. open() also builds ExampleService from the last service intent the screen started and
 * keeps it in the service field, so notification tests can read its foreground notification. The
 * static focus helper is shared with the favourites test, which passes its own screen and player.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.view.View;

import com.elrizo.nor.utils.SongPrefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import models.SongItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Assigned only by open(), so only tests that call open() can use it.
     */
    private ExampleService service;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowChoreographer.setPaused(true);
        // Static flag, reset so a value left by an earlier test does not reach the new screen.
        playerActivity.wasPaused = false;
    }

    private playerActivity open() {
        menuActivity menu = Robolectric.buildActivity(menuActivity.class).setup().get();
        menu.findViewById(R.id.btnPlayer).performClick();
        playerActivity p = Robolectric.buildActivity(playerActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        Intent last = null;
        // Drains every queued service intent and keeps only the last one. The loop also empties
        // the queue, so later checks start clean.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) last = i;
        // Robolectric does not run a service when it is started, so it is built here and sent
        // onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(ExampleService.class, last).create().startCommand(0, 1).get();
        idle(600);
        return p;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int playing(playerActivity p) {
        // Checks both that playback is running and that the player's source is the song at
        // currentIndex. The index is returned so callers can compare it with an expected value.
        assertTrue(p.mediaPlayer.isPlaying());
        assertEquals(p.allSongs.get(p.currentIndex).audioResId, shadowOf(p.mediaPlayer).getSourceResId());
        return p.currentIndex;
    }

    @Test
    public void firstSongPlaysAndNextPreviousWrap() {
        playerActivity p = open();
        assertEquals(4, p.allSongs.size());
        assertEquals(4, p.binding.songList.getChildCount());
        assertEquals(0, playing(p));
        View back = p.findViewById(R.id.btn_backward), next = p.findViewById(R.id.btn_forward);
        // Backward on the first song stays at index 0 instead of wrapping to the last song.
        back.performClick();
        assertEquals(0, playing(p));
        // Forward wraps around: after four clicks i % 4 is 4 % 4 = 0, so playback is back on the
        // first song.
        for (int i = 1; i <= 4; i++) {
            next.performClick();
            assertEquals(i % 4, playing(p));
        }
        back.performClick();
        assertEquals(0, playing(p));
        // The same pause button toggles: the first click stops playback and the second resumes it.
        p.findViewById(R.id.btn_pause).performClick();
        assertFalse(p.mediaPlayer.isPlaying());
        p.findViewById(R.id.btn_pause).performClick();
        assertTrue(p.mediaPlayer.isPlaying());
    }

    // Another app ducks the screen's player, then gives focus back; a muted player stays silent.
    static void regainedFocusEndsDuckingAndKeepsMute(Activity screen, MediaPlayer player) {
        // Takes the listener from the last audio focus request the screen made, so the calls below
        // reach the screen's own handler.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(screen.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        // Two rounds. The first expects volume 1 after focus returns and then mutes. The second
        // expects 0 after focus returns, and its final click unmutes again.
        for (float volume : new float[]{1f, 0f}) {
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
            // A transient loss that allows ducking lowers the volume to 0.2.
            assertEquals(0.2f, shadowOf(player).getLeftVolume(), 0.001f);
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            assertEquals(volume, shadowOf(player).getLeftVolume(), 0f);
            screen.findViewById(R.id.btn_mute).performClick();
        }
    }

    @Test
    public void regainedFocusEndsDuckingAndKeepsMute() {
        playerActivity p = open();
        regainedFocusEndsDuckingAndKeepsMute(p, p.mediaPlayer);
    }

    @Test
    public void modeCycleDecidesTheNextSongOnCompletion() {
        playerActivity p = open();
        View mode = p.findViewById(R.id.btn_random);
        // The first click switches to repeating the current song. After 2100 ms, just past the
        // 2000 ms track, index 0 plays again.
        mode.performClick();
        assertEquals(app.getString(R.string.repeat_song_mode), ShadowToast.getTextOfLatestToast());
        idle(2100);
        assertEquals(0, playing(p));
        // The second click switches to shuffle without repeat; the index that follows is random,
        // so only "still playing" is checked.
        mode.performClick();
        assertTrue(p.isShuffle && !p.isRepeat);
        idle(2100);
        playing(p);
        // The third click returns to normal mode, where completion moves to (from + 1) % 4; for
        // example, 3 moves to 0.
        mode.performClick();
        assertEquals(app.getString(R.string.normal_mode), ShadowToast.getTextOfLatestToast());
        int from = p.currentIndex;
        idle(2100);
        assertEquals((from + 1) % 4, playing(p));
    }

    @Test
    public void muteSurvivesSongChange() {
        playerActivity p = open();
        p.findViewById(R.id.btn_mute).performClick();
        assertEquals(0f, shadowOf(p.mediaPlayer).getLeftVolume(), 0f);
        p.findViewById(R.id.btn_forward).performClick();
        assertEquals(1, playing(p));
        assertEquals(0f, shadowOf(p.mediaPlayer).getLeftVolume(), 0f);
        // After 2100 ms the track completes and playback moves on to index 2, still silent on both
        // channels.
        idle(2100);
        assertEquals(2, playing(p));
        assertEquals(0f, shadowOf(p.mediaPlayer).getRightVolume(), 0f);
    }

    private playerActivity openNamed() {
        // Two Arabic titles and two plain ones. They are saved as the catalogue before the screen
        // opens, so search runs against these names.
        String[] names = {"أغنية الحب", "نشيد الصباح", "song3", "song4"};
        ArrayList<SongItem> songs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SongItem s = new SongItem();
            s.id = "song" + (i + 1);
            s.name = names[i];
            s.audioResId = app.getResources().getIdentifier(s.id, "raw", app.getPackageName());
            songs.add(s);
        }
        SongPrefs.saveAllSongs(app, songs);
        return open();
    }

    @Test
    public void searchMatchesAWordWithDiacriticsOrShowsNoResults() {
        playerActivity p = openNamed();
        p.imageSearch.performClick();
        assertEquals(View.VISIBLE, p.searchEditText.getVisibility());
        // The query carries Arabic diacritics that the stored title lacks, yet it still matches
        // that one song.
        p.searchEditText.setText("الْحُبِ");
        assertEquals(1, p.songAdapter.items.size());
        assertEquals("أغنية الحب", ((SongItem) p.songAdapter.items.get(0)).name);
        assertEquals(1, p.binding.songList.getChildCount());
        View none = p.findViewById(R.id.textViewNoResults);
        assertEquals(View.GONE, none.getVisibility());
        // A query that matches nothing empties the adapter and shows the no-results view.
        p.searchEditText.setText("zzz");
        assertEquals(0, p.songAdapter.items.size());
        assertEquals(View.VISIBLE, none.getVisibility());
        // Closing the search hides the field and brings back all four songs.
        p.imageClose.performClick();
        assertEquals(View.GONE, p.searchEditText.getVisibility());
        assertEquals(4, p.songAdapter.items.size());
    }

    @Test
    public void voiceSearchNeedsARecognizerAndItsFirstResultFilters() throws Exception {
        playerActivity p = openNamed();
        // Clears activities started so far, so the check below sees only what the speak button
        // starts.
        shadowOf(app).clearNextStartedActivities();
        p.imageSearch.performClick();
        View speak = p.findViewById(R.id.btnSpeak);
        // With no speech recognizer registered, the button shows a toast and starts no activity.
        speak.performClick();
        assertEquals(app.getString(R.string.voice_recognition_not_supported), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // A device recognizer: its service (what isRecognitionAvailable asks for) and its activity.
        ComponentName voice = new ComponentName("com.example.voice", "com.example.voice.Recognizer");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // The service is registered with the RecognitionService interface filter, which is what
        // the availability check looks up.
        pm.addServiceIfNotPresent(voice);
        pm.addIntentFilterForService(voice, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        pm.addActivityIfNotPresent(voice);
        IntentFilter speech = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Implicit intents resolve only to activities whose filter includes the default category.
        speech.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(voice, speech);
        assertEquals(voice, new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).resolveActivity(app.getPackageManager()));
        // Resets the toast count, so the next check can prove this click showed none.
        ShadowToast.reset();
        speak.performClick();
        assertEquals(0, ShadowToast.shownToastCount());
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // Two candidates are returned; only the first one should be put into the search field.
        ArrayList<String> heard = new ArrayList<>(Arrays.asList("الصباح", "الحب"));
        // Delivers the recognizer's reply to the screen as an activity result for the intent it
        // sent.
        shadowOf(p).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("الصباح", p.searchEditText.getText().toString());
        assertEquals(1, p.songAdapter.items.size());
        assertEquals("song2", ((SongItem) p.songAdapter.items.get(0)).id);
        assertEquals(1, p.binding.songList.getChildCount());
    }

    @Test
    public void notificationActionPausesAndResumes() throws Exception {
        playerActivity p = open();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first song's name is the notification text.
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals(p.allSongs.get(0).name, n.extras.getString(Notification.EXTRA_TEXT));
        // The first send pauses playback and the second resumes it. Each time the notification
        // with id 1 is read again, and its first action's label names what a tap would now do:
        // pause while playing, play while paused.
        for (boolean playing : new boolean[]{false, true}) {
            n.actions[0].actionIntent.send();
            idle(100);
            assertEquals(playing, p.mediaPlayer.isPlaying());
            String label = app.getString(playing ? R.string.pause_button_description : R.string.play_button_description);
            n = shadowOf(nm).getNotification(1);
            assertEquals(label, n.actions[0].title.toString());
        }
    }

    // A new process: the sticky service comes back before any screen exists.
    @Test
    public void notificationActionBeforeItsScreenExistsDoesNothing() throws Exception {
        // Clears the static screen reference to stand for a process where no player screen exists
        // yet.
        playerActivity.instance = null;
        ExampleService s = Robolectric.buildService(ExampleService.class).create().startCommand(0, 1).get();
        assertNull(ExampleService.musicController);
        // The test passes if sending the action and running the looper throw nothing while
        // musicController is null.
        shadowOf(s).getLastForegroundNotification().actions[0].actionIntent.send();
        idle(100);
    }
}
