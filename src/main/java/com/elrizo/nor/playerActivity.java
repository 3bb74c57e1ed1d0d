/*
 * Runs the music player screen. It loads the stored song list, shuffles it and shows it in a
 * RecyclerView, then plays songs from the app's raw resources through a single MediaPlayer that is
 * released and rebuilt on every song change. The field currentIndex, an index into allSongs, is
 * the position that play, next, previous, shuffle, list taps and scrolling all read and write;
 * audio focus is requested before each new player and abandoned on each release. Each change of
 * song sends the title to ExampleService by intent, and pause or resume also rebuilds that
 * service's notification action. Lyrics for the current song come from assets, either an LRC file
 * parsed into a time map and highlighted against the player position, or a plain text or HTML
 * file. The same screen also handles normalized text and voice search, favorites, setting a song
 * as a ringtone, banner and interstitial ads, and an exit dialog.
 */
package com.elrizo.nor;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.emoji2.text.DeferredTask;

import com.google.android.gms.ads.MobileAds;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
import com.elrizo.nor.utils.Refreshable;
import com.elrizo.nor.utils.SongPrefs;

import androidx.core.text.HtmlCompat;
import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ScoreComparator;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

import k2.LyricHighlightRunnable;

import app.callbacks.PlayerButtonClickListener;
import app.callbacks.PlaybackProgressRunnable;
import app.callbacks.DismissDialogListener;
import app.callbacks.AudioFocusListener;
import app.callbacks.PlaybackCompletionListener;
import app.callbacks.PlayerDialogActionListener;
import app.callbacks.PlayerDeferredRunnable;
import app.callbacks.AdsInitListener;
import app.callbacks.SearchTextWatcher;

import review.ReviewPromptState;

import app.ads.BannerAdManager;
import app.ads.InterstitialManager;

import androidx.recyclerview.widget.LinearSmoothScroller;

import app.binding.ActivityPlayerBinding;

import app.adapter.SongClickListener;

import models.SongItem;

import t6.SearchIconClickListener;

import app.adapter.SongAdapter;

/**
 * Implements SongClickListener so the adapter can call back into onSongClick, onSongOptionClick
 * and onFavoriteToggle once onCreate sets the adapter's callback, and Refreshable, whose refresh
 * simply toggles play and pause.
 */
public class playerActivity extends AppCompatActivity implements SongClickListener, Refreshable {
    public ImageView imageSearch, imageClose, imageSpeak, searchIcon;
    public EditText searchEditText;
    /**
     * After onCreate this is the very same list object as SongPrefs.cachedSongs and the adapter's
     * selectedItems, so the in-place add and remove in onFavoriteToggle are seen through all three
     * references.
     */
    public ArrayList<SongItem> favoriteSongs = new ArrayList<>();
    /**
     * The master play order, shuffled once in onCreate; currentIndex always indexes this list,
     * never the adapter's filtered items after a search.
     */
    public ArrayList<SongItem> allSongs = new ArrayList<>();
    public AudioManager audioManager;

    /**
     * Static, so the tap count toward the next interstitial is shared by every instance and kept
     * when the activity is re-created.
     */
    public static int clickCount = 0;


    /**
     * Set only by the first successful playMusic, which also starts the foreground service;
     * StopAndClose and onDestroy clear it when they stop the service, and the exit dialog reads it
     * to pick its text.
     */
    public boolean serviceStarted = false;

    public MediaPlayer mediaPlayer;

    /**
     * Kept across song changes; because each new MediaPlayer is created without this mute,
     * applyMuteState reapplies it after every player swap.
     */
    public boolean isMuted = false;
    public boolean isShuffle = false, isRepeat = false;
    /**
     * Holds the mode the next randomPlay tap will switch to, not the mode now in effect: 0 leads
     * to repeat, 1 to shuffle, 2 back to normal.
     */
    public int playModeIndex = 0;
    public boolean isWaiting = false;

    public final AudioFocusListener audioFocusListener = new AudioFocusListener(this, 1);

    public BannerAdManager bannerAds;
    public FrameLayout bannerContainer;
    public InterstitialManager interstitialAds;
    public SongAdapter songAdapter;
    public ActivityPlayerBinding binding;
    /**
     * Carries the lyrics ticker and the delayed progress tasks posted by playMusic;
     * loadTextOrHtmlLyrics clears every callback on it at once.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Index into allSongs of the song being played; playNext wraps it to 0, playPrevious stops at
     * 0, and shuffle replaces it with a random index.
     */
    public int currentIndex = 0;
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(this, 1);

    public Handler progressHandler;
    public PlaybackProgressRunnable progressRunnable;
    public TextView lyricsView;
    /**
     * Stored in sp, not pixels: onCreate divides the view's pixel size by scaledDensity.
     */
    public float lyricsTextSize = 15f;

    /**
     * Maps each lyric line's start time in milliseconds to its text; the TreeMap's ascending key
     * order is what updateLyricsHighlight relies on to find the current line.
     */
    public TreeMap<Integer, String> lyricsTimeMap;

    /**
     * Posted by togglePlayPause on resume and removed on pause, so lyric updates stop while
     * playback is paused.
     */
    public final PlaybackProgressRunnable lyricsTicker = new PlaybackProgressRunnable(this, 3);
    /**
     * Compared with each newly found lyric line so that the title line is rewritten only when the
     * line actually changes.
     */
    public String lastLyric = "دقلوش";

    public playerActivity activity;
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static playerActivity instance;

