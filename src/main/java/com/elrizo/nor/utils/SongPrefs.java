/*
 * Static helpers around the default SharedPreferences and storage permissions. Song lists are
 * stored as JSON strings that Gson writes under FavSongs or AllSongs and reads back as
 * ArrayList<SongItem>, and an absent key yields a new empty list. Writes use apply, so they reach
 * disk in the background while later reads in the same process already see them. The public static
 * fields are process-wide state shared by every caller.
 */
package com.elrizo.nor.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Objects;

import models.SongItem;

public abstract class SongPrefs {

    /**
     * Resolved once, when the class is first loaded.
     */
    public static final String Download_Path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    public static boolean renameEnabled = false;
    public static int version = 0;
    public static ArrayList<SongItem> cachedSongs = new ArrayList<>();
    public static int retryCount = 0;


    /**
     * Asks, under request code 1009, for READ_MEDIA_AUDIO from API 33 or for external storage read
     * and write below it. The result arrives in the activity's permission callback under that
     * code.
     */
    public static void requestStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_MEDIA_AUDIO}, 1009);
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1009);
        }
    }

    // Method to save version
    public static void saveVersion(Context context, int version) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pref_current_version", version);
        editor.apply();
    }

    /**
     * Reads the stored flag, which is false when unset; it neither reads nor writes the static
     * renameEnabled field.
     */
    public static boolean isRenameEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_enable_rename", false);
    }

    // Method to save the ArrayList
    public static void saveFavSongs(Context context, ArrayList<SongItem> songList) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(songList);
        editor.putString("FavSongs", json);
        editor.apply();  // async operation to save data
    }

    /**
     * Same as saveFavSongs but under the AllSongs key, which getAllSongs reads.
     */
    public static void saveAllSongs(Context context, ArrayList<SongItem> songList) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(songList);
        editor.putString("AllSongs", json);
        editor.apply();  // async operation to save data
    }

    // Method to get the ArrayList back
    public static ArrayList<SongItem> getFavSongs(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // Retrieve the String from preferences
        String json = preferences.getString("FavSongs", null);
        // Define the type of the expected ArrayList
        Type type = new SongListTypeToken().getType();
        // Convert JSON string back to ArrayList<SongItem>
        ArrayList<SongItem> songList = gson.fromJson(json, type);

        // Covers a missing key, where json is null and Gson returns null.
        if (songList == null) {
            return new ArrayList<>();  // Return empty ArrayList if null
        }

        return songList;
    }

    public static ArrayList<SongItem> getAllSongs(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        // Retrieve the String from preferences
        String json = preferences.getString("AllSongs", null);
        // Define the type of the expected ArrayList, checking the type arguments against ArrayList's type parameters
        Type[] typeArguments = {SongItem.class};
        TypeVariable<Class<ArrayList>>[] typeParameters = ArrayList.class.getTypeParameters();
        int expectedCount = typeParameters.length;
        // ArrayList declares one type parameter, so with the single argument SongItem this check
        // passes.
        if (1 != expectedCount) {
            throw new IllegalArgumentException(ArrayList.class.getName() + " requires " + expectedCount
                    + " type arguments, but got 1");
        }
        // ArrayList is a top-level class whose declaring class is null, so no owner type is needed
        // and this check passes as well.
        if (!Modifier.isStatic(ArrayList.class.getModifiers()) && ArrayList.class.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Raw type " + ArrayList.class.getName()
                    + " is not supported because it requires specifying an owner type");
        }
        for (int index = 0; index < expectedCount; index++) {
            Type typeArgument = typeArguments[index];
            Objects.requireNonNull(typeArgument, "Type argument must not be null");
            Class rawArgument = $Gson$Types.getRawType(typeArgument);
            TypeVariable variable = typeParameters[index];
            Type[] bounds = variable.getBounds();
            // The only bound of ArrayList's type variable is Object, which is assignable from
            // SongItem, so no exception is thrown here.
            for (Type bound : bounds) {
                if (!$Gson$Types.getRawType(bound).isAssignableFrom(rawArgument)) {
                    throw new IllegalArgumentException("Type argument " + typeArgument
                            + " does not satisfy bounds for type variable " + variable + " declared by "
                            + String.valueOf(ArrayList.class));
                }
            }
        }
        // The resulting type is ArrayList<SongItem> with no owner, the same type SongListTypeToken
        // gives in getFavSongs.
        Type type = TypeToken.get($Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, typeArguments)).getType();
        // Convert JSON string back to ArrayList<SongItem>
        ArrayList<SongItem> songList = gson.fromJson(json, type);

        if (songList == null) {
            return new ArrayList<>();  // Return empty ArrayList if null
        }

        return songList;
    }
}
