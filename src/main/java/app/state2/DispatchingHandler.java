/*
 * Bundles unrelated callbacks into one class whose behaviour depends on the object held in
 * delegate and, in onResponse only, on kind. Each constructor fixes the pair: a caller-supplied
 * object, a fresh map, a memory cache sized from a count or from the device memory class, a
 * content builder chosen by SDK level, or app-id shared preferences. Each interface method casts
 * delegate to the single type it needs. An instance only works for the methods matching how it was
 * built, and the others fail with ClassCastException or NullPointerException.
 */
package app.state2;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.d1_2;
import androidx.appcompat.widget.n1_2;

import data.KeyValueData;

import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.k70;
import com.google.android.gms.internal.ads.of1;
import com.google.android.gms.internal.ads.r10;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.onesignal.OneSignalPrefs;
import com.onesignal.m_2;

import style.StyleReader;

import language.LanguageSource;

import fonts.StyleInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import viewcompat.ContentBuilder;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewHelper;

import dismiss.DismissListener;

import accessibility.ViewAction;

import results.ResultValue;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsConfig;
import analytics.AnalyticsFlags;
import analytics.AnalyticsLogger;
import analytics.AnalyticsPreferences;
import analytics.AnalyticsService;
import analytics.AnalyticsUtils;
import analytics.Flag;
import analytics.ResponseCallback;
import analytics.ResponseHandler;

import cache.CacheHelper;
import cache.MemoryCache;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import remote.RemoteOperation;

import callbacks.StateCallback;

import handlers.ResultHandler;

import adload.AdLoadListener;
import adload.AdRequestInfo;

import threads.WorkerThread;

import loading.LoadResult;

import adloading.AdLoadTask;

import adcache.AdCache;

import adunits.LoadedAd;

import client.ApiClient;
import client.BaseClient;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcels;
import appset.AppSetService;

import requests.AppSetRequest;

import locks.SyncTarget;

import compat.ContextLock;

import files.FileDirs;

import listeners.OnEventListener;