    /**
     * Static flag set true when togglePlayPause pauses and false when it resumes.
     */
    public static boolean wasPaused;

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAds != null && bannerAds.adView != null) {
            bannerAds.adView.pause();
        }
        Log.d("playerActivity", "onPause: Activity paused.");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Puts the pause icon back on the control if the player is still playing on return.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
        }
        if (bannerAds != null && bannerAds.adView != null) {
            bannerAds.adView.resume();
        }
        // When the interstitial manager is flagged as blocked, a cooldown with no delay is
        // started, as opposed to the 3000 ms used in onCreate.
        if (interstitialAds != null && interstitialAds.blocked) {
            interstitialAds.startCooldown(0);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("playerActivity", "onStart: Activity started.");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("playerActivity", "onStop: Activity stopped.");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("playerActivity", "onDestroy: Activity destroyed.");
        // The service is stopped only if this activity started it; then the player is stopped,
        // released and nulled, the music stream mute is cleared, and the banner is destroyed.
        if (serviceStarted) {
            serviceStarted = false;
            Intent serviceIntent = new Intent(this, ExampleService.class);
            stopService(serviceIntent);
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // A fresh system lookup is used here rather than the field, so the unmute does not depend
        // on onCreate having set it.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        if (bannerAds != null && bannerAds.adView != null) {
            bannerAds.adView.destroy();
        }
    }




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        activity = this;
        instance = this;
        // The binding's root replaces the layout set just above, so every findViewById below
        // resolves inside the binding's view tree.
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // Records this screen's name under "activity_name" in the "CurrentActivity" preferences;
        // apply writes asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("CurrentActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("activity_name", "playerActivity");
        editor.apply();
        ReviewPromptState.recordLaunch(this);


        EditText editTextSearch = findViewById(R.id.editTextSearch);
        lyricsView = findViewById(R.id.txt_lyrics);
        Button btnIncreaseFont = findViewById(R.id.btnIncreaseFont);
        Button btnDecreaseFont = findViewById(R.id.btnDecreaseFont);
        Button btnFacebook = findViewById(R.id.btnFacebook);
        imageSearch = findViewById(R.id.ImageView_Search);
        imageClose = findViewById(R.id.ImageView_Close);
        imageSpeak = findViewById(R.id.btnSpeak);
        searchIcon = findViewById(R.id.img_search);
        searchEditText = findViewById(R.id.editTextSearch);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Clears the translucent status bar flag before the layout flags below are applied.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(layoutParams);

        // Lay the content out behind the status bar
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // Initialize the Mobile Ads SDK.
        try {
            MobileAds.initialize(this, new AdsInitListener(2));
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error initializing MobileAds", e);
        }

        // Load the banner ad
        try {
            bannerContainer = findViewById(R.id.bannerId);
            bannerAds = new BannerAdManager(this);
            // The banner load runs as a task posted to the container, so it executes on the main
            // thread after the current onCreate work finishes.
            bannerContainer.post(new PlayerDeferredRunnable(this, 0));
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error loading banner ads", e);
        }
        // Load the interstitial ads
        try {
            interstitialAds = new InterstitialManager(this);

            // If no ad is held right after the first load request, a second request is made; a
            // 3000 ms cooldown is then started.
            interstitialAds.loadAd();
            if (interstitialAds.ad == null) {
                interstitialAds.loadAd();
            }
            interstitialAds.startCooldown(3000);
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error loading or starting interstitial ads", e);
        }

        String homePackageName = getApplicationContext().getPackageName();
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        allSongs = SongPrefs.getAllSongs(this);
        // The stored list is shuffled once per creation, so index 0, the first song played below,
        // differs from launch to launch.
        Collections.shuffle(allSongs);

        songAdapter = new SongAdapter(this, allSongs, binding.contentLayout, 0);
        // The chained assignment makes the favorites field, the adapter's selection and
        // SongPrefs.cachedSongs all one list.
        songAdapter.selectedItems = favoriteSongs = SongPrefs.cachedSongs;
        Log.d("SongAdapter", "setFavList: done");
        Log.d("SongAdapter", "setFavList: " + songAdapter.selectedItems.size());
        songAdapter.notifyDataSetChanged();
        binding.songList.setHasFixedSize(true);
        binding.songList.setItemViewCacheSize(20);
        binding.songList.setDrawingCacheEnabled(true);
        binding.songList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.songList.setAdapter(songAdapter);

        songAdapter.callback = this;
        // Start ExampleService
        try {
            Intent serviceIntent = new Intent(this, ExampleService.class);
            startService(serviceIntent);
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error starting ExampleService", e);
        }


        final Handler handler = new Handler(Looper.getMainLooper());
        // A deferred task of this class runs 300 ms later on the main looper.
        handler.postDelayed(new PlayerDeferredRunnable(this, 1), 300);

        // Starts playback of the first shuffled song as soon as the screen is created.
        playMusic();


        binding.playControl.overlayLayout.setOnClickListener(new PlayerButtonClickListener(this, 2));

        // Converts the view's pixel size into sp; for example 45 px at a scaledDensity of 3 gives
        // 15.
        lyricsTextSize = lyricsView.getTextSize() / getResources().getDisplayMetrics().scaledDensity;

        btnIncreaseFont.setOnClickListener(new PlayerButtonClickListener(this, 3));

        btnDecreaseFont.setOnClickListener(new PlayerButtonClickListener(this, 4));

        btnFacebook.setOnClickListener(new PlayerButtonClickListener(this, 5));


        searchIcon.setOnClickListener(new PlayerButtonClickListener(this, 6));

        imageClose.setVisibility(View.GONE);


        // This listener receives the search field so it can act on it directly.
        imageSearch.setOnClickListener(new SearchIconClickListener(this, 3, editTextSearch));


        imageClose.setOnClickListener(new PlayerButtonClickListener(this, 7));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 1));


        // This local shadows the field of the same name but looks up the same view id, so the
        // listener lands on the same view.
        ImageButton imageSpeak = findViewById(R.id.btnSpeak);

        // Set OnClickListener for Speak button
        imageSpeak.setOnClickListener(new PlayerButtonClickListener(this, 1));
    }

    /**
     * Mutes by setting the player's own volume to 0 or 1 rather than muting the system stream,
     * flips the icon, and keeps isMuted so later players are muted too; with no binding or no
     * player it only logs.
     */
    public void muteUnmute(View view) {
        try {
            if (binding != null && mediaPlayer != null) {
                if (!isMuted) {
                    // Mute the MediaPlayer
                    mediaPlayer.setVolume(0, 0);
                    binding.playControl.muteButton.setImageResource(R.drawable.mute);
                    isMuted = true;
                } else {
                    // Unmute the MediaPlayer
                    mediaPlayer.setVolume(1, 1);
                    binding.playControl.muteButton.setImageResource(R.drawable.unmute);
                    isMuted = false;
                }
            } else {
                Log.e("MuteUnmuteError", "ActivityPlayerBinding or MediaPlayer is null");
            }
        } catch (Exception e) {
            Log.e("MuteUnmuteError", "Error muting or unmuting audio", e);
        }
    }

    /**
     * Reapplies isMuted to the current player; it is called after each player swap so a new song
     * does not start audible while mute is on.
     */
    public final void applyMuteState() {
        try {
            if (mediaPlayer != null) {
                if (isMuted) {
                    mediaPlayer.setVolume(0, 0);
                } else {
                    mediaPlayer.setVolume(1, 1);
                }
            } else {
                Log.e("CheckMuteError", "MediaPlayer is null");
            }
        } catch (Exception e) {
            Log.e("CheckMuteError", "Error checking or setting mute state", e);
        }
    }

    /**
     * Cycles through three modes per tap: from index 0 it sets repeat and moves to 1, from 1 it
     * sets shuffle and moves to 2, and from 2 or any other value it sets normal and resets to 0;
     * each step shows a toast.
     */
    public void randomPlay(View view) {
        try {
            switch (playModeIndex) {
                case 0: // وضع تكرار الأغنية
                    binding.playControl.modeButton.setImageResource(R.drawable.repeat);
                    isRepeat = true;
                    isShuffle = false;
                    playModeIndex++;
                    Toast.makeText(this, getString(R.string.repeat_song_mode), Toast.LENGTH_SHORT).show();
                    break;

                case 1: // وضع العشوائي
                    binding.playControl.modeButton.setImageResource(R.drawable.suffel);
                    isShuffle = true;
                    isRepeat = false;
                    playModeIndex++;
                    Toast.makeText(this, getString(R.string.shuffle_mode), Toast.LENGTH_SHORT).show();
                    break;

                case 2: // الوضع الطبيعي
                default:
                    binding.playControl.modeButton.setImageResource(R.drawable.next_playing);
                    isRepeat = false;
                    isShuffle = false;
                    playModeIndex = 0;
                    Toast.makeText(this, getString(R.string.normal_mode), Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            Log.e("playerActivity", "Error in randomPlay method", e);
        }
    }

    /**
     * Pauses and rewinds the player instead of releasing it, so a later toggle restarts the same
     * song from the start; the service is stopped only if it was started.
     */
    public void StopAndClose(View view) {
        try {
            binding.playControl.playButton.setVisibility(View.VISIBLE);
            binding.playControl.pauseButton.setVisibility(View.GONE);
            binding.playControl.seekBar.setProgress(0);
            binding.equalizerView.stopAnimation();
            if (serviceStarted) {
                serviceStarted = false;
                Intent serviceIntent = new Intent(this, ExampleService.class);
                stopService(serviceIntent);
            }
            if (mediaPlayer != null) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
        } catch (Exception e) {
            Log.e("StopAndCloseError", "Error stopping and closing media player", e);
        }
    }


    /**
     * Scores each song by how many query words its normalized name contains, drops songs with no
     * match, orders the rest with ScoreComparator and shows them in the adapter.
     */
    public static void searchSongs(playerActivity activity, String query) {
        ArrayList<SongItem> results = new ArrayList<>();
        String normalizedInput = activity.normalizeArabic(query);
        // For example, "ab  cd" becomes the words "ab" and "cd"; a name containing both scores 2.
        // An empty query yields one empty word, which every name contains, so every song scores 1
        // and all are shown.
        String[] searchWordsInput = normalizedInput.split("\\s+"); // Split the normalized input into words
        HashMap<SongItem, Integer> songMatchScores = new HashMap<>();
        for (SongItem song : activity.allSongs) {
            String songName = activity.normalizeArabic(song.name);
            int matchCount = 0;
            for (String word : searchWordsInput) {
                // Name and word are both lower-cased at each comparison, so matching ignores case
                // as well as the normalization.
                if (songName.toLowerCase().contains(word.toLowerCase())) {
                    matchCount++;
                }
            }
            // Songs that match no word are left out entirely, not ranked at the end.
            if (matchCount > 0) {
                songMatchScores.put(song, matchCount);
            }
        }
        // Entries are sorted by the comparators in ScoreComparator; the older-API branch uses Collections.sort
        // because List.sort needs API 24.
        ArrayList<Map.Entry<SongItem, Integer>> sortedAndilistSongs = new ArrayList<>(songMatchScores.entrySet());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sortedAndilistSongs.sort(new ScoreComparator(6));

        } else {
            Collections.sort(sortedAndilistSongs, new ScoreComparator(7));
        }


        for (Map.Entry<SongItem, Integer> entry : sortedAndilistSongs) {
            results.add(entry.getKey());
        }

        // Update the song list based on search results
        activity.songAdapter.items = results;
        activity.songAdapter.notifyDataSetChanged();
        TextView noResultsTextView = activity.findViewById(R.id.textViewNoResults);
        if (results.isEmpty()) {
            noResultsTextView.setVisibility(View.VISIBLE);
        } else {
            noResultsTextView.setVisibility(View.GONE);
        }
        // Results always switch the view from lyrics to the song list.
        activity.binding.lyricsLayout.setVisibility(View.GONE);
        activity.binding.songList.setVisibility(View.VISIBLE);


    }


    /**
     * Canonicalizes text so that query words and song names compare alike; null or empty input
     * gives an empty string.
     */
    public final String normalizeArabic(String text) {
        if (text == null || text.isEmpty()) return "";

        // Steps run in this order, each on the previous result: remove one character class, map
        // several letters to one, apply paired single-character and two-character replacements,
        // drop everything that is not a letter, mark or whitespace, trim and collapse whitespace,
        // and finally collapse any run of one repeated character to a single copy, so "aaab"
        // becomes "ab". Because a later replacement can produce a character an earlier one
        // removed, reordering the steps changes results.
        return text

                .replaceAll("[\u064e\u064b\u064f\u064c\u0650\u064d\u0652]", "")
                .replaceAll("[\u0623\u0625\u0622]", "\u0627")
                .replaceAll("\u0629", "\u0647")
                .replaceAll("\u062a", "\u0629")
                .replaceAll("\u0644\u0640", "\u0644")
                .replaceAll("\u0649", "\u064a")
                .replaceAll("\u0644\u0627", "\u0644 \u0627")
                .replaceAll("\u0643\u0644\u0651", "\u0643\u0644")
                .replaceAll("[^\\p{L}\\p{M}\\s]", "")
                .trim()
                .replaceAll("\\s+", " ")
                .replaceAll("\\s+", " ")
                .trim()
                .replaceAll("(.)\\1+", "$1");
    }


    /**
     * Advances with wraparound; with 5 songs, index 4 goes back to 0. The song is played from
     * allSongs at the new index whatever the current shuffle setting is.
     */
    public final void playNext() {
        if (mediaPlayer != null) {
            binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
        }

        if (currentIndex < allSongs.size() - 1) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }

        // The old player, playing or paused, is stopped and released before the new one is made,
        // and the focus that the release abandoned is asked for again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            releaseMediaPlayer();
        }
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        try {
            // The player is created from the song's resource id; if that throws, the raw resource
            // is looked up by the song's id string instead. A second failure is not caught here
            // and goes to the caller, where forward logs it.
            int audioResourceId = allSongs.get(currentIndex).audioResId;
            mediaPlayer = MediaPlayer.create(this, audioResourceId);
            mediaPlayer.start();
        } catch (Exception e) {
            int resId = getResources().getIdentifier(allSongs.get(currentIndex).id, "raw", getPackageName());
            mediaPlayer = MediaPlayer.create(this, resId);
            mediaPlayer.start();
            Log.e("PlayMusicError", "Error playing next song", e);
        }

        // Sends the new title to the already running service with a plain startService call.
        Intent serviceIntent = new Intent(this, ExampleService.class);
        serviceIntent.putExtra("songTitle", allSongs.get(currentIndex).name);
        startService(serviceIntent);
        scrollToCurrent();
    }

    /**
     * Steps back without wraparound: at index 0 it stays at 0 and restarts the first song.
     */
    public final void playPrevious() {
        if (mediaPlayer != null) {
            binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
        }

        if (currentIndex > 0) {
            currentIndex--;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            releaseMediaPlayer();
        }
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        try {
            int audioResourceId = allSongs.get(currentIndex).audioResId;
            mediaPlayer = MediaPlayer.create(this, audioResourceId);
            mediaPlayer.start();
        } catch (Exception e) {
            int resId = getResources().getIdentifier(allSongs.get(currentIndex).id, "raw", getPackageName());
            mediaPlayer = MediaPlayer.create(this, resId);
            mediaPlayer.start();
            Log.e("PlayMusicError", "Error playing previous song", e);
        }
        // As in playNext, the title is sent to the service and the list is scrolled to the new
        // song.
        Intent serviceIntent = new Intent(this, ExampleService.class);
        serviceIntent.putExtra("songTitle", allSongs.get(currentIndex).name);
        startService(serviceIntent);
        scrollToCurrent();
    }

    @Override
    public final void refresh() {
        togglePlayPause();
    }


    /**
     * Counts a tap toward the interstitial, then needs an existing player and a non-empty list: in
     * shuffle it jumps to a random index through playMusic, otherwise it goes back through
     * playPrevious. Lyrics load after the index is updated, and the controls are set to the
     * playing state.
     */
    public void backforward(View view) {
        try {
            showInterstitialAdIfDue();
            // Before any song has been played there is no player, so the user only gets a toast.
            if (mediaPlayer != null && allSongs.size() > 0) {
                if (isShuffle) {
                    currentIndex = getRandomIndex();
                    Log.d("playerActivity", "backforward: currentPositionSh: " + currentIndex + " " + allSongs.get(currentIndex).name);
                    playMusic();
                    loadLyrics(allSongs.get(currentIndex).id);
                } else {
                    playPrevious();
                    loadLyrics(allSongs.get(currentIndex).id);
                    Log.d("playerActivity", "backforward: currentPosition: " + currentIndex + " " + allSongs.get(currentIndex).name);
                }
                songAdapter.setSelectedSong(allSongs.get(currentIndex));
                binding.playControl.playButton.setVisibility(View.GONE);
                binding.playControl.pauseButton.setVisibility(View.VISIBLE);
                binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                binding.equalizerView.startAnimation();
            } else {
                Toast.makeText(activity, getString(R.string.select_song_first), Toast.LENGTH_SHORT).show();
            }
            // Mute is reapplied here as well, since both branches create a new player.
            applyMuteState();
        } catch (Exception e) {
            Log.e("playerActivity", "Error in backforward method", e);
        }
    }

    /**
     * Mirror of backforward going forward: shuffle picks a random index, otherwise playNext wraps
     * past the end.
     */
    public void forward(View view) {
        try {
            showInterstitialAdIfDue();
            if (mediaPlayer != null && allSongs.size() > 0) {
                if (isShuffle) {
                    currentIndex = getRandomIndex();
                    Log.d("playerActivity", "forward: currentPositionSh: " + currentIndex + " " + allSongs.get(currentIndex).name);
                    playMusic();
                    loadLyrics(allSongs.get(currentIndex).id);
                } else {
                    playNext();
                    loadLyrics(allSongs.get(currentIndex).id);
                    Log.d("playerActivity", "forward: currentPosition: " + currentIndex + " " + allSongs.get(currentIndex).name);
                }
                songAdapter.setSelectedSong(allSongs.get(currentIndex));
                binding.playControl.playButton.setVisibility(View.GONE);
                binding.playControl.pauseButton.setVisibility(View.VISIBLE);
                binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                binding.equalizerView.startAnimation();
            } else {
                Toast.makeText(activity, getString(R.string.select_song_first), Toast.LENGTH_SHORT).show();
            }
            applyMuteState();
        } catch (Exception e) {
            Log.e("playerActivity", "Error in forward method", e);
        }
    }


    public final int getRandomIndex() {
        // A new Random is made per call, so it can return the current index again; nextInt throws
        // on an empty list, which is why callers check size first.
        int randomInt = new Random().nextInt(allSongs.size());
        Log.d("playerActivity", "getRandomInt: " + randomInt);
        return randomInt;
    }

    // Ensure proper cleanup when releasing resources
    public final void releaseMediaPlayer() {
        // The field is nulled before focus is abandoned, so a second call finds null and does
        // nothing.
        if (mediaPlayer != null) {
            try {
                // Audio focus is abandoned each time a player is released, and playMusic, playNext
                // and playPrevious ask for it again before the next one is created.
                mediaPlayer.release();
                mediaPlayer = null;
                // Abandon audio focus if needed
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(audioFocusListener);
                } else {
                    Log.e("ReleaseMediaPlayerError", "AudioManager is null");
                }
            } catch (Exception e) {
                Log.e("ReleaseMediaPlayerError", "Error releasing MediaPlayer resources", e);
            }
        }
    }

    public void MoreApps(View view) {
        // The store link is opened only when there is an active, connected network; otherwise a
        // toast is shown.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isInternetAvailable = activeNetwork != null && activeNetwork.isConnected();
        if (isInternetAvailable) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.moreapp))));
        } else {
            Toast.makeText(this, getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the user to the home screen without finishing the activity; since onPause and onStop
     * leave the player alone, playback continues.
     */
    public void minimizeApp(View view) {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    public void pause(View view) {
        togglePlayPause();
    }

    public void play(View view) {
        playMusic();
    }

    /**
     * Flips between playing and paused on the existing player and keeps the icon, equalizer
     * animation, notification action and lyrics ticker in step; with no player it logs and
     * returns.
     */
    public final void togglePlayPause() {
        if (mediaPlayer == null) {
            Log.w("pauseMusic", "MediaPlayer is null or not initialized.");
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                wasPaused = true;
                if (binding != null) {
                    binding.playControl.pauseButton.setImageResource(R.drawable.play1);
                    binding.equalizerView.stopAnimation();
                    // Rebuilds the service notification action; an exception from it is caught
                    // below, and the pause already made stays in effect.
                    updateNotification(false); // Update notification to show the play icon
                }

                // Stops the lyrics ticker so highlighting freezes while paused; the resume branch
                // posts it again.
                uiHandler.removeCallbacks(lyricsTicker);

            } else {
                mediaPlayer.start();
                wasPaused = false;
                if (binding != null) {
                    binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                    binding.equalizerView.startAnimation();
                    updateNotification(true); // Update notification to show the pause icon
                }

                uiHandler.post(lyricsTicker);

            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a text message with a store page link built from the package name, but only when a
     * connected network is present.
     */
    public void share(View view) {
        // Check for Internet connection
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isInternetAvailable = activeNetwork != null && activeNetwork.isConnected();
        if (isInternetAvailable) {
            try {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String appName = getString(R.string.app_name);
                String subject = getString(R.string.share_subject, appName);
                String shareMessage = getString(R.string.share_text);
                Uri link = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                // share_text must hold two format placeholders, filled in order with the app name
                // and then the link.
                shareMessage = String.format(shareMessage, appName, link);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "شارك التطبيق عبر ..."));
            } catch (Exception e) {
                Log.e("ShareError", "خطأ في مشاركة التطبيق", e);
            }
        } else {
            Toast.makeText(this, R.string.internet_required, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Plays allSongs at currentIndex from the start, after releasing any previous player; an empty
     * list makes it do nothing at all.
     */
    public final void playMusic() {
        Log.e("playMusic", "size= " + allSongs.size());
        if (allSongs.size() > 0) {
            // Releasing first also abandons audio focus, so the request below starts fresh each
            // time.
            releaseMediaPlayer();
            // Full focus is requested; if it is denied no player is created, and the controls
            // are shown in the paused state.
            int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                int audioResourceId = allSongs.get(currentIndex).audioResId;
                Log.e("playMusic", "getAudioResourceId= " + audioResourceId);
                Log.e("playMusic", "name= " + allSongs.get(currentIndex).name);
                Log.e("playMusic", "id= " + allSongs.get(currentIndex).id);
                try {
                    mediaPlayer = MediaPlayer.create(this, audioResourceId);
                    mediaPlayer.start();
                } catch (Exception e) {
                    // Fallback: resolve the raw resource by the song's id string when creating
                    // from the stored resource id throws.
                    int resId = getResources().getIdentifier(allSongs.get(currentIndex).id, "raw", getPackageName());
                    mediaPlayer = MediaPlayer.create(this, resId);
                    mediaPlayer.start();
                    Log.e("playMusic", "Exception: " + e.getMessage());
                }
                songAdapter.setSelectedSong(allSongs.get(currentIndex));
                // Each call schedules progress work: one task after 1000 ms and another after 500
                // ms on uiHandler, while a new progressHandler is made and its task is run once at
                // once.
                uiHandler.postDelayed(new PlaybackProgressRunnable(this, 0), 1000);
                binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                progressHandler = new Handler();
                progressRunnable = new PlaybackProgressRunnable(this, 1);
                progressRunnable.run();
                binding.playControl.playButton.setVisibility(View.GONE);
                binding.playControl.pauseButton.setVisibility(View.VISIBLE);
                // Only the first call posts the progress task again after 100 ms and starts the
                // service in the foreground; later calls send the title to the service further
                // down.
                if (!serviceStarted) {
                    serviceStarted = true;
                    progressHandler.postDelayed(progressRunnable, 100);
                    Intent serviceIntent = new Intent(this, ExampleService.class);
                    ContextCompat.startForegroundService(this, serviceIntent);
                }
                // Mute must be reapplied because the player was just recreated.
                applyMuteState();
                Intent serviceIntent = new Intent(this, ExampleService.class);
                serviceIntent.putExtra("songTitle", allSongs.get(currentIndex).name);
                startService(serviceIntent);
                uiHandler.postDelayed(new PlaybackProgressRunnable(this, 2), 500);
            } else {
                binding.playControl.pauseButton.setImageResource(R.drawable.play1);
                binding.equalizerView.stopAnimation();
                Toast.makeText(this, getString(R.string.no_festivals_available), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Replaces the default back action with an exit dialog; the activity does not finish unless a
     * dialog button does it.
     */
    @Override
    public final void onBackPressed() {
        Dialog mBottomSheetDialog = new Dialog(this);
        mBottomSheetDialog.setContentView(R.layout.exit_dialog);
        Objects.requireNonNull(mBottomSheetDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        LinearLayout btnDeveloper = mBottomSheetDialog.findViewById(R.id.ButtonDeveloper);
        LinearLayout btnmore = mBottomSheetDialog.findViewById(R.id.pub_btn);
        LinearLayout btnminimise = mBottomSheetDialog.findViewById(R.id.btn_minimise);
        LinearLayout btnexit = mBottomSheetDialog.findViewById(R.id.btn_exit);
        LinearLayout btnhome = mBottomSheetDialog.findViewById(R.id.btn_home);
        TextView tvclose = mBottomSheetDialog.findViewById(R.id.txt_exit);
        SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        // The developer button shows only when the stored int is exactly 1; the default 0 hides
        // it.
        int showDeveloperButton = sharedPreferences.getInt("showActionButtonDeveloper", 0);
        if (showDeveloperButton == 1) {
            btnDeveloper.setVisibility(View.VISIBLE);
        } else {
            btnDeveloper.setVisibility(View.GONE);
        }

        btnmore.setOnClickListener(new PlayerButtonClickListener(this, 0));

        // With the service running, the dialog offers minimise and labels exit as also stopping
        // playback; otherwise minimise is hidden.
        if (serviceStarted) {
            tvclose.setText(R.string.exit_and_stop_listening);
            btnminimise.setVisibility(View.VISIBLE);
        } else {
            btnminimise.setVisibility(View.GONE);
            tvclose.setText(R.string.close_app);
        }

        mBottomSheetDialog.show();
        // Button listeners are attached after show, and each receives the dialog along with an
        // action code from 0 to 3.
        btnDeveloper.setOnClickListener(new PlayerDialogActionListener(this, mBottomSheetDialog, 0));
        btnhome.setOnClickListener(new PlayerDialogActionListener(this, mBottomSheetDialog, 1));
        btnminimise.setOnClickListener(new PlayerDialogActionListener(this, mBottomSheetDialog, 2));
        btnexit.setOnClickListener(new PlayerDialogActionListener(this, mBottomSheetDialog, 3));
    }


    // Helper method to read an asset file as text
    public final String readAssetText(String filename) throws IOException {
        // Reads the whole asset in one read sized by available() and decodes the bytes with the
        // platform default charset.
        try (InputStream is = getAssets().open(filename)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer);
        }
    }

    /**
     * Formats as mm:ss within the hour, dropping whole hours; 3,725,000 ms gives 125,000 ms into
     * the hour, which is 2 minutes and 5 seconds, shown "02:05".
     */
    public final String formatTime(long milliseconds) {
        long seconds = (milliseconds % 3600000) % 60000 / 1000;
        long minutes = (milliseconds % 3600000) / 60000;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Shows the app name on the lyric title line, then prefers an LRC asset for the song and falls
     * back to text or HTML. The id must be at least four characters long, or substring throws an
     * exception that the IOException catch does not handle.
     */
    public final void loadLyrics(String id) {
        String appName = getString(R.string.app_name);

        String[] assetFiles;
        try {
            assetFiles = getAssets().list("");
            binding.playControl.lyricLineText.setText(appName);
            binding.playControl.lyricLineText.setVisibility(View.VISIBLE);
            // Check for a matching LRC file
            for (String file : assetFiles) {
                // The file name drops the id's first four characters: for id "song7", substring(4)
                // is "7", so the asset sought is "song7.lrc".
                if (file.endsWith(".lrc") && file.equals("song" + id.substring(4) + ".lrc")) {
                    loadLrcLyrics(file);
                    return;
                }
            }
            loadTextOrHtmlLyrics(id, assetFiles);
        } catch (IOException e) {
            Log.e("playerActivity", "Error loading lyrics", e);
        }
    }

    // Shows plain text lyrics if a matching .txt asset exists, otherwise the .html asset
    public final void loadTextOrHtmlLyrics(String id, String[] assetFiles) {
        // Clearing every callback on uiHandler stops the LRC highlighter and also any pending
        // progress tasks that playMusic posted there.
        uiHandler.removeCallbacksAndMessages(null);
        binding.lyricsZone.lrcView.setVisibility(View.GONE);
        binding.lyricsZone.lyricsScroll.setVisibility(View.VISIBLE);
        binding.playControl.lyricLineText.setVisibility(View.GONE);
        for (String file : assetFiles) {
            // A matching .txt asset wins over HTML; if it cannot be read, the lyrics-not-available
            // text is shown instead.
            if (file.endsWith(".txt") && file.equals("song" + id.substring(4) + ".txt")) {
                String text;
                try {
                    text = readAssetText(file);
                } catch (IOException e) {
                    Log.e("playerActivity", "Error reading text file", e);
                    text = getString(R.string.lyrics_not_available);
                }
                binding.lyricsZone.lyricsText.setText(text);
                binding.lyricsZone.lyricsPanel.setVisibility(View.VISIBLE);
                return;
            }
        }
        // With no .txt match, the .html asset is read; if it is missing, the not-available string
        // is rendered through the HTML parser instead.
        String htmlFile = "song" + id.substring(4) + ".html";
        String html;
        try {
            html = readAssetText(htmlFile);
        } catch (IOException e) {
            Log.e("playerActivity", "Error reading HTML file", e);
            html = getString(R.string.lyrics_not_available);
        }
        // HtmlCompat is used on API 24 and up, the older Html.fromHtml below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.lyricsZone.lyricsText.setText(HtmlCompat.fromHtml(html));
        } else {
            binding.lyricsZone.lyricsText.setText(Html.fromHtml(html));
        }
        binding.lyricsZone.lyricsPanel.setVisibility(View.VISIBLE);
    }

    // Method to load and display LRC lyrics
    public final void loadLrcLyrics(String lrcFile) {
        // Switches the lyrics area to the LRC view and hides the plain text panel.
        binding.lyricsZone.lyricsPanel.setVisibility(View.GONE);
        binding.lyricsZone.lyricsScroll.setVisibility(View.GONE);
        binding.lyricsZone.lrcView.setVisibility(View.VISIBLE);

        String lrcLyrics = "";
        // First read of the file: its full text goes to the LRC view through a deferred task on
        // that view.
        try (InputStream is = getAssets().open(lrcFile)) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            lrcLyrics = new String(buffer);
        } catch (IOException e) {
            Log.e("playerActivity", "Error reading LRC file", e);
        }


        binding.lyricsZone.lrcView.runOnUi(new DeferredTask(binding.lyricsZone.lrcView, lrcLyrics, null, 3));

        binding.lyricsZone.lrcView.lineClickListener = new q7.LyricPlayClickListener(this, 19); // تعيين مستمع

        binding.lyricsZone.lrcView.setOnTapListener(new z7.KindListener(12));

        // The same asset is read a second time, line by line, to build the time map used for the
        // title line.
        StringBuilder lyricsContent = new StringBuilder();
        try {
            InputStream is = getAssets().open(lrcFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                lyricsContent.append(line).append("\n");
            }
            reader.close();
        } catch (IOException e) {
            Log.e("LyricsFile", "Error loading lyrics: " + e.getMessage());
        }

        String lyrics = lyricsContent.toString();
        TreeMap<Integer, String> map = new TreeMap<>();  // خريطة لتخزين اللحظات النصية مع الوقت

        // For the line "[01:23.45] Hello", splitting on "]" gives "[01:23.45" and " Hello", so the
        // time text is "01:23.45" and the lyric is "Hello".
        for (String line : lyrics.split("\n")) {
            if (line.contains("[")) {
                String[] split = line.split("]");
                if (split.length > 1) {
                    String timeText = split[0].replace("[", "");
                    String lyricText = split[1].trim();

                    String[] timeSplit = timeText.split(":");
                    // Only minute:second stamps count; "[01:02:03]" splits into three parts and is
                    // skipped, and a tag such as "[ar:Name]" fails number parsing and is logged.
                    if (timeSplit.length == 2) {
                        try {
                            int minutes = Integer.parseInt(timeSplit[0]);
                            float seconds = Float.parseFloat(timeSplit[1]);
                            // Minutes 1 and seconds 23.45 give (60 + 23.45) × 1000, about 83,450
                            // ms; the int cast drops any fraction.
                            int time = (int) ((minutes * 60 + seconds) * 1000);  // تحويل الوقت إلى ميلي ثانية

                            // Two lines with the same stamp keep only the later text, since put
                            // replaces the value.
                            map.put(time, lyricText);  // إضافة النص مع الوقت إلى الخريطة
                        } catch (NumberFormatException e) {
                            // تجاهل الأسطر التي لا تحتوي على وقت صحيح
                            Log.e("LyricsParseError", "Error parsing time: " + timeText, e);
                        }
                    }
                }
            }
        }


        // The whole map is replaced, so no lines from the previous song remain.
        lyricsTimeMap = map;

        // وقت التحديث بين كل عنصر
        int timePerElement = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 100 : 250;
        // تحديث الكلمات
        uiHandler.postDelayed(new LyricHighlightRunnable(this, timePerElement, 9), 0);


        // البحث عن الكلمة الأقرب إلى الوقت الحالي
        updateLyricsHighlight();
    }


    // Update the lyrics highlight based on the current playback time
    public final void updateLyricsHighlight() {
        if (lyricsTimeMap == null || lyricsTimeMap.isEmpty() || mediaPlayer == null) {
            return; // Exit if lyrics time map is null or empty, or if MediaPlayer is not initialized
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // Find the closest lyric time
        int closestTime = 0;
        // Keys run in ascending order, so the loop stops at the first later key; with stamps 0,
        // 5000 and 9000 and a position of 7000 ms, closestTime ends at 5000.
        for (Map.Entry<Integer, String> entry : lyricsTimeMap.entrySet()) {
            if (entry.getKey() > currentPosition) {
                break;
            }
            closestTime = entry.getKey();
        }


        String currentLyric = null;
        for (Map.Entry<Integer, String> entry : lyricsTimeMap.entrySet()) {
            String lyric = entry.getValue();
            int start = spannable.length();
            spannable.append(lyric).append("\n");
            int end = spannable.length();

            // Before the first stamp closestTime stays 0, so no line is marked unless one starts
            // at 0 ms.
            if (entry.getKey() == closestTime) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                currentLyric = lyric; // Update the current lyric
            } else {
                spannable.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Update the title text only if the current lyric has changed and is not null
        if (currentLyric != null && !currentLyric.equals(lastLyric)) {
            binding.playControl.lyricLineText.setText(currentLyric);
            lastLyric = currentLyric; // Update the last lyric
        }
    }

    //  SongClickListener onSongClick
    @Override
    public final void onSongClick(SongItem song) {
        // Releases the current player, finds the tapped song in allSongs with indexOf, which
        // relies on SongItem equality, then scrolls, plays and sends the title. An unknown song is
        // only logged, and by then the old player has already been released.
        try {
            releaseMediaPlayer();
            int position = allSongs.indexOf(song);
            if (position != -1) {
                currentIndex = position;
                SongItem songItem = allSongs.get(position);
                Log.d("playerActivity", "onItemClick: " + position);
                scrollToCurrent();
                playMusic();
                if (binding != null) {
                    binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                } else {
                    Log.e("OnItemClickError", "ActivityPlayerBinding is null");
                }
                Intent serviceIntent = new Intent(this, ExampleService.class);
                serviceIntent.putExtra("songTitle", allSongs.get(currentIndex).name);
                startService(serviceIntent);
                // The tap counts toward the interstitial only after playback has started.
                showInterstitialAdIfDue();
            } else {
                Log.e("OnItemClickError", "Song not found in allSongs list");
            }
        } catch (Exception e) {
            Log.e("OnItemClickError", "Error handling item click", e);
        }
    }

    //  SongClickListener onSongOptionClick
    @Override
    public final void onSongOptionClick(SongItem song, int mode) {
        System.out.println("------- Option Button Clicked");
        String title = song.id;
        Log.e("Uri_App", "content::  " + song.audioResId);
        Log.e("Uri_App", "id::  " + song.id);
        Log.e("Uri_App", "details::  " + song.details);
        // Check for Android Version 6
        boolean hasAccess = false;
        // Before Android 6 the write-settings permission is treated as granted; from then on
        // Settings.System.canWrite decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) hasAccess = true;
        else if (Settings.System.canWrite(this)) hasAccess = true;

        if (!hasAccess) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            // Title and message are set directly on the builder's AlertParams fields, resolved
            // through its context.
            AlertParams titleParams = builder.P;
            titleParams.mTitle = titleParams.mContext.getText(R.string.please_give_the_permission);
            AlertParams messageParams = builder.P;
            messageParams.mMessage = messageParams.mContext.getText(R.string.please_give_the_permission_message);
            builder.setPositiveButton(new h4.WriteSettingsClickListener(this, 4));
            builder.setNegativeButton(new DismissDialogListener(1));
            AlertDialog dialog = builder.create();
            dialog.show();

            // Set message text color
            TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
            if (messageText != null) {
                messageText.setTextColor(getResources().getColor(R.color.dialog_message_color));
            }
            // Set title text color
            TextView titleTextView = (TextView) dialog.findViewById(android.R.id.title);
            if (titleTextView != null) {
                titleTextView.setTextColor(getResources().getColor(R.color.dialog_title_color));
            }
            // Set button text color
            TextView buttonOK = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (buttonOK != null) {
                buttonOK.setTextColor(getResources().getColor(R.color.dialog_button_color));
            }

            TextView buttonCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (buttonCancel != null) {
                buttonCancel.setTextColor(getResources().getColor(R.color.dialog_button_color));
            }

        } else {
            try {
                // Any failure while setting the ringtone is logged and answered with the
                // under-development toast.
                setAsRingtone(song, mode);
            } catch (Exception e) {
                Log.e("SetRingtoneError", "Error setting ringtone", e);
                Toast.makeText(this, com.elrizo.nor.R.string.feature_under_development, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //  SongClickListener onFavoriteToggle
    @Override
    public final void onFavoriteToggle(SongItem song) {

        try {
            boolean isDeleted = false;
            // Check if the song is already in the favorite list
            for (int i = 0; i < favoriteSongs.size(); i++) {
                if (favoriteSongs.get(i).id.equals(song.id)) {
                    favoriteSongs.remove(i);
                    isDeleted = true;
                    break;
                }
            }
            // Only the removal path refreshes the adapter; the add path shows a toast instead.
            if (isDeleted) {
                SongPrefs.saveFavSongs(this, favoriteSongs);
                Log.d("playerActivity", "addDeleteSong: " + favoriteSongs.size());
                songAdapter.notifyDataSetChanged();
            } else {
                favoriteSongs.add(song);
                SongPrefs.saveFavSongs(this, favoriteSongs);
                Log.d("playerActivity", "addDeleteSong: " + favoriteSongs.size());
                Toast.makeText(this, getResources().getString(R.string.song_added), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Log.e("AddDeleteSongError", "Error adding or deleting song from favorites", e);
        }
    }


    /**
     * Reloads both stored lists, replaces each song's name with its details text where that text
     * is non-empty, updates matching favorites by id, and saves both lists and SongPrefs.version.
     */
    public final void renameSongs() {
        try {
            ArrayList<SongItem> allSongs = SongPrefs.getAllSongs(this);
            ArrayList<SongItem> favSongs = SongPrefs.getFavSongs(this);

            for (int i = 0; i < allSongs.size(); i++) {
                SongItem song = allSongs.get(i);
                String newTitle = song.details;



                // A song with null or empty details keeps its current name.
                if (newTitle != null && !newTitle.isEmpty()) {
                    song.name = song.details;
                    for (SongItem favSong : favSongs) {
                        if (favSong.id.equals(song.id)) {
                            favSong.name = song.details;
                        }
                    }


                }
            }

            SongPrefs.saveAllSongs(this, allSongs);
            SongPrefs.saveFavSongs(this, favSongs);
            SongPrefs.saveVersion(this, SongPrefs.version);

            // The field list is refilled in place from storage, in stored order rather than the
            // order shuffled in onCreate, and currentIndex is then applied to that order.
            this.allSongs.clear();
            this.allSongs.addAll(allSongs);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putBoolean("pref_enable_rename", true);
            editor.apply();

            songAdapter.notifyDataSetChanged();
            // With an empty list, get throws; the catch then shows the rename error toast.
            songAdapter.setSelectedSong(this.allSongs.get(currentIndex));
        } catch (Exception e) {
            Log.e("RenameSongsError", "Error during renaming songs", e);

            Toast.makeText(this, getString(R.string.rename_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the service's notification with a single play or pause action and reposts it under
     * id 1; this depends on ExampleService's static builder, manager and pending intent already
     * being set.
     */
    public final void updateNotification(boolean isPlaying) {
        int playPauseIcon = isPlaying ? R.drawable.pause1 : R.drawable.play1;
        String playPauseDescription = isPlaying
                ? activity.getString(R.string.pause_button_description)
                : activity.getString(R.string.play_button_description);

        // Clearing the actions first keeps exactly one action, rather than adding another on each
        // toggle.
        ExampleService.notificationBuilder.mActions.clear();
        ExampleService.notificationBuilder.addAction(playPauseIcon, playPauseDescription, ExampleService.switchPendingIntent);

        ExampleService.notificationManager.notify(1, ExampleService.notificationBuilder.build());
    }


    /**
     * Smooth-scrolls the list to currentIndex once a layout manager is set.
     */
    public final void scrollToCurrent() {
        if (binding.songList.getLayoutManager() == null) {
            Log.e("ScrollError", "LayoutManager is not set on RecyclerView.");
            return;
        }
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(4, this, this);
        try {
            // The bound is the adapter's current item count, which after a search is the filtered
            // count while currentIndex still indexes allSongs.
            if (currentIndex >= 0 && currentIndex < binding.songList.getAdapter().getItemCount()) {
                smoothScroller.setTargetPosition(currentIndex);
                binding.songList.getLayoutManager().startSmoothScroll(smoothScroller);
            } else {
                Log.e("ScrollError", "Invalid position: " + currentIndex);
            }
        } catch (Exception e) {
            Log.e("ScrollError", "Error during smooth scrolling", e);
        }
    }


    /**
     * Copies the song's raw resource to Downloads as <id>.mp3, registers it with MediaStore, and
     * makes it the default sound for the given RingtoneManager type.
     */
    public final void setAsRingtone(SongItem song, int type) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/");
        if (!dest.exists())
            dest.mkdirs();
        String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File outputFile = new File(destination + "/", song.id + ".mp3");

        // The raw resource is addressed by an android.resource URI built from the package name and
        // the song id.
        Uri rawUri = Uri.parse("android.resource://" +

                getPackageName() + "/raw/" + song.id);
        ContentResolver cr = this.getContentResolver();
        AssetFileDescriptor descriptor = null;

        try {
            descriptor = cr.openAssetFileDescriptor(rawUri, "r");

        } catch (FileNotFoundException e) {
            Log.e("Error_Ringtone", "openAssetFileDescriptor=  " + e.getMessage());
        }
        // If the descriptor could not be opened it is null here and the first resource throws a
        // NullPointerException, which is not an IOException, so it reaches the caller. Closing the
        // input stream closes the descriptor too. A failed copy sets nothing.
        try (FileInputStream fileInputStream = descriptor.createInputStream(); FileOutputStream out = new FileOutputStream(outputFile)) {

            // Copies in 1024-byte chunks until read returns -1.
            byte[] buffer = new byte[1024];
            int read = 0;
            while ((read = fileInputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException exception) {
            Log.e("Error_Ringtone", "FileInputStream=  " + exception.getMessage());
            Toast.makeText(this, getString(R.string.error_setting_ringtone), Toast.LENGTH_SHORT).show();
            return;
        }

        // On Android 10 and up a new MediaStore row is always inserted under the Ringtones
        // relative path, and the bytes are written through its output stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, song.id);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
            // Only ringtone and notification types set a flag; any other type inserts a row with
            // neither.
            if (type == RingtoneManager.TYPE_RINGTONE) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            } else if (type == RingtoneManager.TYPE_NOTIFICATION) {
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            }
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                // The whole copied file is held in one array sized by its length and written in
                // one go; read and write errors are logged, and the default is still set to the
                // inserted URI.
                byte[] bytes = new byte[(int) outputFile.length()];
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(outputFile));
                    bufferedInputStream.read(bytes, 0, bytes.length);
                    bufferedInputStream.close();
                    outputStream.write(bytes);
                    outputStream.close();
                    outputStream.flush();
                } catch (IOException e) {
                    Log.e("Error_Ringtone", "OutputStream=  " + e.getMessage());
                }
            } catch (Exception e) {
                Log.e("Error_Ringtone", "openOutputStream=  " + e.getMessage());
            }
            RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
            // Type 4, RingtoneManager.TYPE_ALARM, picks the alarm message; every other type shows
            // the ringtone message.
            Toast.makeText(this, (type == 4) ? getString(R.string.x_has_been_set_as_ringtone_alarm) : (type == 1) ? getString(R.string.x_has_been_set_as_ringtone) : getString(R.string.x_has_been_set_as_ringtone), Toast.LENGTH_SHORT).show();
        } else {
            // Below Android 10 the row is described by its file path and marked as ringtone,
            // notification, alarm and music at once.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, outputFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, song.id);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.SIZE, outputFile.length());
            values.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);
            Cursor cursor = null;
            Uri uri = null;
            String[] projection = {MediaStore.Audio.Media._ID};
            String[] selectionArgs = {outputFile.getAbsolutePath()};

            // A row already registered for the same path is reused by its id; otherwise a new row
            // is inserted through the URI derived from the path.
            cursor = activity.getContentResolver()
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.DATA + " = ? ",
                            selectionArgs, null);
            if (cursor != null && cursor.getCount() >= 1) {
                cursor.moveToNext();
                // Setting the ringtone
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                Log.e("Error_Ringtone", "newUri2=  " + uri);
            } else {
                Uri uri1 = MediaStore.Audio.Media.getContentUriForPath(outputFile.getAbsolutePath());
                Log.e("Error_Ringtone", "uri=  " + uri1);
                Uri newUri = cr.insert(uri1, values);
                uri = newUri;
                Log.e("Error_Ringtone", "newUri=  " + newUri);

            }
            if (cursor != null) {
                cursor.close();
            }
            try {
                RingtoneManager.setActualDefaultRingtoneUri(this, type, uri);
                if (type == RingtoneManager.TYPE_RINGTONE) {
                    // For the ringtone type the system RINGTONE setting is also written directly
                    // with the same URI.
                    Settings.System.putString(cr, Settings.System.RINGTONE, uri.toString());
                }
                Toast.makeText(this, (type == 4) ? getString(R.string.x_has_been_set_as_ringtone_alarm) : (type == 1) ? getString(R.string.x_has_been_set_as_ringtone) : getString(R.string.x_has_been_set_as_ringtone), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.error_setting_ringtone), Toast.LENGTH_SHORT).show();
                Log.e("Error_Ringtone", "RingtoneManager=  " + e.getMessage());
            }

        }
    }

    /**
     * Launches the system speech recognizer with request code 100 in the default locale; if
     * recognition is unavailable or no activity handles the intent, a toast is shown.
     */
    public final void startVoiceSearch() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "تكلم الآن !");

        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            try {
                startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, getString(R.string.voice_recognition_not_supported), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.voice_recognition_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    // callback method to get the result
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && !result.isEmpty()) {
                    String recognizedText = result.get(0);
                    searchEditText.setText(recognizedText);
                } else {
                    Log.e("VoiceInputError", "No results found in voice input");
                }

            } else {
                Log.e("VoiceInputError", "Voice input activity did not return a result or result is not OK");
            }
        }
    }

    /**
     * Counts song-change and song-tap actions and shows an interstitial when the count is due.
     */
    public final void showInterstitialAdIfDue() {
        clickCount++;
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The threshold is reread on each call, so a stored change takes effect on the next tap;
        // with the default 5, the fifth counted tap shows the ad, and if the ads object is null
        // the count keeps rising and every later tap tries again.
        int adClicks = sharedPreferences.getInt("clicks", 5); // Default value is 5 if not specified

        // An ad is shown once the count reaches the configured clicks (default 5), and the count is
        // reset only when the ads object exists. The static counter is shared by every instance.
        if (clickCount >= adClicks) {
            if (interstitialAds != null) {
                interstitialAds.showAd(this);
                clickCount = 0;
            } else {
                Log.e("ShowAdError", "Interstitial ads object is null");
            }
        }
    }
}
