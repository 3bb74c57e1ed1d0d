/*
 * Application subclass that sets up ads, push messaging and a playback notification channel at
 * process start, then shows an app-open ad whenever the app returns to the foreground. onCreate
 * registers this object both for per-activity callbacks and as an observer of the process
 * lifecycle. onActivityStarted keeps currentActivity pointing at the latest started activity, and
 * the ON_START handler hands that activity to adManager. The static instance and requestQueue give
 * the rest of the app one shared object and one Volley queue built on first use.
 */
package com.elrizo.nor.Ads;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;
import com.elrizo.nor.R;
import com.elrizo.nor.utils.SongPrefs;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import androidx.multidex.MultiDexApplication;

import com.android.volley.toolbox.Volley;

import h4.PlaybackChannel;

import app.ads.AdInitCallback;
import app.ads.AdManager;
import app.ads.AdMobAppIdInit;
import app.ads.AdsUtils;

public class AppController extends MultiDexApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AdManager adManager;
    public Activity currentActivity;

    public static AppController instance;
    public RequestQueue requestQueue;

    /**
     * Returns null until onCreate has reached the assignment of instance.
     */
    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            Log.d("AppController", "Name Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Overwrites the ad application id in the fetched meta-data Bundle with the value
            // saved under pref_APPLICATION_ID_Admob, falling back to R.string.AdMobAppID when
            // nothing is saved.
            bundle.putString(
                    "com.google.android.gms.ads.APPLICATION_ID",
                    prefs.getString("pref_APPLICATION_ID_Admob", getString(R.string.AdMobAppID))
            );
            Log.d("AppController", "ReNamed Found: " + bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));


        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppController", "Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            // Reached when the package has no meta-data, since bundle is then null at the first
            // getString call.
            Log.e("AppController", "Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        // initializing mobilads
        MobileAds.initialize(this, new AdInitCallback());

        // observe the process lifecycle to get foreground events
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        // onMoveToForeground dereferences adManager, so it has to be assigned before an ON_START
        // reaches this observer.
        adManager = new AdManager();

        instance = this;

        // AD INITIATIONS
        Context context = getApplicationContext();

        //Is Rename function Pref
        boolean isRenameEnabled = SongPrefs.renameEnabled;

        String application_id = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_APPLICATION_ID_Admob", context.getString(R.string.AdMobAppID));
        // Second initialization, passing AdMobAppIdInit the id read from the same preference key
        // with the same resource fallback as above.
        MobileAds.initialize(this, new AdMobAppIdInit(application_id));


        // Notification channels exist only from API 26, and the channel is silenced before it is
        // registered because an app cannot change a channel's sound once it has been created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = PlaybackChannel.create();
            PlaybackChannel.silence(channel);
            NotificationManager service = (NotificationManager) AdsUtils.getNotificationService(AppController.this);
            service.createNotificationChannel(channel);
        }

        // OneSignal log levels
        OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;

        // Initialize
        OneSignal.initWithContext(this);
        OneSignal.setAppId(this.getString(R.string.onesignal_app_id));
    }

    /**
     * Adds a string request to the shared queue, creating the queue on first use. It attaches the
     * queue to the request, records the request in the in-flight set while holding that set's
     * lock, and gives it the next sequence number (1 for the first request, 2 for the next) before
     * routing it.
     */
    public void addToRequestQueue(StringRequest req) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        req.mRequestQueue = queue;
        synchronized (queue.mCurrentRequests) {
            queue.mCurrentRequests.add(req);
        }
        req.mSequence = queue.mSequenceGenerator.incrementAndGet();
        req.addMarker("add-to-queue");
        queue.b();
        // Depending on the request's mShouldCache flag, it goes into one of two queues, mNetworkQueue or mCacheQueue.
        if (!req.mShouldCache ) {
            queue.mNetworkQueue.add(req);
        } else {
            queue.mCacheQueue.add(req);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Not needed here
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, activities started meanwhile do not replace currentActivity,
        // so it keeps the activity recorded before the ad.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Not needed here
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Not needed here
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Not needed here
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Not needed here
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Not needed here
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // currentActivity is still null here if no activity has started since the process began.
        adManager.showAdIfAvailable(currentActivity, new u8.AppOpenAdDoneRunnable(adManager, 27));
    }
}
