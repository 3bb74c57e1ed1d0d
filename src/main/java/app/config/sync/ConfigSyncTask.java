/*
 * Applies one config response to local storage and then tells the loader to finish. run reads the
 * JSON body and records its "enable" value. It compares the body's "version" with the stored
 * "pref_current_version" to decide whether song names and removed flags are merged into the stored
 * all-songs and favourite lists. It then copies the "general" object's ad, update and contact
 * settings into the "settings" preferences. loader.finish() is called on the null-holder path, on
 * the no-songs path, and after the main body, including after a caught JSONException.
 */
package app.config.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import com.elrizo.nor.utils.SongPrefs;

import network.ResponseWrapper;
import helpers.AdPreferenceHelper;
import models.SongItem;
import holders.ContextHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 🔹 Processes a single parsed config response.
 * Parses JSON, persists SharedPreferences, then calls loader.finish().
 */
public final class ConfigSyncTask implements Runnable {

    /**
     * Supplies the context holder and receives the finish() call; the holder is read once at the
     * start of run.
     */
    public final ConfigLoader loader;
    /**
     * run expects the body to hold a JSONObject, and the cast happens before the try block.
     */
    public final ResponseWrapper response;

    public ConfigSyncTask(ConfigLoader loader, ResponseWrapper resp) {
        this.loader   = loader;
        this.response = resp;
    }

