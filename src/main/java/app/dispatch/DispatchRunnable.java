/*
 * Runs one of 29 unrelated small tasks, picked by the kind field in run(): kinds 0 to 28 each have
 * a case and any other value goes to a default branch. The three Object fields carry that task's
 * inputs and are cast to the types the chosen branch expects. The tasks include font and consumer
 * callbacks, fragment transition bookkeeping, worker start and finish steps, network response
 * delivery, loading stored ad preferences, cookie-keyed request caching, consent actions and
 * measurement event logging. One instance can queue another: kind 2 runs a Callable and posts a
 * new kind 1 instance to a Handler to deliver the result. The four constructors store the same
 * fields but take their arguments in different orders, and all fields are final, so each instance
 * runs one fixed task.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.impl.ExecutionListener;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.AppSettingsInfo;
import com.google.android.gms.internal.ads.lx;
import com.google.android.gms.internal.ads.md0;
import com.google.android.gms.internal.ads.nd0;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.zm;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.internal.measurement.EesEngine;
import com.google.android.gms.internal.measurement.EesException;
import com.google.android.gms.internal.measurement.InstallReferrerService;

import com.android.volley.Request;
import com.android.volley.Response;

import e4.q_2;


import h4.AdSharedPreferenceManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.ConsentInfoUpdateListener;

import n5.b0_2;
import n5.c0_2;
import n5.ActionHandler;
import n5.ConsentFormLoader;
import n5.r0_2;
import n5.y_2;
import n5.z0_2;

import o4.r_2;
import o4.t;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import q5.b3_2;
import q5.d3_2;
import q5.e1_2;
import q5.g0_2;
import q5.j1_2;
import q5.LogChannel;
import q5.MeasurementLogger;
import q5.l1_2;
import q5.q2_2;
import q5.r3_2;
import q5.UserProperty;
import q5.u3_2;
import q5.x0_2;
import q5.x3_2;
import q5.y0_2;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import y4.a1_2;

/**
 * Runnable that performs one of several small tasks, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch run() takes; the constructors at 122 and 760 fix it to 16 and 13, and the
     * other two take it from the caller.
     */
    public final int kind;
    /**
     * The main object the chosen branch acts on; its expected type depends on kind, and a wrong
     * type surfaces only as a ClassCastException when run() casts it.
     */
    public final Object target;
    /**
     * Second input of the chosen branch, such as an id, a context, a typeface or a response, cast
     * according to kind.
     */
    public final Object argument;
    /**
     * Third input of the chosen branch, such as a handler, a latch, a callback or the service that
     * owns the work; some branches never read it.
     */
    public final Object extra;

    /**
     * Builds a kind 16 task; run() merges the action id and the pairs into a copy of the
     * reporter's map before handing it back to the reporter.
     */
    public DispatchRunnable(md0 md0, String id, Pair[] params) {
        this.kind = 16;
        this.target = md0;
        this.argument = id;
        this.extra = params;
    }

    /**
     * Kind 10 body: target is the request and argument its response, and extra is an optional
     * Runnable run last.
     */
    private void deliverResponse() {
        ((Request) this.target).isCanceled();
        Response response = (Response) this.argument;
        // A null error is the success path and delivers result. On the error path only a log line is
        // written.
        if (response.error == null) {
            ((Request) this.target).deliverResponse(response.result);
        } else {
            // The error listener is read while holding the request's lock, and the log line is
            // written only when a listener is set.
            Request request = (Request) this.target;
            z7.KindListener errorListener;
            synchronized (request.mLock) {
                errorListener = request.mErrorListener;
            }
            if (errorListener != null) {
                Log.e("Volley", "Error");
            }
        }
        // An intermediate response only adds a marker and leaves the request open for a later
        // response; any other response finishes the request with "done".
        if (((Response) this.argument).intermediate) {
            ((Request) this.target).addMarker("intermediate-response");
        } else {
            ((Request) this.target).finish("done");
        }
        // The extra Runnable runs only after the marker or finish call above; a null extra is
        // skipped.
        final Runnable runnable = (Runnable) this.extra;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Kind 13 body: opens the private "admob" preferences file and copies each stored value into
     * the manager passed as target.
     */
    private void loadPreferences() {
        AdSharedPreferenceManagerImpl manager = (AdSharedPreferenceManagerImpl) this.target;
        Context context = (Context) this.argument;
        manager.getClass();
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        // The editor is made before the lock is taken and stored on the manager next to the
        // preferences it edits.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            // All reads run under manager.lock. Each read defaults to the field's current value, so
            // a key missing from the file leaves that field unchanged.
            synchronized (manager.lock) {
                manager.sharedPreferences = sharedPreferences;
                manager.editor = editor;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    com.onesignal.j_2.o(NetworkSecurityPolicy.getInstance());
                }
                manager.useHttps = manager.sharedPreferences.getBoolean("use_https", manager.useHttps);
                manager.contentUrlOptedOut = manager.sharedPreferences.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
                manager.contentUrlHashes = manager.sharedPreferences.getString("content_url_hashes", manager.contentUrlHashes);
                manager.gadIdless = manager.sharedPreferences.getBoolean("gad_idless", manager.gadIdless);
                manager.contentVerticalOptedOut = manager.sharedPreferences.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
                manager.contentVerticalHashes = manager.sharedPreferences.getString("content_vertical_hashes", manager.contentVerticalHashes);
                manager.versionCode = manager.sharedPreferences.getInt("version_code", manager.versionCode);
                // When both flags are true the stored app settings are not read at all; the
                // manager gets a new AppSettingsInfo with a zero update time instead.
                if ((Boolean) ni.g.m() && q_2.d.c.j) {
                    manager.appSettings = new AppSettingsInfo("", 0L);
                } else {
                    String settingsJson = manager.sharedPreferences.getString("app_settings_json", manager.appSettings.json);
                    long lastUpdate = manager.sharedPreferences.getLong("app_settings_last_update_ms", manager.appSettings.lastUpdateMs);
                    manager.appSettings = new AppSettingsInfo(settingsJson, lastUpdate);
                }
                manager.appLastBackgroundTimeMs = manager.sharedPreferences.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
                manager.requestInSessionCount = manager.sharedPreferences.getInt("request_in_session_count", manager.requestInSessionCount);
                manager.firstAdRequestTimeMs = manager.sharedPreferences.getLong("first_ad_req_time_ms", manager.firstAdRequestTimeMs);
                manager.neverPoolSlots = manager.sharedPreferences.getStringSet("never_pool_slots", manager.neverPoolSlots);
                manager.displayCutout = manager.sharedPreferences.getString("display_cutout", manager.displayCutout);
                manager.appMeasurementNpa = manager.sharedPreferences.getInt("app_measurement_npa", manager.appMeasurementNpa);
                manager.sdAppMeasureNpa = manager.sharedPreferences.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
                manager.sdAppMeasureNpaTs = manager.sharedPreferences.getLong("sd_app_measure_npa_ts", manager.sdAppMeasureNpaTs);
                manager.inspectorInfo = manager.sharedPreferences.getString("inspector_info", manager.inspectorInfo);
                manager.linkedDevice = manager.sharedPreferences.getBoolean("linked_device", manager.linkedDevice);
                manager.linkedAdUnit = manager.sharedPreferences.getString("linked_ad_unit", manager.linkedAdUnit);
                manager.inspectorUiStorage = manager.sharedPreferences.getString("inspector_ui_storage", manager.inspectorUiStorage);
                manager.tcString = manager.sharedPreferences.getString("IABTCF_TCString", manager.tcString);
                manager.hasConsentForCookies = manager.sharedPreferences.getInt("gad_has_consent_for_cookies", manager.hasConsentForCookies);
                // A missing key parses the "{}" default into an empty object; text that fails to
                // parse is logged and the previous nativeAdvancedSettings stays in place.
                try {
                    manager.nativeAdvancedSettings = new JSONObject(manager.sharedPreferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    y_2.K("Could not convert native advanced settings to json object", e);
                }
                manager.t();
            }
        } catch (Throwable e) {
            d4.l_2.instance.g.reportException("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
            y_2.A("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
        }
    }

    /**
     * Kind 27 body: reads the app instance id into the AtomicReference in target and wakes any
     * thread waiting on that reference's monitor.
     */
    private void fetchAppInstanceId() {
        AtomicReference reference = (AtomicReference) this.target;
        synchronized (reference) {
            try {
                q2_2 client = (q2_2) this.extra;
                // With analytics storage consent denied, the stored id is cleared and the
                // reference is set to null, so a waiter sees null.
                if (!client.n().E().isAnalyticsStorageGranted()) {
                    client.getLogger().R.log("Analytics storage consent denied; will not get app instance id");
                    client.t().setAppInstanceId(null);
                    client.n().O.g(null);
                    reference.set(null);
                    return;
                }
                g0_2 service = client.service;
                // With no service connected the reference is left as it was, but the finally block
                // below still wakes the waiters.
                if (service == null) {
                    client.getLogger().error.log("Failed to get app instance id");
                    return;
                }
                h5.g_2.j((x3_2) this.argument);
                reference.set(service.getAppInstanceId((x3_2) this.argument));
                String instanceId = (String) reference.get();
                if (instanceId != null) {
                    client.t().setAppInstanceId(instanceId);
                    client.n().O.g(instanceId);
                }
                client.M();
            } catch (RemoteException e) {
                ((q2_2) this.extra).getLogger().error.log("Failed to get app instance id", e);
            } finally {
                // notify() needs the monitor held, which the surrounding synchronized block gives;
                // it runs on every path, including both early returns and a RemoteException.
                reference.notify();
            }
        }
    }

    /**
     * Kind 28 body: the same lookup as kind 27, but the id goes to the receiver in argument rather
     * than into a shared reference.
     */
    private void sendAppInstanceId() {
        x3_2 app = (x3_2) this.target;
        b1_2 receiver = (b1_2) this.argument;
        q2_2 client = (q2_2) this.extra;
        String instanceId = null;
        try {
            if (!client.n().E().isAnalyticsStorageGranted()) {
                client.getLogger().R.log("Analytics storage consent denied; will not get app instance id");
                client.t().setAppInstanceId(null);
                client.n().O.g(null);
                return;
            }
            g0_2 service = client.service;
            if (service == null) {
                client.getLogger().error.log("Failed to get app instance id");
                return;
            }
            h5.g_2.j(app);
            // If this call throws RemoteException, instanceId is still null, so the reply in the
            // finally block carries null.
            instanceId = service.getAppInstanceId(app);
            if (instanceId != null) {
                client.t().setAppInstanceId(instanceId);
                client.n().O.g(instanceId);
            }
            client.M();
        } catch (RemoteException e) {
            client.getLogger().error.log("Failed to get app instance id", e);
        } finally {
            // The receiver always gets a reply, null when no id could be read.
            client.o().Q(instanceId, receiver);
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Each case returns on its own, so no case falls through to the next.
        switch (kind) {
            case 0: {
                // Kind 0: hands the typeface to the font callback held by the adapter; a null
                // callback means nothing is delivered.
                TypefaceCompat.ResourcesCallbackAdapter responseWrapper = (TypefaceCompat.ResourcesCallbackAdapter) this.target;
                Typeface typeface = (Typeface) this.argument;
                ResourcesCompat.FontCallback receiver = (ResourcesCompat.FontCallback) responseWrapper.mFontCallback;
                if (receiver != null) {
                    receiver.onFontRetrieved(typeface);
                }
                return;
            }
            // Kind 1: passes argument to the consumer in target; kind 2 builds instances of this
            // kind to deliver its result.
            case 1:
                ((androidx.core.util.Consumer) this.target).accept(this.argument);
                return;
            // Kind 2: calls the Callable on the current thread, then posts the result to the
            // Handler in extra so the consumer runs on that handler's thread.
            case 2: {
                Object call = null;
                try {
                    call = ((Callable) this.target).call();
                } catch (Exception e) {
                }
                // If the call threw, call is still null and the consumer receives null. The
                // four-argument constructor takes extra first, so the posted task gets target =
                // callback, argument = call and kind 1, which makes it call callback.accept(call).
                androidx.core.util.Consumer callback = (androidx.core.util.Consumer) this.argument;
                ((Handler) this.extra).post(new DispatchRunnable(this, callback, call, 1));
                return;
            }
            // Kind 3: applies an operation's final state to its fragment's view, but only if the
            // operation is still in the list; removing it first makes a second run for the same
            // operation do nothing.
            case 3: {
                List list = (List) this.target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
                if (list.contains(operation)) {
                    list.remove(operation);
                    ((androidx.fragment.app.DefaultSpecialEffectsController) this.extra).getClass();
                    View view = operation.mFragment.mView;
                    a3.b_2.applyState(operation.mFinalState, view);
                }
                return;
            }
            // Kind 4: marks the transition's effect complete, then logs at verbose level 2 when
            // FragmentManager logging is on.
            case 4:
                ((DefaultSpecialEffectsController.TransitionInfo) this.target).completeSpecialEffect();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + (SpecialEffectsController.Operation) this.argument + "has completed");
                }
                return;
            // Kind 5: waits for the Boolean in the future and reports it with the id in argument;
            // an interrupted or failed get is reported as true.
            case 5: {
                boolean blocked;
                try {
                    blocked = (Boolean) ((ListenableFuture) this.extra).get();
                } catch (InterruptedException | ExecutionException ex) {
                    blocked = true;
                }
                ((ExecutionListener) this.target).onExecuted((String) this.argument, blocked);
                return;
            }
            // Kind 6: blocks until the future in target completes, then starts the worker and
            // chains the SettableFuture in argument to the worker's future.
            case 6:
                try {
                    ((ListenableFuture) this.target).get();
                    // mInnerFuture is assigned before setFuture, so anything reacting to the
                    // settable future already finds it set. Any Throwable, including a failure of
                    // the awaited future or of startWork, goes into the settable future as an
                    // exception.
                    Logger.get().debug(WorkerWrapper.TAG, String.format("Starting work for %s", ((WorkerWrapper) this.extra).mWorkSpec.workerClassName));
                    ((WorkerWrapper) this.extra).mInnerFuture = ((WorkerWrapper) this.extra).mWorker.startWork();
                    ((SettableFuture) this.argument).setFuture(((WorkerWrapper) this.extra).mInnerFuture);
                } catch (Throwable t) {
                    ((SettableFuture) this.argument).setException(t);
                }
                return;
            // Kind 7: reads the worker's result once it completes and always calls onWorkFinished
            // in the finally block, whether the result arrived, was null, was cancelled or failed.
            case 7:
                try {
                    ListenableWorker.Result result = (ListenableWorker.Result) ((SettableFuture) this.target).get();
                    // A null result is only logged, so mResult keeps whatever value it held
                    // before.
                    if (result == null) {
                        Logger.get().error(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", ((WorkerWrapper) this.extra).mWorkSpec.workerClassName));
                    } else {
                        Logger.get().debug(WorkerWrapper.TAG, String.format("%s returned a %s result.", ((WorkerWrapper) this.extra).mWorkSpec.workerClassName, result));
                        ((WorkerWrapper) this.extra).mResult = result;
                    }
                } catch (CancellationException e) {
                    Logger.get().info(WorkerWrapper.TAG, String.format("%s was cancelled", (String) this.argument), e);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.get().error(WorkerWrapper.TAG, String.format("%s failed because it threw an exception/error", (String) this.argument), e);
                } finally {
                    ((WorkerWrapper) this.extra).onWorkFinished();
                }
                return;
            case 8: {
                WorkSpec workSpec = ((WorkDatabase) this.target).workSpecDao().getWorkSpec((String) this.argument);
                // A missing spec, or one for which hasConstraints() is false, is ignored. The map,
                // the set and the notification of mConstraintsTracker change together under mLock,
                // so mConstraintsTracker always sees a consistent set.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized (((SystemForegroundDispatcher) this.extra).mLock) {
                        ((SystemForegroundDispatcher) this.extra).mWorkSpecById.put((String) this.argument, workSpec);
                        ((SystemForegroundDispatcher) this.extra).mTrackedWorkSpecs.add(workSpec);
                        ((SystemForegroundDispatcher) this.extra).mConstraintsTracker.replace(((SystemForegroundDispatcher) this.extra).mTrackedWorkSpecs);
                    }
                }
                return;
            }
            // Kind 9: passes the work id in argument and the object in extra to the processor's
            // startWork.
            case 9:
                ((WorkManagerImpl) this.target).mProcessor.startWork((String) this.argument, (g.c_2) this.extra);
                return;
            case 10:
                deliverResponse();
                return;
            // Kind 11: calls a with the argument and then b on the same object, in that order.
            case 11: {
                final f3.d_2 configLoader = (f3.d_2) this.target;
                configLoader.a((h3.a_2) this.argument);
                configLoader.b();
                return;
            }
            // Kind 12: forwards the event name and map to the holder's listener; when no listener
            // is set the event is dropped.
            case 12: {
                g4.n_2 holder = (g4.n_2) this.target;
                String event = (String) this.argument;
                Map map = (Map) this.extra;
                zm listener = (lx) holder.listener;
                if (listener != null) {
                    listener.a(event, map);
                }
                return;
            }
            case 13:
                loadPreferences();
                return;
            // Kind 14: the cache is keyed by whether the WebView accepts third-party cookies. A
            // view that is not a WebView, or a missing CookieManager, gives the key false.
            case 14: {
                r_2 cache = (r_2) this.target;
                Pair pair = (Pair) this.extra;
                cache.getClass();
                Object view = this.argument;
                boolean acceptThirdPartyCookies;
                if (view instanceof WebView) {
                    d4.l_2.instance.e.getClass();
                    CookieManager manager = g4.b_2.getCookieManager();
                    if (manager != null) {
                        acceptThirdPartyCookies = manager.acceptThirdPartyCookies((WebView) view);
                    } else {
                        acceptThirdPartyCookies = false;
                    }
                } else {
                    acceptThirdPartyCookies = false;
                }
                HashMap cached = cache.entries;
                Boolean key = acceptThirdPartyCookies;
                t entry = (t) cached.get(key);
                if (entry != null) {
                    d4.l_2.instance.j.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The entry is served only while its expiresAtMs is still in the future. An
                    // expired or missing entry queues the pair under the same key, and a list is
                    // created on first use.
                    if (entry.expiresAtMs > currentTimeMillis) {
                        cache.d(entry, pair, true);
                        return;
                    }
                }
                HashMap pending = cache.pending;
                List list = (List) pending.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    pending.put(key, list);
                }
                list.add(pair);
                return;
            }
            // Kind 15: records in the extras whether the adapter's WebView accepts third-party
            // cookies, then asks QueryInfo to generate a banner-format query; the result goes to
            // the callback in extra.
            case 15: {
                o4.a_2 adapter = (o4.a_2) this.target;
                Bundle extras = (Bundle) this.argument;
                QueryInfoGenerationCallback callback = (QueryInfoGenerationCallback) this.extra;
                adapter.getClass();
                g4.b_2 utils = d4.l_2.instance.e;
                Context context = adapter.context;
                utils.getClass();
                CookieManager manager = g4.b_2.getCookieManager();
                extras.putBoolean("accept_3p_cookie",
                        manager != null ? manager.acceptThirdPartyCookies(adapter.webView) : false);
                AdFormat format = AdFormat.BANNER;
                AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(extras);
                QueryInfo.generate(context, format, new AdRequest(builder), callback);
                return;
            }
            // Kind 16: builds a fresh map from the reporter's base map and sends that copy, so the
            // base map's own entries are not changed by this call.
            case 16: {
                nd0 reporter = (md0) this.target;
                String action = (String) this.argument;
                Pair[] params = (Pair[]) this.extra;
                reporter.getClass();
                // ConcurrentHashMap rejects null keys and values, and the isEmpty checks keep null
                // and empty strings out of it.
                ConcurrentHashMap map = new ConcurrentHashMap<>(reporter.a);
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
                    map.put("action", action);
                }
                // Pairs are added in order, so a later pair replaces an earlier one with the same
                // key, and a pair keyed "action" replaces the action set above. Example:
                // [("a","1"), ("b",""), ("a","2")] leaves a=2 and skips b.
                for (int index = 0; index < params.length; index++) {
                    Pair pair = params[index];
                    String first = (String) pair.first;
                    String second = (String) pair.second;
                    if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                        map.put(first, second);
                    }
                }
                reporter.a(map, false);
                return;
            }
            // Kind 17: a message without an id gets an already-completed task; otherwise a request
            // of type 2 is sent with the message id. Either way, a listener built from the latch
            // in extra is attached to the task.
            case 17: {
                v4.CloudMessage message = (v4.CloudMessage) this.argument;
                Task task;
                if (TextUtils.isEmpty(message.getMessageId())) {
                    task = l7.i_2.forResult(null);
                } else {
                    final Bundle bundle = new Bundle();
                    bundle.putString("google.message_id", message.getMessageId());
                    final Intent intent = message.intent;
                    Integer value = null;
                    // The product id is copied only when the intent has that extra, so the 0
                    // default of getIntExtra never reaches the bundle. An intent with product id 7
                    // gives 7; without one, the key is absent.
                    if (intent.hasExtra("google.product_id")) {
                        value = intent.getIntExtra("google.product_id", 0);
                    }
                    if (value != null) {
                        bundle.putInt("google.product_id", (int) value);
                    }
                    Context context = (Context) this.target;
                    bundle.putBoolean("supports_message_handled", true);
                    task = v4.n_2.getInstance(context).sendRequest(2, bundle);
                }
                CountDownLatch latch = (CountDownLatch) this.extra;
                task.addOnCompleteListener(v4.f_2.G, new v4.g_2(latch));
                return;
            }
            case 18: {
                final a1_2 a = (a1_2) this.extra;
                a.getClass();
                a.getClass();
                a.getClass();
                a.getClass();
                a.getClass();
                return;
            }
            // Kind 19: replays lifecycle steps on the callback according to host.A0, each step
            // needing a higher value. Example: A0 = 3 calls d, g and e in that order and skips h;
            // a null B0 makes d receive null.
            case 19: {
                final y4.b1_2 host = (y4.b1_2) this.extra;
                if (host.A0 > 0) {
                    ((LifecycleCallback) this.target).d((host.B0 != null) ? host.B0.getBundle((String) this.argument) : null);
                }
                if (host.A0 >= 2) {
                    ((LifecycleCallback) this.target).g();
                }
                if (host.A0 >= 3) {
                    ((LifecycleCallback) this.target).e();
                }
                if (host.A0 >= 4) {
                    ((LifecycleCallback) this.target).h();
                }
                if (host.A0 >= 5) {
                    ((LifecycleCallback) this.target).getClass();
                }
                return;
            }
            // Kind 20: parses the arguments and offers the action to each handler in turn,
            // blocking this thread while each one runs.
            case 20: {
                final String actionName = (String) this.target;
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                } else {
                    final String argsJson = (String) this.argument;
                    // The name is lower-cased once and that form is used for logging and dispatch,
                    // so "Dismiss" and "dismiss" reach handlers the same way.
                    final String lowerCase = actionName.toLowerCase();
                    JSONObject object;
                    // Empty or null arguments become an empty JSON object; arguments that fail to
                    // parse end the task before any handler is tried.
                    if (TextUtils.isEmpty(argsJson)) {
                        object = new JSONObject();
                    } else {
                        try {
                            object = new JSONObject(argsJson);
                        } catch (JSONException ex) {
                            Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + argsJson);
                            return;
                        }
                    }
                    final ActionHandler[] handlers = (ActionHandler[]) this.extra;
                    Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + object.toString());
                    // The first handler that reports the action as handled stops the search.
                    for (int index = 0; index < handlers.length; index++) {
                        ActionHandler handler = handlers[index];
                        // Each handler runs on its own executor while this thread waits on
                        // task.get; a handler that throws or is interrupted is logged, and the
                        // next handler is tried.
                        FutureTask task = new FutureTask<>(new o4.b_2(handler, lowerCase, object, 4));
                        handler.getExecutor().execute(task);
                        try {
                            if ((Boolean) task.get()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", a3.b_2.q("Failed to run Action[", lowerCase, "]: "),
                                    e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                        }
                    }
                }
                return;
            }
            // Kind 21: posts a notification for the listener, then, unless the consent status is
            // NOT_REQUIRED, builds a form and posts it to the form loader.
            case 21: {
                z0_2 consentManager = (z0_2) this.target;
                ConsentInfoUpdateListener listener = (ConsentInfoUpdateListener) this.argument;
                e0.c_2 params = (e0.c_2) this.extra;
                consentManager.getClass();
                // A null listener throws here, before anything is posted.
                Objects.requireNonNull(listener);
                androidx.activity.i_2 notifier = new androidx.activity.i_2(listener, 21);
                consentManager.b.post(notifier);
                if ((g7.a_2) params.I != g7.a_2.NOT_REQUIRED) {
                    ConsentFormLoader formLoader = consentManager.formLoader;
                    n5.ConsentFormResources resources = (n5.ConsentFormResources) formLoader.resources.get();
                    // Without form resources nothing is built; only an error is logged.
                    if (resources == null) {
                        Log.e("UserMessagingPlatform",
                                "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        n5.d_2 factory = (n5.d_2) formLoader.a.a_4();
                        factory.getClass();
                        n5.ConsentForm form = (n5.ConsentForm) ((r0_2) new a8.b_2(factory.a, resources).J).a_4();
                        form.l = true;
                        b0_2.a.post(new n5.k_2(formLoader, 0, form));
                    }
                }
                return;
            }
            // Kind 22: asks the install referrer service for data about the connection's package,
            // sending the package name in a request bundle.
            case 22: {
                x0_2 connection = (x0_2) this.extra;
                y0_2 referrer = connection.H;
                String packageName = connection.packageName;
                InstallReferrerService service = (InstallReferrerService) this.target;
                j1_2 scion = referrer.a;
                e1_2 worker = scion.P;
                j1_2.e(worker);
                worker.p();
                MeasurementLogger log = scion.logger;
                // A null service gets only a warning, and no request is sent.
                if (service != null) {
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        BaseProxy proxy = (com.google.android.gms.internal.measurement.InstallReferrerServiceProxy) service;
                        Parcel data = proxy.d0();
                        com.google.android.gms.internal.measurement.ParcelHelper.writeParcelable(data, request);
                        Parcel reply = proxy.O2(data, 1);
                        Bundle response = (Bundle) com.google.android.gms.internal.measurement.ParcelHelper.readParcelable(reply,
                                Bundle.CREATOR);
                        // The reply parcel is recycled once its bundle has been read; a null
                        // bundle is logged as an error.
                        reply.recycle();
                        if (response == null) {
                            j1_2.e(log);
                            log.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        j1_2.e(log);
                        String errorMessage = e.getMessage();
                        log.error.log("Exception occurred while retrieving the Install Referrer", errorMessage);
                    }
                } else {
                    j1_2.e(log);
                    log.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                }
                e1_2 clientWorker = referrer.a.P;
                j1_2.e(clientWorker);
                clientWorker.p();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 23: {
                l1_2 measurementService = (l1_2) this.extra;
                measurementService.G.b0();
                q5.e_2 conditional = (q5.e_2) this.target;
                Object value = conditional.property.getValue();
                // A null value goes to t and any other value goes to H. The same split applies to
                // properties in case 26, between removeUserProperty and setUserProperty.
                if (value == null) {
                    measurementService.G.t(conditional, (x3_2) this.argument);
                } else {
                    measurementService.G.H(conditional, (x3_2) this.argument);
                }
                return;
            }
            // Kind 24: logs the event in target under the name given in argument.
            case 24: {
                l1_2 measurementService = (l1_2) this.extra;
                measurementService.G.b0();
                measurementService.G.logEvent((q5.MeasurementEvent) this.target, (String) this.argument);
                return;
            }
            // Kind 25: logs an event for the app in argument, first passing it through the app's
            // EES engine when a config exists.
            case 25: {
                final l1_2 measurementService = (l1_2) this.extra;
                q5.MeasurementEvent event = (q5.MeasurementEvent) this.target;
                measurementService.getClass();
                boolean fromReferrer;
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is renamed "_cmpx", keeping its params and other fields. Example: _cmp with _cis
                // = "referrer API" is logged as _cmpx; _cmp with no params keeps its name.
                if ("_cmp".equals(event.name)) {
                    q5.EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String source = params.bundle.getString("_cis");
                        fromReferrer = "referrer broadcast".equals(source) || "referrer API".equals(source);
                    } else {
                        fromReferrer = false;
                    }
                } else {
                    fromReferrer = false;
                }
                if (fromReferrer) {
                    MeasurementLogger log = measurementService.G.getLogger();
                    String description = event.toString();
                    log.S.log("Event has been filtered ", description);
                    event = new q5.MeasurementEvent("_cmpx", event.params, event.I, event.J);
                }
                String eventName = event.name;
                x3_2 app = (x3_2) this.argument;
                r3_2 scheduler = measurementService.G;
                q5.a1_2 config = scheduler.G;
                u3_2 utils = scheduler.M;
                r3_2.w(config);
                // With no EES config for the app id, the event is logged unchanged and no engine
                // is looked up.
                if (!config.hasEesConfig(app.G)) {
                    measurementService.H3(event, app);
                } else {
                    LogChannel configLog = scheduler.getLogger().verbose;
                    String appId = app.G;
                    configLog.log("EES config found for", appId);
                    q5.a1_2 appConfig = scheduler.G;
                    r3_2.w(appConfig);
                    EesEngine engine = null;
                    // An engine is looked up only for a non-empty app id; a missing engine also
                    // means the event is logged unchanged.
                    if (!TextUtils.isEmpty(appId)) {
                        engine = (EesEngine) appConfig.Q.b(appId);
                    }
                    if (engine == null) {
                        scheduler.getLogger().verbose.log("EES not loaded for", appId);
                        measurementService.H3(event, app);
                    } else {
                        boolean applied = false;
                        try {
                            r3_2.w(utils);
                            HashMap map = u3_2.toMap(event.params.toBundle(), true);
                            // If no mapped name is found, the event's own name is used for the
                            // engine.
                            String mappedName = c0_2.M(eventName, y_2.s, y_2.q);
                            String name = mappedName == null ? eventName : mappedName;
                            applied = engine.apply(new com.google.android.gms.internal.measurement.EesEvent(name, event.J, map));
                        } catch (EesException e) {
                            scheduler.getLogger().error.log("EES error. appId, eventName", app.H, eventName);
                        }
                        // applied is still false when the engine throws, so an EES error also logs
                        // the event unchanged.
                        if (!applied) {
                            scheduler.getLogger().verbose.log("EES was not applied to event", eventName);
                            measurementService.H3(event, app);
                        } else {
                            g.c_2 state = engine.c;
                            // The engine's state is compared with equals: if the two events
                            // differ, the edited event from state.I is logged in place of the
                            // original.
                            boolean edited = !((com.google.android.gms.internal.measurement.EesEvent) state.I)
                                    .equals((com.google.android.gms.internal.measurement.EesEvent) state.H);
                            g.c_2 currentState = engine.c;
                            if (edited) {
                                scheduler.getLogger().verbose.log("EES edited event", eventName);
                                r3_2.w(utils);
                                measurementService.H3(u3_2.toEvent((com.google.android.gms.internal.measurement.EesEvent) currentState.I), app);
                            } else {
                                measurementService.H3(event, app);
                            }
                            // Events the engine created are logged after the main event, one per
                            // entry and in list order.
                            if (!((List) engine.c.J).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.EesEvent created : (List<com.google.android.gms.internal.measurement.EesEvent>) currentState.J) {
                                    MeasurementLogger log = scheduler.getLogger();
                                    String createdName = created.name;
                                    log.verbose.log("EES logging created event", createdName);
                                    r3_2.w(utils);
                                    measurementService.H3(u3_2.toEvent(created), app);
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Kind 26: sets the user property when it has a value and removes it by name when the
            // value is null.
            case 26: {
                l1_2 measurementService = (l1_2) this.extra;
                measurementService.G.b0();
                UserProperty property = (UserProperty) this.target;
                Object value = property.getValue();
                if (value == null) {
                    measurementService.G.removeUserProperty(property.name, (x3_2) this.argument);
                } else {
                    measurementService.G.setUserProperty(property, (x3_2) this.argument);
                }
                return;
            }
            // Kind 27 and kind 28 both read the app instance id; they differ only in how the
            // result is handed back.
            case 27:
                fetchAppInstanceId();
                return;
            case 28:
                sendAppInstanceId();
                return;
            // Any kind without a case lands here: logs that the last upload request was processed
            // and passes the job parameters in extra to the helper's a.b.
            default: {
                b3_2 jobHelper = (b3_2) this.target;
                MeasurementLogger log = (MeasurementLogger) this.argument;
                JobParameters parameters = (JobParameters) this.extra;
                jobHelper.getClass();
                log.verbose.log("AppMeasurementJobService processed last upload request.");
                ((d3_2) jobHelper.a).b(parameters);
                return;
            }
        }
    }

    /**
     * Builds a kind 13 task. The preference file name is also stored in extra, but loadPreferences
     * names the file itself.
     */
    public DispatchRunnable(AdSharedPreferenceManagerImpl manager, Context context) {
        this.kind = 13;
        this.target = manager;
        this.argument = context;
        this.extra = "admob";
    }

    /**
     * Takes extra first, then target and argument; kind 2 uses this order when it builds its kind
     * 1 result task.
     */
    public DispatchRunnable(Object extra, Object target, Object argument, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Stores the parameters in the order given, unlike the four-argument form; overloadTag is not
     * stored or read.
     */
    public DispatchRunnable(Object target, Object argument, Object extra, int kind, int overloadTag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }
}
