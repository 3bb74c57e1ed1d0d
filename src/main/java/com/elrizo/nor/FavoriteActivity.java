/*
 * Shows the saved favourite songs in a list and plays them one at a time with MediaPlayer from raw
 * resources, with search, lyrics, swipe-to-delete, ringtone setting and ads around them. onCreate
 * points songs at SongPrefs.cachedSongs, binds it to a SongAdapter whose callback is this
 * activity, and wires the buttons and search box. A tap on a row reaches onSongClick, which sets
 * currentIndex and calls playMusic; forward and backforward move currentIndex through playNext,
 * playPrevious or a random pick, then call findLyrics to load .lrc, .txt or .html lyrics from
 * assets. Each of these steps reads and writes the shared fields mediaPlayer, currentIndex,
 * serviceStarted and isMuted. A new player is always preceded by releasing the old one and asking
 * for audio focus, and ExampleService is started or restarted with the current song's title.
 */
package com.elrizo.nor;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SongAdapter;
import app.adapter.SongClickListener;
import app.ads.BannerAdManager;
import app.ads.InterstitialManager;
import app.binding.ActivityPlayerBinding;
import app.callbacks.ActivityDeferredTask;
import app.callbacks.AdsInitListener;
import app.callbacks.AudioFocusListener;
import app.callbacks.DismissDialogListener;
import app.callbacks.ExitOptionsListener;
import app.callbacks.FavoriteButtonClickListener;
import app.callbacks.PlaybackCompletionListener;
import app.callbacks.ProgressUpdateRunnable;
import app.callbacks.SearchTextWatcher;
import app.callbacks.SwipeDeleteCallback;

import com.google.android.gms.ads.MobileAds;
import com.elrizo.nor.mywork.LrcView;
import com.elrizo.nor.utils.Refreshable;
import com.elrizo.nor.utils.SongPrefs;

import d0.ContextCompatApi26;

import androidx.core.text.HtmlCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertParams;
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
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

import k2.LyricHighlightRunnable;

import models.SongItem;

import review.ReviewPromptState;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;
import androidx.recyclerview.widget.ItemTouchHelper.RecoverAnimation;
import androidx.recyclerview.widget.ItemTouchHelper.ItemTouchHelperGestureListener;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.core.view.GestureDetectorCompat;

import t6.SearchIconClickListener;

import com.google.android.gms.ads.AdView;

public class FavoriteActivity extends AppCompatActivity implements SongClickListener, Refreshable {

    /**
     * Set in onCreate to the newest instance of this activity; nothing in this class clears it
     * again, so it can outlive the activity it points to.
     */
    public static FavoriteActivity instance;
    /**
     * Created with the no-argument Handler constructor, so it posts to the main looper. It carries
     * the lyric updater and the progress runnables from playMusic and togglePlayPause.
     */
    public final Handler mainHandler = new Handler();
    public FavoriteActivity activityContext;
    /**
     * Replaced in onCreate by SongPrefs.cachedSongs. currentIndex always indexes this list, never
     * the adapter's list, which a search can replace with a filtered copy.
     */
    public ArrayList<SongItem> songs = new ArrayList();
    public ImageView closeIcon;
    public AudioManager audioManager;
    public MediaPlayer mediaPlayer;
    /**
     * Position in songs of the current track. playNext wraps from the last song to 0, playPrevious
     * stops at 0, and shuffle replaces it with a random position.
     */
    public int currentIndex = 0;
    /**
     * True from the first playMusic that gets audio focus until StopAndClose or onDestroy stops
     * the service. onBackPressed also reads it to choose the exit dialog's text.
     */
    public boolean serviceStarted = false;
    public boolean isMuted = false;
    public boolean isShuffle = false;
    public boolean isRepeatSong = false;
    public boolean isWaiting = false;
    /**
     * Cycled by randomPlay as 0 normal, 1 repeat song, 2 shuffle. isRepeatSong and isShuffle are
     * set alongside it so each mode has exactly one of them true, or neither.
     */
    public int playMode = 0;
    public SongItem currentSong;
    /**
     * Static, so the count carries over between instances of this activity. Starting at 2 with the
     * default threshold of 5, the third counted click shows the first interstitial.
     */
    public static int adClickCount = 2;
    public ImageView searchIcon;
    public ImageView searchImage;
    public ImageView speakIcon;
    public EditText searchEditText;
    public ProgressUpdateRunnable progressRunnable;

    public final AudioFocusListener audioFocusListener = new AudioFocusListener(this, 0);
    public final PlaybackCompletionListener completionListener = new PlaybackCompletionListener(this, 0);
    public final ProgressUpdateRunnable updateRunnable = new ProgressUpdateRunnable(this, 0);
    public Handler progressHandler;
    /**
     * Static flag written by togglePlayPause: true after a pause, false after a resume.
     */
    public static boolean wasPaused = false;
    public BannerAdManager bannerAdManager;
    public InterstitialManager interstitialAdManager;
    public ActivityPlayerBinding binding;
    /**
     * Maps each LRC time stamp in milliseconds to its line. As a TreeMap it iterates in ascending
     * time, which updateLyricHighlight relies on. It stays null until an .lrc file is loaded.
     */
    public TreeMap<Integer, String> lyricsMap;
    /**
     * The line last written to lyricLineText. updateLyricHighlight writes a line only when it
     * differs from this value, so a repeated line causes no UI update.
     */
    public String lastLyricLine = "دقلوش";
    public TextView lyricsTextView;
    /**
     * Lyrics font size in sp, taken from the text view in onCreate.
     */
    public float lyricsTextSize;
    public FrameLayout bannerContainer;
    public SongAdapter songAdapter;