public class DispatchingHandler implements n1_2, d1_2, StyleReader, StateCallback, e31, RemoteOperation, LanguageSource,
        ResponseCallback, ViewAction, TaskContinuation, ResultHandler, AdLoadListener, org.chromium.net.UploadDataProviders.FileChannelProvider {

    /**
     * Read only by onResponse, where 13 handles a deferred deep link response and any other value
     * forwards to a ResponseHandler; constructors set it to 17, 21, 4 or a caller-given value.
     */
    public int kind;
    /**
     * Every delegate-using method casts this to the exact type it expects, so whoever builds the
     * instance must pair it with the object those methods need.
     */
    public Object delegate;

    /**
     * Leaves delegate null, so only methods that ignore delegate, such as h_4, getValue, isFlagged
     * and afterTask, can be called without a NullPointerException.
     */
    public DispatchingHandler() {
        kind = 17;
    }

    @Override
    public final boolean dismissView(View view) {
        // Everything below runs only when the behaviour's s call returns true for this view;
        // otherwise the view is untouched and false is returned.
        boolean s = ((SwipeDismissBehavior) delegate).s(view);
        if (s) {
            WeakHashMap weakHashMap = ViewHelper.CACHE;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = ((SwipeDismissBehavior) delegate).e;
            // The view slides toward the start side when the behaviour's e value is 0 in
            // right-to-left layout or 1 in left-to-right layout. For example, a 300 px wide view
            // in left-to-right layout with value 1 is offset by -300.
            boolean towardsStart = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int width = view.getWidth();
            if (towardsStart) {
                width = -width;
            }
            ViewHelper.offsetHorizontally(view, width);
            // Fully transparent after the full-width shift, so the view reads as dismissed even
            // before any listener reacts.
            view.setAlpha(0.0f);
            DismissListener listener = ((SwipeDismissBehavior) delegate).b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemSelected(int i2) {
    }

    @Override
    public void onStateChanged(int i2) {
    }

    @Override
    public void onItemScrolled(int i2, float f2) {
    }

    /**
     * Stores the finished ad in the task's cache under its request key, so a later lookup with the
     * same key finds this ad.
     */
    @Override
    public final void onAdLoaded() {
        AdLoadTask task = (AdLoadTask) delegate;
        ((AdCache) task.cache).ads.put(((AdRequestInfo) task.request).key, (LoadedAd) task.ad);
    }

    // Blocks until no other thread holds the delegate's monitor.
    public final void syncOnHolder() {
        synchronized ((SyncTarget) delegate) {
        }
    }

    @Override
    public final boolean h_4(String str) {
        // Starts the worker and returns true at once, without waiting for it to finish or
        // reporting its outcome.
        new WorkerThread(1, str).start();
        return true;
    }

    @Override
    public final void onResponse(String name, int i, Throwable th, byte[] bArr, Map map) {
        switch (kind) {
            case 13: {
                AnalyticsService service = (AnalyticsService) delegate;
                AnalyticsConfig config = service.config;
                // Only HTTP 200, 204 and 304 without an exception count as success; for example a
                // 200 paired with a non-null Throwable is still treated as failure.
                boolean succeeded = (i == 200 || i == 204 || i == 304) && th == null;
                AnalyticsLogger logger = service.logger;
                if (!succeeded) {
                    AnalyticsService.ensureActive(logger);
                    logger.warning.log("Network Request for Deferred Deep Link failed. response, exception", Integer.valueOf(i), th);
                    return;
                }
                AnalyticsPreferences preferences = service.preferences;
                AnalyticsService.ensureInitialized(preferences);
                // Marked fetched before the body is checked, so a successful but empty reply still
                // counts as fetched.
                preferences.deferredDeepLinkFetched.set(true);
                if (bArr == null || bArr.length == 0) {
                    AnalyticsService.ensureActive(logger);
                    logger.verbose.log("Deferred Deep Link response empty.");
                    return;
                }
                try {
                    // The body is decoded with the platform default charset; malformed JSON ends
                    // in the JSONException branch below.
                    JSONObject jSONObject = new JSONObject(new String(bArr));
                    // A missing "deeplink" key yields the empty default, which stops processing
                    // before anything is logged as an event.
                    String deepLink = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        AnalyticsService.ensureActive(logger);
                        logger.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jSONObject.optString("gclid", "");
                    String gbraid = jSONObject.optString("gbraid", "");
                    String gadSource = jSONObject.optString("gad_source", "");
                    // A missing timestamp becomes 0.0 and is still persisted later.
                    double timestamp = jSONObject.optDouble("timestamp", 0.0d);
                    Bundle bundle = new Bundle();
                    p9_2.a();
                    Flag flag = AnalyticsFlags.DEFERRED_DEEP_LINK_PARAMS;
                    // The flag chooses whether gbraid and gad_source join the event bundle and
                    // which validation warning is logged; either way an invalid link stops
                    // processing here.
                    boolean extendedParams = config.isEnabled(null, flag);
                    AnalyticsUtils utils = service.utils;
                    if (extendedParams) {
                        AnalyticsService.ensureInitialized(utils);
                        if (!utils.isValidDeepLink(deepLink)) {
                            AnalyticsService.ensureActive(logger);
                            logger.warning.log("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                            return;
                        }
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid);
                        }
                        if (!TextUtils.isEmpty(gadSource)) {
                            bundle.putString("gad_source", gadSource);
                        }
                    } else {
                        AnalyticsService.ensureInitialized(utils);
                        if (!utils.isValidDeepLink(deepLink)) {
                            AnalyticsService.ensureActive(logger);
                            logger.warning.log("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                            return;
                        }
                    }
                    p9_2.a();
                    config.checkFlag(flag);
                    // gclid is always added, even when it is the empty default, while gbraid and
                    // gad_source are only added when non-empty.
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    // The campaign event goes out before the link is persisted, so it is logged
                    // even if the later commit fails.
                    service.events.logEvent("auto", "_cmp", bundle);
                    AnalyticsService.ensureInitialized(utils);
                    if (TextUtils.isEmpty(deepLink)) {
                        return;
                    }
                    boolean committed;
                    try {
                        SharedPreferences.Editor editor = utils.getContext()
                                .getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit();
                        editor.putString("deeplink", deepLink);
                        // The double is stored as its raw bit pattern in a long, so a reader must
                        // convert back with Double.longBitsToDouble; 0.0 is stored as 0L.
                        editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                        // commit writes synchronously and returns false on a write failure, which
                        // suppresses the broadcast below.
                        committed = editor.commit();
                    } catch (RuntimeException e) {
                        utils.getLogger().error.log("Failed to persist Deferred Deep Link. exception", e);
                        committed = false;
                    }
                    if (!committed) {
                        return;
                    }
                    // Broadcast only after the link is durably stored, so a receiver can read it
                    // back from the same preferences file.
                    Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                    utils.getContext().sendBroadcast(intent);
                    return;
                } catch (JSONException e) {
                    AnalyticsService.ensureActive(logger);
                    logger.error.log("Failed to parse the Deferred Deep Link response. exception", e);
                }
                return;
            }
            default:
                ((ResponseHandler) delegate).handleResponse(name, i, th, bArr, map);
                return;
        }
    }

    @Override
    public final void D(Throwable th) {
        // Passes the throwable's message, which may be null, wrapped as k70 with 1, to h0 while
        // holding the target's monitor.
        of1 target = (f80) delegate;
        String message = th.getMessage();
        synchronized (target) {
            target.h0(new k70(message, 1));
        }
    }

    /**
     * General form: the caller chooses kind and must supply a delegate of the type the intended
     * methods cast to.
     */
    public DispatchingHandler(Object obj, final int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * The count is passed straight to MemoryCache; compare the Context constructor, which derives
     * it from device memory.
     */
    public DispatchingHandler(int i) {
        kind = 21;
        delegate = new MemoryCache(i);
    }

    /**
     * The second argument is ignored. Kind 7 leaves delegate null, and every other kind gets a new
     * HashMap for putAllBoxed, putString and newMapWrapper.
     */
    public DispatchingHandler(int kind, int i) {
        this.kind = kind;
        switch (kind) {
            case 6:
                delegate = new HashMap();
                break;
            case 7:
                this.delegate = null;
                break;
            default:
                this.delegate = new HashMap();
                break;
        }
    }

    public DispatchingHandler(ClipData clipData, int i) {
        kind = 4;
        // On Android 12 (API 31) and above the ContentBuilder is used, and older releases get
        // LegacyContentBuilder; both receive the same clip and int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            delegate = new ContentBuilder(clipData, i);
        } else {
            delegate = new LegacyContentBuilder(clipData, i);
        }
    }

    public DispatchingHandler(Context context, int i) {
        this.kind = i;
        // Any kind except 21 binds the app-id preferences and may wipe them if they look restored
        // from a backup.
        if (i != 21) {
            SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            this.delegate = preferences;
            clearStateIfRestored(context);
            return;
        }
        StringBuilder sb = CacheHelper.BUILDER;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The largeHeap bit of the application flags picks which memory class applies.
        boolean largeHeap = (context.getApplicationInfo().flags & 1048576) != 0;
        int memoryClass = largeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        // One seventh of the memory class in bytes. For example, 256 MB gives 256 * 1048576 / 7 =
        // 38347922 bytes.
        int cacheSize = (int) ((((long) memoryClass) * 1048576) / 7);
        this.delegate = new MemoryCache(cacheSize);
    }

    /**
     * Uses a marker file in the no-backup directory to detect preferences restored from a backup.
     * The first run creates the marker; if the preferences already hold entries then, they are
     * treated as restored and cleared.
     */
    public final void clearStateIfRestored(Context context) {
        Object lock = ContextLock.LOCK;
        File noBackupDir = FileDirs.getNoBackupDir(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        // Once the marker exists the check never repeats, so preferences written afterwards are
        // kept.
        if (file.exists()) {
            return;
        }
        try {
            if (file.createNewFile()) {
                boolean empty;
                // Reads under this instance's monitor, the same one clearPreferences holds.
                synchronized (this) {
                    empty = ((SharedPreferences) delegate).getAll().isEmpty();
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                }
            }
        } catch (IOException e2) {
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e2.getMessage());
            }
        }
    }

    /**
     * Synchronous commit, so the clear is on disk before the method returns.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) delegate).edit().clear().commit();
    }

    /**
     * Copies each entry into the delegate map, boxing primitive arrays so the map holds only
     * nulls, boxed scalars, Strings or arrays of those. An unsupported type throws
     * IllegalArgumentException partway through. Entries copied before it stay, and HashMap
     * iteration order decides which ones those are.
     */
    public final void putAllBoxed(final HashMap map) {
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                ((Map) delegate).put(key, null);
            } else {
                Class<?> cls = value.getClass();
                // Exact class comparison: subclasses and other types, for example an ArrayList,
                // fall through to the exception.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    ((Map) delegate).put(key, value);
                } else if (cls == boolean[].class) {
                    Map target = (Map) delegate;
                    boolean[] values = (boolean[]) value;
                    String tag = KeyValueData.TAG;
                    // Each primitive array becomes a new boxed array of the same length. For
                    // example, int[]{1, 2} is stored as Integer[]{1, 2}.
                    Boolean[] boxed = new Boolean[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Boolean.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == byte[].class) {
                    Map target = (Map) delegate;
                    byte[] values = (byte[]) value;
                    String tag = KeyValueData.TAG;
                    Byte[] boxed = new Byte[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Byte.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == int[].class) {
                    Map target = (Map) delegate;
                    int[] values = (int[]) value;
                    String tag = KeyValueData.TAG;
                    Integer[] boxed = new Integer[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Integer.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == long[].class) {
                    Map target = (Map) delegate;
                    long[] values = (long[]) value;
                    String tag = KeyValueData.TAG;
                    Long[] boxed = new Long[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Long.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == float[].class) {
                    Map target = (Map) delegate;
                    float[] values = (float[]) value;
                    String tag = KeyValueData.TAG;
                    Float[] boxed = new Float[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Float.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == double[].class) {
                    Map target = (Map) delegate;
                    double[] values = (double[]) value;
                    String tag = KeyValueData.TAG;
                    Double[] boxed = new Double[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Double.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else {
                    throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, cls));
                }
            }
        }
    }

    @Override
    public final FileChannel getChannel() throws FileNotFoundException {
        // Opens a new stream on the delegate file at each call and throws FileNotFoundException if
        // it is missing; the caller owns the returned channel.
        return new FileInputStream((File) delegate).getChannel();
    }

    /**
     * Overwrites the held reference, so only the latest result is kept.
     */
    @Override
    public final void onResult(ResultValue result) {
        ((AtomicReference) delegate).set(result);
    }

    public final KeyValueData newMapWrapper() {
        // Wraps the delegate map and runs KeyValueData.validate on the wrapper before returning
        // it.
        KeyValueData data = new KeyValueData((Map) delegate);
        KeyValueData.validate(data);
        return data;
    }

    public final void putString(String key, String value) {
        ((Map) delegate).put(key, value);
    }

    @Override
    public final int getValue(Object obj) {
        // The argument must be a StyleInfo; delegate is not used.
        return ((StyleInfo) obj).value;
    }

    @Override
    public final void d(Object obj) {
        // Casts the loaded value to LoadResult, wraps it as r10 with 14 and hands it to h0 while
        // holding the target's monitor.
        of1 target = (f80) delegate;
        LoadResult result = (LoadResult) obj;
        synchronized (target) {
            target.h0(new r10(result, 14));
        }
    }

    @Override
    public final boolean isFlagged(Object obj) {
        return ((StyleInfo) obj).flagged;
    }

    /**
     * Registers a listener once: duplicates are detected by equals under the listener-list lock.
     * The remote registration is first tried on the calling thread and falls back to the dynamite
     * thread.
     */
    public final void addEventListener(OnEventListener listener) {
        m1_2 measurement = (m1_2) delegate;
        // Fails fast with a NullPointerException when delegate is null.
        measurement.getClass();
        EventListenerWrapper wrapper;
        synchronized (measurement.listeners) {
            for (int i = 0; i < measurement.listeners.size(); i++) {
                // A listener already present only logs a warning, so repeated calls never register
                // a second wrapper.
                if (listener.equals(((Pair) measurement.listeners.get(i)).first)) {
                    Log.w(measurement.tag, "OnEventListener already registered.");
                    return;
                }
            }
            EventListenerWrapper created = new EventListenerWrapper(listener);
            measurement.listeners.add(new Pair(listener, created));
            wrapper = created;
        }
        // The remote call happens outside the list lock; with no service yet, or after any of the
        // caught failures, registration is deferred to the dynamite thread.
        if (measurement.service != null) {
            try {
                measurement.service.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.runOnDynamiteThread(new s1_2(measurement, wrapper, 2));
    }

    @Override
    public final Object afterTask(PendingTask task) {
        // Always yields null, whatever the task's outcome.
        return null;
    }

    /**
     * Sends one app-set request over Binder; the answer reaches the TaskSource through the
     * callback, not through this method.
     */
    @Override
    public final void execute(ApiClient client, Object obj) throws RemoteException {
        BaseClient appSetClient = (AppSetClient) client;
        TaskSource source = (TaskSource) obj;
        AppSetService service = (AppSetService) appSetClient.getService();
        AppSetRequest appSetIdRequest = new AppSetRequest(null, null);
        AppSetCallback callback = new AppSetCallback(source);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
        int marker = AppSetParcels.MARKER;
        // The 1 before the request marks a non-null parcelable, as the AIDL parcel layout expects,
        // and must precede writeToParcel.
        parcelObtain.writeInt(1);
        appSetIdRequest.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(callback);
        Parcel parcelObtain2 = Parcel.obtain();
        try {
            // Transaction code 1 with flags 0 is a synchronous call; readException rethrows any
            // exception the remote side reported.
            service.remote.transact(1, parcelObtain, parcelObtain2, 0);
            parcelObtain2.readException();
        } finally {
            // Both parcels go back to the pool even when the transaction or readException throws.
            parcelObtain.recycle();
            parcelObtain2.recycle();
        }
    }

    @Override
    public final String getLanguage() {
        ((m_2) delegate).getClass();
        // Returns the stored OneSignal language and falls back to "en" when none was saved.
        String str = OneSignalPrefs.PREFS_ONESIGNAL;
        return OneSignalPrefs.getString(str, "PREFS_OS_LANGUAGE", "en");
    }
}