    @Override
    public final void run() {
        ContextHolder holder = loader.contextHolder;
        // Without a context nothing can be read or stored, so the loader is finished at once and
        // the response is ignored.
        if (holder == null) { loader.finish(); return; }

        JSONObject data = (JSONObject) response.body;
        Context    c    = holder.context;

        try {
            // The body is reparsed from its string form; a null body becomes the text "null",
            // which does not parse as an object, so the JSONException path is taken and only
            // finish() runs.
            JSONObject json    = new JSONObject(String.valueOf(data));
            int        version = json.optInt("version", 0);
            Log.e("DataFromJson", "Version: " + version);

            int enable = json.optInt("enable", 0);
            Log.e("DataFromJson", "Enable: " + enable);
            // The "enable" value is copied as is into SongPrefs.retryCount, defaulting to 0 when
            // absent.
            SongPrefs.retryCount = enable;

            int currentVersion = PreferenceManager.getDefaultSharedPreferences(c)
                    .getInt("pref_current_version", 0);

            Log.e("DataFromJson", "jsonVersion: " + version
                    + "  CurrentVersion: " + currentVersion);

            // Songs are merged when the response is newer, or when renaming is already on and
            // songs are stored; for example, version 4 against a stored 3 merges, while 3 against
            // 3 merges only in the second case.
            if (version > currentVersion
                    || (SongPrefs.isRenameEnabled(c)
                    && SongPrefs.getAllSongs(c).size() != 0)) {

                AdPreferenceHelper.refresh(c);
                SongPrefs.version = version;
                // The response version and the enabled rename flag are set in SongPrefs before the
                // songs array is checked, so they stay set even when the array is missing.
                SongPrefs.renameEnabled = true;

                JSONArray songsArray = json.optJSONArray("songs");

                if (songsArray != null && songsArray.length() != 0) {
                    // Both lists are loaded once and changed in place across all songs in the
                    // response, so later entries see the changes made by earlier ones.
                    ArrayList<SongItem> allSongs = SongPrefs.getAllSongs(c);
                    ArrayList<SongItem> favSongs = SongPrefs.getFavSongs(c);

                    for (int i = 0; i < songsArray.length(); i++) {
                        JSONObject jsonSongObject = songsArray.optJSONObject(i);

                        // getInt throws JSONException when "removed" is missing or cannot be read
                        // as an int; the catch below then skips the remaining songs and the
                        // general settings, but finish() still runs.
                        boolean isRemoved = jsonSongObject.getInt("removed") == 1;
                        // Absent id or name fall back to "unknown", so an entry without an id only
                        // matches stored songs whose id is literally "unknown".
                        String  id        = jsonSongObject.optString("id",   "unknown");
                        String  name      = jsonSongObject.optString("name", "unknown");

                        Log.e("DataFromJson", "id: " + id);
                        Log.e("DataFromJson", "name  : " + name);

                        // Every stored song with a matching id is updated, so duplicates sharing
                        // that id all change.
                        for (int j = 0; j < allSongs.size(); j++) {
                            if (allSongs.get(j).id.equals(id)) {
                                allSongs.get(j).name    = name;
                                allSongs.get(j).removed = isRemoved;
                            }
                            // This inner pass runs for every stored song, not just the matched
                            // one, so each favourite is resynced from whichever stored song shares
                            // its id.
                            for (int k = 0; k < favSongs.size(); k++) {
                                // Favourites copy the name and flag from allSongs, so a favourite
                                // whose id is absent from allSongs is never renamed or flagged.
                                if (favSongs.get(k).id.equals(allSongs.get(j).id)) {
                                    favSongs.get(k).removed = allSongs.get(j).removed;
                                    favSongs.get(k).name    = allSongs.get(j).name;
                                }
                            }
                        }

                        // Both lists are saved after each response entry, deduplicated through a
                        // HashSet, which relies on SongItem's equals and hashCode and does not
                        // keep the list order.
                        HashSet<SongItem> hashSet1 = new HashSet<>(allSongs);
                        SongPrefs.saveAllSongs(c, new ArrayList<>(hashSet1));

                        HashSet<SongItem> hashSet2 = new HashSet<>(favSongs);
                        SongPrefs.saveFavSongs(c, new ArrayList<>(hashSet2));
                    }

                } else {
                    Log.e("DataFromJson", "No songs found in the response");
                    // Without songs the general settings are left untouched
                    loader.finish();
                    return;
                }

            } else {
                // When nothing is merged, SongPrefs keeps the stored version and renaming is
                // turned off.
                SongPrefs.version = PreferenceManager.getDefaultSharedPreferences(c)
                        .getInt("pref_current_version", 0);
                SongPrefs.renameEnabled = false;

                // In this branch, ad preferences are refreshed only while no songs are stored.
                if (SongPrefs.getAllSongs(c).size() == 0) {
                    AdPreferenceHelper.refresh(c);
                }
            }

            // optJSONObject gives null both for a missing key and for a value that is not an
            // object.
            JSONObject jsonGeneral = json.optJSONObject("general");

            // A missing or empty "general" object is only logged; the stored settings stay.
            if (jsonGeneral == null || jsonGeneral.length() <= 0) {
                Log.e("DataFromJson", "No general data found");
            } else {
                Log.e("DataFromJson", "jsonGeneral size: " + jsonGeneral.length());
                System.out.println(jsonGeneral);

                // Every key is written below, so an absent flag overwrites the stored value with 0
                // and an absent text with an empty string.
                int     showHideSplashOpenApp      = jsonGeneral.optInt("show_hide_splash_open_app",         0);
                int     adDisplayConditionOpenApp  = jsonGeneral.optInt("adDisplayConditionOpenApp",         0);
                int     showHideBanner              = jsonGeneral.optInt("show_hide_banner",                  0);
                int     showHideBannerLoadBackupAd = jsonGeneral.optInt("show_hide_banner_loadBackupAd",     0);
                int     showHideInterstitial        = jsonGeneral.optInt("showHideInterstitial",              0);
                int     newVersionUpdate            = jsonGeneral.optInt("new_version_update",                0);
                int     showUpdateCancel            = jsonGeneral.optInt("show_update_cancel",                0);
                int     adsSystem                   = jsonGeneral.optInt("AdsSystem",                         0);
                // clicks is the only numeric setting with a nonzero default, 5.
                int     clicks                      = jsonGeneral.optInt("clicks", 5);
                String  admobId                     = jsonGeneral.optString("admob_id",                       "");
                // The AdMob id is also written to the default preferences under its own key,
                // applied separately from the settings editor below.
                SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(c)
                        .edit();
                defaultEditor.putString("pref_APPLICATION_ID_Admob", admobId);
                defaultEditor.apply();
                String  banner                      = jsonGeneral.optString("banner",                         "");
                String  interstitial                = jsonGeneral.optString("interstitial",                   "");
                String  OpenApplAdUnitId            = jsonGeneral.optString("OpenApplAdUnitId",               "");
                String  updateUrl                   = jsonGeneral.optString("update_url",                     "");
                String  updateText                  = jsonGeneral.optString("update_text",                    "");
                String  updateButtonText            = jsonGeneral.optString("update_button_text",             "");
                String  closeButtonText             = jsonGeneral.optString("close_button_text",              "");
                String  laterButtonText             = jsonGeneral.optString("later_button_text",              "");
                int     showActionButtonDeveloper   = jsonGeneral.optInt("showActionButtonDeveloper",        0);
                int     showWhatsapp                = jsonGeneral.optInt("show_whatsapp",                     0);
                int     showInstagram               = jsonGeneral.optInt("show_instagram",                    0);
                int     showFacebook                = jsonGeneral.optInt("show_facebook",                     0);
                int     showTelegram                = jsonGeneral.optInt("show_telegram",                     0);
                int     showEmail                   = jsonGeneral.optInt("show_email",                        0);
                String  whatsappNumber              = jsonGeneral.optString("whatsapp_number",                "");
                String  instagramUsername           = jsonGeneral.optString("instagram_username",             "");
                String  facebookPageId              = jsonGeneral.optString("facebook_page_id",               "");
                String  telegramUsername            = jsonGeneral.optString("telegram_username",              "");
                String  emailDeveloper              = jsonGeneral.optString("emailDeveloper",                 "");
                String  developerInfoText           = jsonGeneral.optString("developerInfoText",              "");

                // All remaining values go to the private "settings" file through one editor,
                // committed by the single apply() further down.
                SharedPreferences.Editor editor = c.getSharedPreferences("settings",
                        Context.MODE_PRIVATE).edit();

                editor.putInt("show_hide_splash_open_app",         showHideSplashOpenApp);
                editor.putInt("adDisplayConditionOpenApp",         adDisplayConditionOpenApp);
                editor.putInt("show_hide_banner",                  showHideBanner);
                editor.putInt("show_hide_banner_loadBackupAd",     showHideBannerLoadBackupAd);
                editor.putInt("showHideInterstitial",              showHideInterstitial);
                editor.putInt("new_version_update",                newVersionUpdate);
                editor.putInt("show_update_cancel",                showUpdateCancel);
                editor.putInt("AdsSystem",                         adsSystem);
                editor.putInt("clicks",                            clicks);
                editor.putInt("showActionButtonDeveloper",         showActionButtonDeveloper);
                editor.putInt("show_whatsapp",                     showWhatsapp);
                editor.putInt("show_instagram",                    showInstagram);
                editor.putInt("show_facebook",                     showFacebook);
                editor.putInt("show_telegram",                     showTelegram);
                editor.putInt("show_email",                        showEmail);
                editor.putString("admob_id",                       admobId);
                editor.putString("banner",                         banner);
                editor.putString("interstitial",                   interstitial);
                editor.putString("OpenApplAdUnitId",               OpenApplAdUnitId);
                editor.putString("update_url",                     updateUrl);
                editor.putString("update_text",                    updateText);
                editor.putString("update_button_text",             updateButtonText);
                editor.putString("close_button_text",              closeButtonText);
                editor.putString("later_button_text",              laterButtonText);
                editor.putString("whatsapp_number",                whatsappNumber);
                editor.putString("instagram_username",             instagramUsername);
                editor.putString("facebook_page_id",               facebookPageId);
                editor.putString("telegram_username",              telegramUsername);
                editor.putString("emailDeveloper",                 emailDeveloper);
                editor.putString("developerInfoText",              developerInfoText);

                // Each backup ad is stored as "imageUrl|redirectUrl"; entries that are not objects
                // are skipped, and missing fields become empty, giving "|" for an object with
                // neither field.
                ArrayList<String> adList11 = new ArrayList<>();
                JSONArray backupAds = jsonGeneral.optJSONArray("backupAds");

                if (backupAds != null) {
                    for (int i = 0; i < backupAds.length(); i++) {
                        JSONObject ad = backupAds.optJSONObject(i);
                        if (ad != null) {
                            String imageUrl    = ad.optString("imageUrl",    "");
                            String redirectUrl = ad.optString("redirectUrl", "");
                            adList11.add(imageUrl + "|" + redirectUrl);
                        }
                    }
                    // Duplicate ads collapse in the set and their order is lost; an empty array
                    // stores an empty set, while a missing array leaves the stored "ads"
                    // unchanged.
                    Set<String> ads = new HashSet<>(adList11);
                    editor.putStringSet("ads", ads);
                }

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                System.out.println("Updated values successfully.");
            }

        } catch (JSONException e) {
            // Only JSON errors are caught here; the message is logged and control falls through to
            // finish().
            Log.e("DataFromJson", "catch_onError: " + e.getMessage());
        }

        // Reached after the merge and the general settings, and after a caught JSONException.
        loader.finish();
    }
}