    /**
     * Scores each song by how many query words appear in its normalized name and keeps those with
     * a score above 0. For example, the query "blue night" scores 2 on a title containing both
     * words, 1 on a title containing only "blue", and drops a title containing neither.
     */
    public static void searchSongs(FavoriteActivity activity, String query) {
        ArrayList<SongItem> filteredSongs = new ArrayList();
        String normalizedQuery = activity.normalizeArabic(query);
        // normalizeArabic trims and collapses spaces, so the split yields no empty words unless
        // the query normalizes to "". In that case the single word "" is contained in every title,
        // so every song scores 1.
        String[] queryWords = normalizedQuery.split("\\s+");
        // Keyed by SongItem, so songs that compare equal share one entry and appear once in the
        // results.
        HashMap<SongItem, Integer> songScoreMap = new HashMap();
        Iterator<SongItem> it = activity.songs.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            int i = 0;
            if (!hasNext) {
                break;
            }
            SongItem song = it.next();
            String normalizedTitle = activity.normalizeArabic(song.name);
            for (String word : queryWords) {
                // This is a case-insensitive substring test on the normalized text. Each query
                // word adds at most 1 per title, however often it occurs, so a score never exceeds
                // queryWords.length.
                if (normalizedTitle.toLowerCase().contains(word.toLowerCase())) {
                    i++;
                }
            }
            if (i > 0) {
                songScoreMap.put(song, Integer.valueOf(i));
            }
        }
        ArrayList<Map.Entry<SongItem, Integer>> sortedEntries = new ArrayList(songScoreMap.entrySet());
        // Both branches sort the same entries with a ScoreComparator. List.sort exists only from
        // API 24 (N), so older devices go through Collections.sort, with a different constructor
        // argument.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sortedEntries.sort(new ScoreComparator(4));
        } else {
            Collections.sort(sortedEntries, new ScoreComparator(5));
        }
        Iterator<Map.Entry<SongItem, Integer>> it4 = sortedEntries.iterator();
        while (it4.hasNext()) {
            filteredSongs.add(it4.next().getKey());
        }
        // Only the adapter's list changes here; songs keeps every favourite, so clearing the
        // search can restore the full list and currentIndex still refers to the right track.
        activity.songAdapter.items = filteredSongs;
        activity.songAdapter.notifyDataSetChanged();
        TextView textViewNoResults = (TextView) activity.findViewById(R.id.textViewNoResults);
        if (filteredSongs.isEmpty()) {
            textViewNoResults.setVisibility(VISIBLE);
        } else {
            textViewNoResults.setVisibility(GONE);
        }
        // Each search result is shown in the song list, with the lyrics area hidden.
        activity.binding.lyricsLayout.setVisibility(GONE);
        activity.binding.songList.setVisibility(VISIBLE);
    }

    // Player Code
    public final void applyMuteState() {
        try {
            if (mediaPlayer != null) {
                if (isMuted) {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                } else {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
            } else {
                Log.e("CheckMuteError", "MediaPlayer is null");
            }
        } catch (Exception e) {
            Log.e("CheckMuteError", "Error checking or setting mute state", e);
        }
    }

    public final void loadLrcLyrics(String lrcFileName) {
        // Switches the lyrics area to the timed LrcView and hides the plain-text panel and its
        // scroll view, the reverse of what showTextLyrics does.
        binding.lyricsZone.lyricsPanel.setVisibility(GONE);
        binding.lyricsZone.lyricsScroll.setVisibility(GONE);
        binding.lyricsZone.lrcView.setVisibility(VISIBLE);

        // Load the LRC text content
        String lrcText = "";
        try (InputStream is = getAssets().open(lrcFileName)) {
            // For an asset stream, available() gives the remaining size, so one read fills the
            // whole buffer. The bytes are decoded with the platform default charset.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            lrcText = new String(buffer);
        } catch (IOException e) {
            Log.e("playerActivity", "Error reading LRC file", e);
        }

        LrcView lrcView = binding.lyricsZone.lrcView;
        // The full LRC text and the view go into a DeferredTask run through runOnUi, and then the
        // line-click and tap listeners are attached. If the asset could not be read, lrcText is
        // still "".
        lrcView.runOnUi(new androidx.emoji2.text.DeferredTask(lrcView, lrcText, null, 3));
        lrcView.lineClickListener = new q7.LyricPlayClickListener(this, 18);
        lrcView.setOnTapListener(new z7.KindListener(7));

        // Load the lyrics file
        StringBuilder lyricsText = new StringBuilder();
        // The same asset is opened a second time and read line by line, this time to build
        // lyricsMap for the one-line display in the play controls.
        try (InputStream is = getAssets().open(lrcFileName)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                lyricsText.append(line).append("\n");
            }
            reader.close();
        } catch (IOException e) {
            Log.e("LyricsFile", "Error loading lyrics: " + e.getMessage());
        }

        // Parse the lyrics and initialize the map
        TreeMap<Integer, String> lyricsMap = new TreeMap<>();
        // Only lines holding "[" are parsed, and only the text between the first and second "]" is
        // kept. For example, "[01:23.50]Hello" gives timeStr "01:23.50", minutes 1 and seconds
        // 23.5, so (60 + 23.5) * 1000 = 83500 ms maps to "Hello".
        for (String lyricLine : lyricsText.toString().split("\n")) {
            if (lyricLine.contains("[")) {
                String[] parts = lyricLine.split("]");
                // A bare tag such as "[00:10.00]" with no text splits into one part, because split
                // drops trailing empty strings, so it is skipped.
                if (parts.length > 1) {
                    String timeStr = parts[0].replace("[", "");
                    String[] timeParts = timeStr.split(":");
                    if (timeParts.length == 2) {
                        // Tags whose two colon-separated parts are not numbers, such as
                        // "[ar:Someone]", throw NumberFormatException here and are logged and
                        // skipped. Tags with more or fewer than two parts are skipped silently.
                        try {
                            int timeMs = (int) ((Integer.parseInt(timeParts[0]) * 60 + Float.parseFloat(timeParts[1])) * 1000);
                            // When two lines share a time stamp, put keeps the one read later.
                            lyricsMap.put(timeMs, parts[1].trim());
                        } catch (NumberFormatException e) {
                            Log.e("LyricsParseError", "Error parsing time: " + timeStr, e);
                        }
                    }
                }
            }
        }
        // The field changes only once parsing is complete, so the highlighter never sees a
        // half-built map.
        this.lyricsMap = lyricsMap;

        // Start updating lyrics
        int delay = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 100 : 250;
        mainHandler.postDelayed(new LyricHighlightRunnable(this, delay, 8), 0);
        updateLyricHighlight();
    }

    /**
     * Looks for lyrics in three steps: a matching .lrc asset goes to loadLrcLyrics, and otherwise
     * showTextLyrics tries .txt and then .html. The first four characters of the id are replaced
     * by "song", so the id "abcd12" looks for "song12.lrc". The id must be at least four
     * characters long.
     */
    public final void findLyrics(String currentSongResName) {
        String aPPName = getString(R.string.app_name);
        try {
            String[] assetFiles = getAssets().list("");
            // Shows the app name in the one-line lyric slot as a placeholder. The LRC highlighter
            // replaces it later, and showTextLyrics hides the slot.
            binding.playControl.lyricLineText.setText(aPPName);
            binding.playControl.lyricLineText.setVisibility(VISIBLE);
            for (String assetFile : assetFiles) {
                if (assetFile.endsWith(".lrc")) {
                    // The target name is rebuilt for each .lrc entry but depends only on the id,
                    // so the loop effectively compares every .lrc asset against one name.
                    String lrcFileName = "song" + currentSongResName.substring(4) + ".lrc";
                    if (assetFile.equals(lrcFileName)) {
                        loadLrcLyrics(assetFile);
                        return;
                    }
                }
            }
            showTextLyrics(currentSongResName, assetFiles);
        } catch (IOException e) {
            Log.e("playerActivity", "Error loading lyrics", e);
        }
    }

    /**
     * Returns a uniform position from 0 to songs.size() - 1. It can return the current index, so
     * shuffle may replay the same song. An empty list makes nextInt throw, which is why forward
     * and backforward check songs.size() first.
     */
    public final int randomIndex() {
        Random random = new Random();
        int rand = random.nextInt(songs.size());
        Log.d("playerActivity", "getRandomInt: " + rand);
        return rand;
    }

    /**
     * Hours are dropped. For example, 3725000 ms gives 3725000 % 3600000 / 60000 = 2 minutes and
     * 3725000 % 60000 / 1000 = 5 seconds, so the result is "02:05".
     */
    public final String formatTime(long durationMillis) {
        long minutes = durationMillis % 3600000 / 60000;
        long seconds = durationMillis % 60000 / 1000;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Steps back one song without wrapping: at index 0 it restarts the first song. Unlike
     * playMusic, it posts no progress runnables.
     */
    public final void playPrevious() {
        if (mediaPlayer != null) {
            binding.playControl.playButton.setImageResource(R.drawable.pause1);
        }

        if (currentIndex > 0) {
            currentIndex--;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            releasePlayer();
        }
        // The focus result is not checked here, so the next song starts even if focus is denied.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // If creating a player from audioResId fails, create returns null and start() throws. The
        // fallback then looks up a raw resource by id in this package.
        try {
            mediaPlayer = MediaPlayer.create(this, songs.get(currentIndex).audioResId);
            mediaPlayer.start();
        } catch (Exception e) {
            int resId = getResources().getIdentifier(songs.get(currentIndex).id, "raw", getPackageName());
            mediaPlayer = MediaPlayer.create(this, resId);
            mediaPlayer.start();
            Log.e("PlayMusicError", "Error playing previous song", e);
        }

        // The service is restarted with the new title after every change of track.
        Intent intent = new Intent(this, ExampleService.class);
        intent.putExtra("songTitle", songs.get(currentIndex).name);
        startService(intent);
        scrollToCurrentSong();
    }

    /**
     * Steps forward with wrap-around. With three songs, index 2 goes to 0.
     */
    public final void playNext() {
        if (mediaPlayer != null) {
            binding.playControl.playButton.setImageResource(R.drawable.pause1);
        }

        if (currentIndex < songs.size() - 1) {
            currentIndex++;
        } else {
            currentIndex = 0;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            releasePlayer();
        }
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        try {
            mediaPlayer = MediaPlayer.create(this, songs.get(currentIndex).audioResId);
            mediaPlayer.start();
        } catch (Exception e) {
            int resId = getResources().getIdentifier(songs.get(currentIndex).id, "raw", getPackageName());
            mediaPlayer = MediaPlayer.create(this, resId);
            mediaPlayer.start();
            Log.e("PlayMusicError", "Error playing next song", e);
        }

        Intent intent = new Intent(this, ExampleService.class);
        intent.putExtra("songTitle", songs.get(currentIndex).name);
        startService(intent);
        scrollToCurrentSong();
    }

    /**
     * Flips between pause and play on the existing player without recreating it. It keeps the
     * button image, equalizer animation, notification action and progress updates in step with the
     * player's state, and does nothing when no player exists yet.
     */
    public final void togglePlayPause() {
        if (mediaPlayer == null) {
            Log.w("pauseMusic", "MediaPlayer is null or not initialized.");
            return;
        }

        try {
            boolean isPlaying = mediaPlayer.isPlaying();
            Handler handler = this.mainHandler;
            ProgressUpdateRunnable updateProgress = this.updateRunnable;

            if (isPlaying) {
                mediaPlayer.pause();
                wasPaused = true;

                // The binding check guards only the UI updates; the player and the progress
                // runnable change state either way.
                if (binding != null) {
                    binding.playControl.pauseButton.setImageResource(R.drawable.play1);
                    binding.equalizerView.stopAnimation();
                    updateNotification(false);
                }

                // Removing the runnable stops progress updates while paused. The post on resume
                // starts the cycle again, so each resume begins exactly one update loop.
                handler.removeCallbacks(updateProgress);
            } else {
                mediaPlayer.start();
                wasPaused = false;

                if (binding != null) {
                    binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                    binding.equalizerView.startAnimation();
                    updateNotification(true);
                }

                handler.post(updateProgress);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a whole asset into a String using the available() size and the platform default
     * charset. An IOException goes back to the caller, which in showTextLyrics means showing
     * lyrics_not_available.
     */
    public final String readAssetText(String fileName) throws IOException {
        try (InputStream is = getAssets().open(fileName)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer);
        }
    }

    /**
     * Called when no .lrc file matches. It shows the scrollable plain lyrics panel, filled from
     * songNN.txt when that asset exists and otherwise from songNN.html, rendered as HTML.
     */
    public final void showTextLyrics(String currentSongResName, String[] assetFiles) {

        // Removes every pending callback and message on mainHandler. This includes the lyric
        // updater and the progress runnables posted by playMusic, so timed LRC highlighting stops
        // when plain lyrics are shown.
        mainHandler.removeCallbacksAndMessages(null);

        binding.lyricsZone.lrcView.setVisibility(GONE);

        binding.lyricsZone.lyricsScroll.setVisibility(VISIBLE);

        binding.playControl.lyricLineText.setVisibility(GONE);

        for (String assetFile : assetFiles) {
            if (assetFile.endsWith(".txt")) {
                // Same naming rule as findLyrics: "abcd12" looks for "song12.txt". Once a match is
                // found, the method returns, so the HTML branch is skipped.
                String txtFileName = "song" + currentSongResName.substring(4) + ".txt";
                if (assetFile.equals(txtFileName)) {
                    String lyricsText;
                    try {
                        lyricsText = readAssetText(assetFile);
                    } catch (IOException e) {
                        Log.e("playerActivity", "Error reading text file", e);
                        lyricsText = getString(R.string.lyrics_not_available);
                    }
                    binding.lyricsZone.lyricsText.setText(lyricsText);
                    binding.lyricsZone.lyricsPanel.setVisibility(VISIBLE);
                    return;
                }
            }
        }

        // This name is not checked against assetFiles. A missing file shows up as an IOException,
        // and the not-available string is then passed through the HTML parser like real content.
        String htmlFileName = "song" + currentSongResName.substring(4) + ".html";
        String htmlContent;
        try {
            htmlContent = readAssetText(htmlFileName);
        } catch (IOException e) {
            Log.e("playerActivity", "Error reading HTML file", e);
            htmlContent = getString(R.string.lyrics_not_available);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.lyricsZone.lyricsText.setText(HtmlCompat.fromHtml(htmlContent));
        } else {
            binding.lyricsZone.lyricsText.setText(Html.fromHtml(htmlContent));
        }

        binding.lyricsZone.lyricsPanel.setVisibility(VISIBLE);
    }

    // Normalizes Arabic text (diacritics, letter variants, repeated letters) for search matching
    public final String normalizeArabic(String text) {
        // Null or empty input returns "", so search words and titles that normalize to nothing
        // still compare safely.
        if (text != null && !text.isEmpty()) {
            // The replacements run in the order written, so a later one can act on the output of
            // an earlier one. After the letter mappings, anything that is not a letter, mark or
            // whitespace is stripped, whitespace is collapsed, and runs of one repeated character
            // shrink to one. For example, "Hello, world!!" becomes "Hello world" and then "Helo
            // world". Titles and queries go through the same steps, so they still match each
            // other.
            return text.replaceAll("[\u064e\u064b\u064f\u064c\u0650\u064d\u0652]", "")
                    .replaceAll("[\u0623\u0625\u0622]", "\u0627").replaceAll("\u0629", "\u0647")
                    .replaceAll("\u062a", "\u0629").replaceAll("\u0644\u0640", "\u0644").replaceAll("\u0649", "\u064a")
                    .replaceAll("\u0644\u0627", "\u0644 \u0627").replaceAll("\u0643\u0644\u0651", "\u0643\u0644")
                    .replaceAll("[^\\p{L}\\p{M}\\s]", "").trim().replaceAll("\\s+", " ").replaceAll("\\s+", " ").trim()
                    .replaceAll("(.)\\1+", "$1");
        }
        return "";
    }

    /**
     * Nulls the field right after release so later null checks treat the player as gone. Audio
     * focus is given up only when release succeeded, and with no player the method does nothing,
     * which makes repeated calls harmless.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;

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

    /**
     * Opens the developer page from the moreapp string only when an active connection is reported;
     * otherwise it shows a toast.
     */
    public void MoreApps(View view) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            Intent storeMoreApps = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(getResources().getString(R.string.moreapp)));
            startActivity(storeMoreApps);
        } else {
            Toast.makeText(this, getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
        }
    }

    //Smooth Scrolling
    public final void scrollToCurrentSong() {
        // A list with no layout manager cannot scroll, so the method logs and returns without
        // touching the adapter.
        if (binding.songList.getLayoutManager() == null) {
            Log.e("ScrollError", "LayoutManager is not set on RecyclerView.");
            return;
        }

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(3, this, this);

        try {
            int scrollPosition = currentIndex;

            // The position is checked against the adapter's item count. An out-of-range index is
            // logged and skipped rather than passed to the scroller.
            if (scrollPosition < 0 || scrollPosition >= binding.songList.getAdapter().getItemCount()) {
                Log.e("ScrollError", "Invalid position: " + scrollPosition);
                return;
            }

            smoothScroller.setTargetPosition(scrollPosition);
            binding.songList.getLayoutManager().startSmoothScroll(smoothScroller);
        } catch (Exception e) {
            Log.e("ScrollError", "Error during smooth scrolling", e);
        }
    }

    /**
     * Resets the controls and rewinds the player to 0 without releasing it. It also stops the
     * service and clears serviceStarted, so the next playMusic starts the service again in
     * foreground form.
     */
    public void StopAndClose(View view) {
        try {
            binding.playControl.playButton.setVisibility(VISIBLE);
            binding.playControl.pauseButton.setVisibility(GONE);
            binding.playControl.seekBar.setProgress(0);

            binding.equalizerView.stopAnimation();

            if (serviceStarted) {
                serviceStarted = false;
                Intent intent = new Intent(this, ExampleService.class);
                stopService(intent);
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
     * Counts an ad click on every press, even when no song has played yet. A non-null player is
     * required, so a song must have been started before this button does anything beyond the
     * toast.
     */
    public void backforward(View view) {
        try {
            countAdClick();
            if (mediaPlayer != null && songs.size() > 0) {
                // In shuffle mode the random index goes through playMusic, which releases the old
                // player and checks focus. In the other modes, playPrevious steps back.
                if (isShuffle) {
                    currentIndex = randomIndex();
                    Log.d("playerActivity", "backforward: currentPositionSh: " + currentIndex + " " + songs.get(currentIndex).name);
                    playMusic();
                    // findLyrics runs after currentIndex has changed, so the lyrics belong to the
                    // new song.
                    findLyrics(songs.get(currentIndex).id);
                } else {
                    playPrevious();
                    findLyrics(songs.get(currentIndex).id);
                    Log.d("playerActivity", "backforward: currentPosition: " + currentIndex + " " + songs.get(currentIndex).name);
                }
                // Whatever path was taken, the row highlight, the visible pause button and the
                // equalizer animation are then made to match a playing state.
                songAdapter.setSelectedSong(songs.get(currentIndex));
                binding.playControl.playButton.setVisibility(GONE);
                binding.playControl.pauseButton.setVisibility(VISIBLE);
                binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                binding.equalizerView.startAnimation();
            } else {
                Toast.makeText(activityContext, getString(R.string.select_song_first), Toast.LENGTH_SHORT).show();
            }

            // Carries the mute setting over to the new player.
            applyMuteState();
        } catch (Exception e) {
            Log.e("playerActivity", "Error in backforward method", e);
        }
    }

    /**
     * Releases any current player, then builds and starts a new one for songs[currentIndex], but
     * only once audio focus is granted. It then updates the selection, buttons and progress
     * runnables, and starts the service with the song's title.
     */
    public final void playMusic() {
        releasePlayer();

        int result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // If focus is denied, the method ends here with the old player already released and the UI
        // unchanged.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            try {
                mediaPlayer = MediaPlayer.create(this, songs.get(currentIndex).audioResId);
                mediaPlayer.start();
                Log.d("playerActivity", "playMusic() - currentPosition: " + currentIndex + " - " + songs.get(currentIndex).name);
            } catch (Exception e) {
                // The fallback looks the song up as a raw resource named by its id. A second
                // failure is only logged, so mediaPlayer may be null after this block.
                try {
                    int resId = getResources().getIdentifier(songs.get(currentIndex).id, "raw", getPackageName());
                    mediaPlayer = MediaPlayer.create(this, resId);
                    mediaPlayer.start();
                    Log.e("playerActivity", "playMusic: Exception عند تشغيل الأغنية البديلة", e);
                } catch (Exception e2) {
                    Log.e("playerActivity", "playMusic: خطأ أثناء تشغيل الأغنية", e2);
                }
            }

            songAdapter.setSelectedSong(songs.get(currentIndex));

            // Progress runnables of three kinds run after this: kind 1 after 1000 ms, kind 2 at
            // once and again after 100 ms on the first start of a session, and kind 3 after 500
            // ms.
            mainHandler.postDelayed(new ProgressUpdateRunnable(this, 1), 1000L);

            binding.playControl.playButton.setVisibility(GONE);
            binding.playControl.pauseButton.setVisibility(VISIBLE);

            progressHandler = new Handler();
            progressRunnable = new ProgressUpdateRunnable(this, 2);
            progressRunnable.run();

            // The service is started only once per play session. On API 26 and later it goes
            // through ContextCompatApi26 instead of startService. serviceStarted is cleared in StopAndClose and
            // onDestroy.
            if (!serviceStarted) {
                serviceStarted = true;
                progressHandler.postDelayed(progressRunnable, 100);
                Intent intent = new Intent(this, ExampleService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompatApi26.startForegroundService(this, intent);
                } else {
                    startService(intent);
                }
            }

            applyMuteState();
            // Besides the one-time start above, the service is started again on every call so it
            // receives the current title.
            Intent intent = new Intent(this, ExampleService.class);
            intent.putExtra("songTitle", songs.get(currentIndex).name);
            startService(intent);
            mainHandler.postDelayed(new ProgressUpdateRunnable(this, 3), 500L);
        }
    }

    /**
     * With no song chosen, currentIndex is 0, so Play starts the first favourite. An empty list
     * does nothing.
     */
    public void play(View view) {
        if (songs.size() > 0) {
            playMusic();
            binding.playControl.playButton.setVisibility(GONE);
            binding.playControl.pauseButton.setVisibility(VISIBLE);
        }
    }

    public void pause(View view) {
        togglePlayPause();
    }

    /**
     * Same flow as backforward, but the non-shuffle step is playNext, which wraps from the last
     * song to the first.
     */
    public void forward(View view) {
        try {
            countAdClick();
            if (mediaPlayer != null && songs.size() > 0) {
                if (isShuffle) {
                    currentIndex = randomIndex();
                    Log.d("playerActivity", "forward: currentPositionSh: " + currentIndex + " " + songs.get(currentIndex).name);
                    playMusic();
                    findLyrics(songs.get(currentIndex).id);
                } else {
                    playNext();
                    findLyrics(songs.get(currentIndex).id);
                    Log.d("playerActivity", "forward: currentPosition: " + currentIndex + " " + songs.get(currentIndex).name);
                }
                songAdapter.setSelectedSong(songs.get(currentIndex));
                binding.playControl.playButton.setVisibility(GONE);
                binding.playControl.pauseButton.setVisibility(VISIBLE);
                binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
                binding.equalizerView.startAnimation();
            } else {
                Toast.makeText(activityContext, getString(R.string.select_song_first), Toast.LENGTH_SHORT).show();
            }

            applyMuteState();
        } catch (Exception e) {
            Log.e("playerActivity", "Error in forward method", e);
        }
    }

    public void randomPlay(View view) {
        try {
            // Each press moves one step through normal, repeat, shuffle and back to normal. Case 1
            // leaves playMode at 2, which the default branch handles and resets to 0.
            switch (playMode) {
                case 0:
                    binding.playControl.modeButton.setImageResource(R.drawable.repeat);
                    isRepeatSong = true;
                    isShuffle = false;
                    playMode++;
                    Toast.makeText(this, getString(R.string.repeat_song_mode), Toast.LENGTH_SHORT).show();
                    break;

                case 1:
                    binding.playControl.modeButton.setImageResource(R.drawable.suffel);
                    isShuffle = true;
                    isRepeatSong = false;
                    playMode++;
                    Toast.makeText(this, getString(R.string.shuffle_mode), Toast.LENGTH_SHORT).show();
                    break;

                default:
                    binding.playControl.modeButton.setImageResource(R.drawable.next_playing);
                    isRepeatSong = false;
                    isShuffle = false;
                    playMode = 0;
                    Toast.makeText(this, getString(R.string.normal_mode), Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            Log.e("playerActivity", "Error in randomPlay method", e);
        }
    }

    /**
     * Acts only while a song is playing, so a press during pause is ignored. isMuted is what
     * carries the choice to later players through applyMuteState.
     */
    public void muteUnmute(View view) {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (isMuted) {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                    binding.playControl.muteButton.setImageResource(R.drawable.unmute);
                    isMuted = false;
                } else {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                    binding.playControl.muteButton.setImageResource(R.drawable.mute);
                    isMuted = true;
                }
            }
        } catch (Exception e) {
            Log.e("playerActivity", "muteUnmute: حدث خطأ أثناء كتم أو إعادة تشغيل الصوت.", e);
        }
    }

    // Player Code END

    public void share(View view) {
        // The share sheet opens only when an active connection is reported. The shared text is
        // share_text formatted with the app name and the store link built from this package name.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");

                String appName = getString(R.string.app_name);

                String subject = getString(R.string.share_subject, appName);
                String shareText = String.format(
                        getString(R.string.share_text),
                        appName,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())
                );

                intent.putExtra("android.intent.extra.SUBJECT", subject);
                intent.putExtra("android.intent.extra.TEXT", shareText);

                startActivity(Intent.createChooser(intent, "شارك التطبيق عبر ..."));
            } catch (Exception e) {
                Log.e("ShareError", "خطأ في مشاركة التطبيق", e);
            }
        } else {
            Toast.makeText(this, R.string.internet_required, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSongClick(SongItem song) {
        try {
            releasePlayer();
            int index = songs.indexOf(song);
            if (index == -1) {
                Log.e("playerActivity", "onItemClick: الأغنية غير موجودة في قائمة الأغاني المفضلة.");
                return;
            }
            currentIndex = index;
            Log.d("playerActivity", "onItemClick: تشغيل الأغنية: " + songs.get(index).name);
            // Scrolls first, then plays; playMusic releases again, which is harmless since the
            // player is already null.
            scrollToCurrentSong();
            playMusic();
            binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
            Intent intent = new Intent(this, ExampleService.class);
            intent.putExtra("songTitle", songs.get(currentIndex).name);
            startService(intent);
            // The ad counter advances only after playback has started for the tapped song.
            countAdClick();
        } catch (Exception e) {
            Log.e("playerActivity", "onItemClick: حدث خطأ أثناء تشغيل الأغنية.", e);
        }
    }

    @Override
    public final void onFavoriteToggle(SongItem song) {

        try {
            // Removal is by object identity or equality in songs. The change is saved, then the
            // song leaves the adapter's list too (a search shows its own list) and the adapter is
            // told which of its rows was removed, so only that row animates out. A removal before
            // the current song moves currentIndex back with it.
            int index = songs.indexOf(song);
            if (index != -1) {
                // The adapter row is looked up before either list changes, because the row index
                // is needed after removal.
                int row = songAdapter.items.indexOf(song);
                songs.remove(index);
                if (index < currentIndex) {
                    currentIndex--;
                }
                songAdapter.items.remove(song);
                // Persists the full favourites list after both in-memory lists are updated.
                SongPrefs.saveFavSongs(this, songs);
                songAdapter.observable.c(row);
                Toast.makeText(activityContext, getResources().getString(R.string.song_deleted), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activityContext, getResources().getString(R.string.song_not_found), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("playerActivity", "addDeleteSong: حدث خطأ أثناء حذف الأغنية.", e);
            Toast.makeText(activityContext, getResources().getString(R.string.error_deleting_song), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void refresh() {
        togglePlayPause();
    }


    @Override
    public final void onSongOptionClick(SongItem song, int whichSetRingtone) {
        System.out.println("------- Option Button Clicked");

        String songID = song.id;

        Log.e("Uri_App", "content::  " + song.audioResId);
        Log.e("Uri_App", "id::  " + song.id);
        Log.e("Uri_App", "details::  " + song.details);

        boolean checkSystemWritePermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            checkSystemWritePermission = true;
        }
        if (checkSystemWritePermission) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);

            // Title and message go straight into the builder's AlertParams, and the buttons get
            // listener objects.
            AlertParams alertParams = builder.P;
            alertParams.mTitle = alertParams.mContext.getText(R.string.please_give_the_permission);
            alertParams.mMessage = alertParams.mContext.getText(R.string.please_give_the_permission_message);

            builder.setPositiveButton(new h4.WriteSettingsClickListener(this, 3));

            builder.setNegativeButton(new DismissDialogListener(0));

            AlertDialog dialog = builder.create();
            dialog.show();

            // The title, message and button views exist only after show(), so the colours are
            // applied afterwards, and each view is null-checked in case the dialog layout lacks
            // it.
            TextView titleTextView = (TextView) dialog.findViewById(android.R.id.title);
            if (titleTextView != null) {
                titleTextView.setTextColor(getResources().getColor(R.color.dialog_title_color));
            }

            TextView messageTextView = (TextView) dialog.findViewById(android.R.id.message);
            if (messageTextView != null) {
                messageTextView.setTextColor(getResources().getColor(R.color.dialog_message_color));
            }

            TextView positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setTextColor(getResources().getColor(R.color.dialog_button_color));
            }
            TextView negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negativeButton != null) {
                negativeButton.setTextColor(getResources().getColor(R.color.dialog_button_color));
            }
        } else {

            try {
                setAsRingtone(song, whichSetRingtone);
            } catch (Exception e) {
                Log.e("SetRingtoneError", "Error setting ringtone", e);
                Toast.makeText(this, R.string.feature_under_development, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * ringtoneType uses RingtoneManager type values: 1 is ringtone, 2 is notification, 4 is alarm.
     * The raw resource named id is copied first to Downloads/<id>.mp3.
     */
    public final void setAsRingtone(SongItem song, int ringtoneType) {
        // Ensures the public Downloads directory exists before the copy is written into it.
        File resDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/");
        if (!resDir.exists()) {
            resDir.mkdirs();
        }

        String adt_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File path = new File(adt_dir + "/", song.id + ".mp3");

        // An android.resource URI addresses the raw resource by the song id, so the id must match
        // a raw resource name.
        String str = "android.resource://" + getPackageName() + "/raw/" + song.id;
        Uri uri = Uri.parse(str);
        ContentResolver contentResolver = getContentResolver();
        AssetFileDescriptor srcFD = null;

        try {
            srcFD = contentResolver.openAssetFileDescriptor(uri, "r");
        } catch (FileNotFoundException e) {
            Log.e("Error_Ringtone", "openAssetFileDescriptor=  " + e.getMessage());
        }

        // If the resource could not be opened, srcFD is null here, and the first line throws
        // NullPointerException, which the IOException catch does not handle. Closing the input
        // stream closes srcFD too. A failed copy sets nothing.
        try (FileInputStream fis = srcFD.createInputStream(); FileOutputStream fos = new FileOutputStream(path)) {
            byte[] readData = new byte[1024];
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
        } catch (IOException e) {
            Log.e("Error_Ringtone", "FileInputStream=  " + e.getMessage());
            Toast.makeText(this, getString(R.string.error_setting_ringtone), Toast.LENGTH_SHORT).show();
            return;
        }

        Uri newUri = null;

        // From API 29 (Q), a new MediaStore audio row is created under the Ringtones directory and
        // the copied bytes are written into it. The default is then pointed at that row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, song.id);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);

            // Type 4 (alarm) sets no IS_ flag here; it becomes the alarm only through
            // setActualDefaultRingtoneUri below.
            if (ringtoneType == 1) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            } else if (ringtoneType == 2) {
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            }

            Uri uri3 = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

            try (OutputStream os = getContentResolver().openOutputStream(uri3)) {
                // The whole copied file is read into one array sized by its length and written in
                // a single call.
                int size = (int) path.length();
                byte[] bytes = new byte[size];
                try {
                    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
                    bis.read(bytes, 0, bytes.length);
                    bis.close();
                    os.write(bytes);
                    os.close();
                    os.flush();
                } catch (IOException e) {
                    Log.e("Error_Ringtone", "OutputStream=  " + e.getMessage());
                }
            } catch (Exception e) {
                Log.e("Error_Ringtone", "openOutputStream=  " + e.getMessage());
            }

            // The default and the toast follow even when writing the bytes failed, since those
            // failures are only logged.
            RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, uri3);

            String toastMessage = (ringtoneType == RingtoneManager.TYPE_ALARM) ? getString(R.string.x_has_been_set_as_ringtone_alarm) :
                    getString(R.string.x_has_been_set_as_ringtone);

            Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
        } else {

            // Before API 29, the row points at the copied file through its DATA path and is marked
            // usable as ringtone, notification, alarm and music all at once.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, path.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, song.id);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.MediaColumns.SIZE, path.length());
            values.put(MediaStore.MediaColumns.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            String[] proj = {MediaStore.MediaColumns._ID};
            String selection = MediaStore.MediaColumns.DATA + " = ? ";
            String[] selectionArgs = new String[]{path.getAbsolutePath()};

            ContentResolver resolver = activityContext.getContentResolver();
            // Reuses an existing MediaStore row with the same file path, so repeated calls for one
            // song share one entry; otherwise a new row is inserted.
            Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, proj, selection, selectionArgs, null);

            if (cursor != null && cursor.getCount() >= 1) {
                cursor.moveToNext();
                long id = cursor.getLong(0);
                newUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                Log.e("Error_Ringtone", "newUri2=  " + newUri);
            } else {
                Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(path.getAbsolutePath());
                Log.e("Error_Ringtone", "uri=  " + contentUri);
                newUri = contentResolver.insert(contentUri, values);
                Log.e("Error_Ringtone", "newUri=  " + newUri);
            }
            if (cursor != null) {
                cursor.close();
            }

            try {
                RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, newUri);
                // Before API 29, the system RINGTONE setting is also written directly when the
                // ringtone was requested.
                if (ringtoneType == RingtoneManager.TYPE_RINGTONE) {
                    Settings.System.putString(contentResolver, Settings.System.RINGTONE, newUri.toString());
                }

                String toastMessage = (ringtoneType == RingtoneManager.TYPE_ALARM) ? getString(R.string.x_has_been_set_as_ringtone_alarm) :
                        getString(R.string.x_has_been_set_as_ringtone);

                Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(this, getString(R.string.error_setting_ringtone), Toast.LENGTH_SHORT).show();
                Log.e("Error_Ringtone", "RingtoneManager=  " + e.getMessage());
            }
        }
    }

    /**
     * Request code 100 ties this launch to the check in onActivityResult. A toast appears when
     * recognition is unavailable or no activity handles the intent.
     */
    public final void startVoiceInput() {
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

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only the first, most likely transcription is used. setText fires the
                // SearchTextWatcher added in onCreate, so the search runs as if typed.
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

    // Shows the lyric line that matches the current playback position
    public final void updateLyricHighlight() {
        // Does nothing without lyrics or a player, so it is safe to call before an .lrc file is
        // loaded or after release.
        Map<Integer, String> lyrics = lyricsMap;
        if (lyrics != null && !lyrics.isEmpty()) {
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                int currentPosition = player.getCurrentPosition();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                int activeTime = 0;
                // Because keys ascend, the loop ends with the largest time at or before the
                // playback position. With keys 0, 5000 and 9000 and position 6200, activeTime is
                // 5000.
                for (Map.Entry<Integer, String> entry : lyricsMap.entrySet()) {
                    if (entry.getKey() > currentPosition) {
                        break;
                    }
                    activeTime = entry.getKey();
                }
                String activeLine = null;
                // Every line is appended with a red span for the active one and grey for the rest.
                // If playback is before the first key and there is no key 0, activeTime stays 0,
                // nothing matches and activeLine stays null.
                for (Map.Entry<Integer, String> entry : lyricsMap.entrySet()) {
                    String line = entry.getValue();
                    int start = builder.length();
                    builder.append(line).append("\n");
                    int end = builder.length();
                    if (entry.getKey() == activeTime) {
                        builder.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        activeLine = line;
                        continue;
                    }
                    builder.setSpan(new ForegroundColorSpan(Color.GRAY), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                // The one-line view changes only when the active line changes, not on every tick.
                if (activeLine != null && !activeLine.equals(lastLyricLine)) {
                    binding.playControl.lyricLineText.setText(activeLine);
                    lastLyricLine = activeLine;
                }
            }
        }
    }

    /**
     * Relies on ExampleService's static notification builder, manager and switch intent already
     * being set, so it must run after the service has built its notification. While playing, it
     * shows the pause icon and text; while paused, the play ones.
     */
    public final void updateNotification(boolean isPlaying) {
        Context context;
        int playPauseIcon = isPlaying ? R.drawable.pause1 : R.drawable.play1;
        int stringResourceId;

        if (isPlaying) {
            context = this.activityContext;
            stringResourceId = R.string.pause_button_description;
        } else {
            context = this.activityContext;
            stringResourceId = R.string.play_button_description;
        }

        String contentDescription = context.getString(stringResourceId);

        // Clearing the actions first keeps a single play or pause button instead of adding one per
        // toggle.
        ExampleService.notificationBuilder.mActions.clear();
        ExampleService.notificationBuilder.addAction(playPauseIcon, contentDescription, ExampleService.switchPendingIntent);

        // Reposts under id 1, so it replaces the existing notification rather than adding a new
        // one.
        ExampleService.notificationManager.notify(1, ExampleService.notificationBuilder.build());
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
    public final void onPause() {
        super.onPause();
        if (bannerAdManager != null) {
            AdView bannerAd = bannerAdManager.adView;
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }
        Log.d("playerActivity", "onPause: Activity paused.");
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            binding.playControl.pauseButton.setImageResource(R.drawable.pause1);
        }
        if (bannerAdManager != null) {
            AdView bannerAd = bannerAdManager.adView;
            if (bannerAd != null) {
                bannerAd.resume();
            }
        }
        InterstitialManager interstitialAdManager = this.interstitialAdManager;
        if (interstitialAdManager != null && interstitialAdManager.blocked) {
            interstitialAdManager.startCooldown(0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("playerActivity", "onDestroy: Activity destroyed.");

        if (serviceStarted) {
            serviceStarted = false;
            Intent intent = new Intent(this, ExampleService.class);
            stopService(intent);
        }

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        if (this.bannerAdManager != null) {
            AdView bannerAd = this.bannerAdManager.adView;
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back shows a custom exit dialog instead of closing the activity. Each option is handled
        // by an ExitOptionsListener of a different kind.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout developerButton = dialog.findViewById(R.id.ButtonDeveloper);
        LinearLayout publishButton = dialog.findViewById(R.id.pub_btn);
        LinearLayout minimiseButton = dialog.findViewById(R.id.btn_minimise);
        LinearLayout exitButton = dialog.findViewById(R.id.btn_exit);
        LinearLayout homeButton = dialog.findViewById(R.id.btn_home);
        TextView txtExit = dialog.findViewById(R.id.txt_exit);

        // Initialize SharedPreferences
        SharedPreferences preferences = getSharedPreferences("settings", MODE_PRIVATE);
        // The developer option appears only when the "showActionButtonDeveloper" setting is
        // exactly 1; the default 0 hides it.
        int showActionButtonDeveloper = preferences.getInt("showActionButtonDeveloper", 0);

        if (showActionButtonDeveloper == 1) {
            developerButton.setVisibility(View.VISIBLE);
        } else {
            developerButton.setVisibility(View.GONE);
        }

        publishButton.setOnClickListener(new FavoriteButtonClickListener(this, 0));

        // While playback service is running, the dialog offers minimising and labels exit as also
        // stopping listening; otherwise only closing is offered.
        if (serviceStarted) {
            txtExit.setText(R.string.exit_and_stop_listening);
            minimiseButton.setVisibility(VISIBLE);
        } else {
            minimiseButton.setVisibility(GONE);
            txtExit.setText(R.string.close_app);
        }

        dialog.show();

        developerButton.setOnClickListener(new ExitOptionsListener(this, dialog, 0));
        homeButton.setOnClickListener(new ExitOptionsListener(this, dialog, 1));
        minimiseButton.setOnClickListener(new ExitOptionsListener(this, dialog, 2));
        exitButton.setOnClickListener(new ExitOptionsListener(this, dialog, 3));
    }

    /**
     * Sends the user to the home screen without finishing this activity, so playback and the
     * service keep running.
     */
    public void minimizeApp(View view) {
        Intent m = new Intent("android.intent.action.MAIN");
        m.addCategory("android.intent.category.HOME");
        m.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(m);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        activityContext = this;
        instance = this;

        // The inflated binding replaces the layout set just above, and the later findViewById
        // calls search this binding's view tree.
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        // Records in "CurrentActivity" preferences that this screen was the last one opened.
        SharedPreferences preferences = getSharedPreferences("CurrentActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("activity_name", "FavoriteActivity");
        editor.apply();

        ReviewPromptState.recordLaunch(this);

        EditText editTextSearchSearch = findViewById(R.id.editTextSearch);
        lyricsTextView = findViewById(R.id.txt_lyrics);

        Button btnIncreaseFont = findViewById(R.id.btnIncreaseFont);
        Button btnDecreaseFont = findViewById(R.id.btnDecreaseFont);

        Button facebookButton = findViewById(R.id.btnFacebook);

        searchIcon = findViewById(R.id.ImageView_Search);
        closeIcon = findViewById(R.id.ImageView_Close);
        speakIcon = findViewById(R.id.btnSpeak);
        searchImage = findViewById(R.id.img_search);
        searchEditText = findViewById(R.id.editTextSearch);

        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // ANDing with this constant clears from the window flags every bit that is zero in the
        // constant; the system UI flags then let the layout extend under the system bars.
        attributes.flags &= -67108865;
        window.setAttributes(attributes);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        try {
            // A failure to start the ads SDK is logged, and the activity continues without ads.
            MobileAds.initialize(this, new AdsInitListener(0));
        } catch (Exception e) {
            Log.e("FavoriteActivity", "Error initializing MobileAds", e);
        }
        try {
            bannerContainer = findViewById(R.id.bannerId);
            bannerAdManager = new BannerAdManager(this);
            bannerContainer.post(new ActivityDeferredTask(this, 0));
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error loading banner ads", e);
        }

        try {
            // Loads an interstitial, loads again if no ad is ready, and starts a 3000 cooldown;
            // any failure is only logged.
            interstitialAdManager = new InterstitialManager(this);
            interstitialAdManager.loadAd();
            InterstitialManager interstitialManager = this.interstitialAdManager;
            if (interstitialManager.ad == null) {
                interstitialManager.loadAd();
            }
            interstitialManager.startCooldown(3000);
        } catch (Exception e) {
            Log.e("PlayerActivity", "Error loading or starting interstitial ads", e);
        }

        getApplicationContext().getPackageName();
        songs = new ArrayList<>();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // songs now refers to the same list object as SongPrefs.cachedSongs, so removals in
        // onFavoriteToggle change that cached list as well. The list created just above is
        // discarded.
        songs = SongPrefs.cachedSongs;
        SongAdapter adapter = new SongAdapter(this, songs, binding.contentLayout, 1);
        songAdapter = adapter;
        binding.songList.setLayoutManager(new LinearLayoutManager(1));
        binding.songList.setAdapter(adapter);
        Log.d("playerActivity", "onCreatesss: adapter set");
        SongAdapter adapter2 = songAdapter;
        // With the adapter's callback set to this activity, row taps and option taps reach
        // onSongClick, onFavoriteToggle and onSongOptionClick.
        adapter2.callback = this;
        Log.d("playerActivity", "onChangedsss: " + songs.size());

        // Attach the swipe-to-delete touch helper to the song list
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeDeleteCallback(this));
        RecyclerView songList = binding.songList;
        RecyclerView attachedList = touchHelper.mRecyclerView;
        // Attaches a swipe helper built on SwipeDeleteCallback to the song list. Any previous list
        // is first detached by removing the decoration, touch listener and child listener,
        // clearing recover animations and recycling the velocity tracker. A new helper has no
        // previous list, so only the attach half runs.
        if (attachedList != songList) {
            OnItemTouchListener itemTouchListener = touchHelper.mOnItemTouchListener;
            if (attachedList != null) {
                attachedList.removeItemDecoration(touchHelper);
                RecyclerView oldList = touchHelper.mRecyclerView;
                oldList.mOnItemTouchListeners.remove(itemTouchListener);
                if (oldList.mInterceptingOnItemTouchListener == itemTouchListener) {
                    oldList.mInterceptingOnItemTouchListener = null;
                }
                ArrayList childAttachListeners = touchHelper.mRecyclerView.mOnChildAttachStateListeners;
                if (childAttachListeners != null) {
                    childAttachListeners.remove(touchHelper);
                }
                ArrayList recoverAnimations = touchHelper.mRecoverAnimations;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    ViewHolder viewHolder = ((RecoverAnimation) recoverAnimations.get(0)).mViewHolder;
                    Callback.clearView(viewHolder);
                }
                recoverAnimations.clear();
                touchHelper.mOverdrawChild = null;
                touchHelper.mOverdrawChildPosition = -1;
                VelocityTracker velocityTracker = touchHelper.mVelocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.mVelocityTracker = null;
                }
                ItemTouchHelperGestureListener gestureListener = touchHelper.mItemTouchHelperGestureListener;
                if (gestureListener != null) {
                    gestureListener.mShouldReactToLongPress = false;
                    touchHelper.mItemTouchHelperGestureListener = null;
                }
                if (touchHelper.mGestureDetector != null) {
                    touchHelper.mGestureDetector = null;
                }
            }
            // Attaching reads the swipe escape velocities and touch slop, then registers the
            // helper as item decoration, item touch listener and child attach listener, and
            // creates its gesture detector.
            touchHelper.mRecyclerView = songList;
            if (songList != null) {
                Resources resources = songList.getResources();
                touchHelper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.mSlop = ViewConfiguration.get(touchHelper.mRecyclerView.getContext()).getScaledTouchSlop();
                touchHelper.mRecyclerView.addItemDecoration(touchHelper);
                touchHelper.mRecyclerView.mOnItemTouchListeners.add(itemTouchListener);
                RecyclerView newList = touchHelper.mRecyclerView;
                if (newList.mOnChildAttachStateListeners == null) {
                    newList.mOnChildAttachStateListeners = new ArrayList<>();
                }
                newList.mOnChildAttachStateListeners.add(touchHelper);
                touchHelper.mItemTouchHelperGestureListener = new ItemTouchHelperGestureListener(touchHelper);
                touchHelper.mGestureDetector = new GestureDetectorCompat(touchHelper.mRecyclerView.getContext(), touchHelper.mItemTouchHelperGestureListener, 0);
            }
        }

        binding.playControl.playButton.setImageResource(R.drawable.play1);
        // A task of kind 1 runs 350 ms after creation, once the views are laid out.
        new Handler().postDelayed(new ActivityDeferredTask(this, 1), 350);

        binding.playControl.overlayLayout.setOnClickListener(
                new FavoriteButtonClickListener(this, 2)
        );

        // Calculate the actual text size in SP
        float currentSizeInPixels = lyricsTextView.getTextSize();
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        lyricsTextSize = currentSizeInPixels / scaledDensity;

        // Set click listener for increasing text size
        btnIncreaseFont.setOnClickListener(
                new FavoriteButtonClickListener(this, 3)
        );

        // Set click listener for decreasing text size
        btnDecreaseFont.setOnClickListener(
                new FavoriteButtonClickListener(this, 4)
        );

        // Set click listener for the Facebook button
        facebookButton.setOnClickListener(
                new FavoriteButtonClickListener(this, 5)
        );

        // Set click listener for the search image
        searchImage.setOnClickListener(
                new FavoriteButtonClickListener(this, 6)
        );

        // Hide the close icon initially
        closeIcon.setVisibility(GONE);

        // Set an OnClickListener to the search icon
        searchIcon.setOnClickListener(
                new SearchIconClickListener(this, 1, editTextSearchSearch)
        );

        // Set an OnClickListener to the close icon
        closeIcon.setOnClickListener(
                new FavoriteButtonClickListener(this, 7)
        );

        // Add a TextWatcher to the search edit text
        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));

        // btnSpeak is the same view as speakIcon; its listener kind 1 is the one bound to voice
        // input.
        ImageButton btnSpeak = findViewById(R.id.btnSpeak);
        btnSpeak.setOnClickListener(new FavoriteButtonClickListener(this, 1));
    }

    // Shows an interstitial ad once the click counter reaches the configured number of clicks
    public final void countAdClick() {
        // With the default threshold of 5, the count goes 3, 4, 5 from its start of 2, and the ad
        // shows on that third call. The count then resets to 0, so every later ad needs five
        // clicks. If the manager is null, the count keeps growing and each click retries.
        adClickCount++;
        int clicksBeforeAd = getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("clicks", 5);
        // The count is tested against the "clicks" setting, read again on every click; a count at
        // or past it shows the ad.
        if (adClickCount >= clicksBeforeAd) {
            InterstitialManager interstitialAdManager = this.interstitialAdManager;
            if (interstitialAdManager != null) {
                interstitialAdManager.showAd(this);
                adClickCount = 0;
            } else {
                Log.e("ShowAdError", "Interstitial ads object is null");
            }
        }
    }
}
