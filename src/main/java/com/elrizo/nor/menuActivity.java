package com.elrizo.nor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.elrizo.nor.utils.SongPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;

import app.adapter.SongAdapter;
import app.callbacks.AdsInitListener;
import app.callbacks.ReviewPromptClickListener;
import models.SongItem;

/**
 * Menu between the splash and the song screens: opens the player or the favourites, builds the
 * song catalogue on first start and offers an update when the update host named a new version.
 */
public class menuActivity extends Activity {
    public static int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        MobileAds.initialize(this, new AdsInitListener(1));
        // The catalogue is built only while the stored list is empty, so later starts keep what
        // was saved.
        if (SongPrefs.getAllSongs(this).isEmpty()) {
            SongPrefs.saveAllSongs(this, buildCatalogue());
        }
        findViewById(R.id.btnPlayer).setOnClickListener(v -> open(playerActivity.class));
        findViewById(R.id.btnFavorites).setOnClickListener(v -> open(FavoriteActivity.class));
        SongAdapter.requestStoragePermission(this);
        showUpdateDialogIfNeeded();
    }

    // One song per raw resource: id is the resource name, which is also the name until renamed;
    // details is its title, the string resource of the same name, which renaming applies.
    public ArrayList<SongItem> buildCatalogue() {
        ArrayList<SongItem> songs = new ArrayList<>();
        for (Field field : R.raw.class.getFields()) {
            SongItem song = new SongItem();
            song.id = field.getName();
            song.name = field.getName();
            // Every raw resource needs a string resource of the same name. Otherwise getIdentifier
            // gives 0 and getString throws.
            song.details = getString(getResources().getIdentifier(field.getName(), "string", getPackageName()));
            try {
                song.audioResId = field.getInt(null);
            } catch (IllegalAccessException e) {
                // A field whose value cannot be read is left out of the catalogue.
                continue;
            }
            songs.add(song);
        }
        return songs;
    }

    // The screens' exit dialogs start the menu again ("home"), so it leaves the back stack here.
    public void open(Class<?> screen) {
        // cachedSongs is set to the favourites before the next screen starts.
        SongPrefs.cachedSongs = SongPrefs.getFavSongs(this);
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        finish();
    }

    public void showUpdateDialogIfNeeded() {
        SharedPreferences saved = getSharedPreferences(getPackageName() + "PF", MODE_PRIVATE);
        // "online" is the default when no version was saved, and it never brings up the dialog.
        String version = saved.getString("version", "online");
        String ownVersion = null;
        try {
            // If the lookup fails, ownVersion stays null, and any saved version other than
            // "online" shows the dialog.
            ownVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (version.equals("online") || version.equals(ownVersion)) return;
        SharedPreferences settings = getSharedPreferences("settings", MODE_PRIVATE);
        // When no update_url is stored, the store page for this package is used.
        String updateUrl = saved.getString("update_url", "https://play.google.com/store/apps/details?id=" + getPackageName());
        // Only a stored 1 allows postponing. A missing key or any other value gives the close
        // button.
        boolean canPostpone = settings.getInt("show_update_cancel", 0) == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false)
                .setMessage(text(settings, "update_text", "A new version is available."))
                .setPositiveButton(text(settings, "update_button_text", "Update"), null);
        // "later" only closes the dialog; without it the other button closes the app.
        if (canPostpone) builder.setNegativeButton(text(settings, "later_button_text", getString(R.string.later)), null);
        else builder.setNegativeButton(text(settings, "close_button_text", "Close"), (d, w) -> finish());
        AlertDialog dialog = builder.create();
        dialog.show();
        // The listener is set after show() because getButton returns null until then. A listener
        // set on the button directly also keeps the dialog open after the click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ReviewPromptClickListener(this, updateUrl, dialog));
    }

    /**
     * A missing key and an empty stored text both give the fallback.
     */
    public static String text(SharedPreferences settings, String key, String fallback) {
        String value = settings.getString(key, "");
        return value.isEmpty() ? fallback : value;
    }
}
