/*
 * Wraps one stored value, selected by an int tag, behind many unrelated callback, provider and
 * listener interfaces, and each interface method casts value to the type it expects. An instance
 * therefore works only for the methods matching what was put in value, or, in load and toString,
 * for the tag. Consent state is the most involved case: tag 18 holds an EnumMap from ConsentType
 * to ConsentState, which fromString parses from a '1'-prefixed code string, setState and
 * setPriorityFromCode fill, and toString writes back in the same format. Other methods forward to
 * menu, WebView messaging, analytics, crash, ad, binder and window-inset objects.
 */
package app.wrap;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionCallback;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.lifecycle.Logger;

import webkit.JsReplyProxyPeer;
import webkit.PeerAdapter;
import webkit.WebFeatures;

import com.google.android.gms.internal.ads.AdEvent;
import com.google.android.gms.internal.ads.AdsCallback;
import com.google.android.gms.internal.ads.CrashContext;
import com.google.android.gms.internal.ads.RemoteBinder;
import com.google.android.gms.internal.measurement.ConfigSource;
import com.google.android.gms.internal.measurement.PriorityConfigBuilder;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.components.ComponentDiscoveryService;

import graphics.ViewCallback;

import support.MenuHost;
import support.ResponseWrapper;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import menus.MenuController;
import menus.MenuEntry;
import menus.MenuItemImpl;
import menus.MenuOptions;
import menus.MenuPresenter;
import menus.ScheduleTask;

import viewcompat.InsetsListener;
import viewcompat.MenuOpener;
import viewcompat.WindowInsetsCompat;

import callbacks.AdCallbacks;

import ads.AdSource;

import proxy.ProxyUtil;

import client.ParcelWriter;
import app.common.ParcelableList;
import client.ServiceClient;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;

import consent.ConsentRecord;
import consent.ConsentState;
import consent.ConsentStore;
import consent.ConsentType;
import consent.ContentInfoSource;
import consent.ErrorReporter;

import crash.CrashHandler;
import crash.CrashReportTask;
import crash.Utils;

import plugins.AdPlugin;

import factory.FlagsProvider;

import json.Defaults;
import json.Hashing;
import json.StringSource;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import tasks.TaskListener;

import clip.ClipSource;

import listeners.ViewListener;

import provider.ContextProvider;

import adload.AdRequestListener;
import adload.AdSourceKey;

import appcontext.AppContextHolder;
import appcontext.ContextImpl;

import analytics.Analytics;

import fonts.Entry;

import handlers.HandlerApi28;

import inputcontent.ContentInfoApi25;

import time.Clock;

import inject.ClockSource;

import transport.Priority;

import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.PolicyConfig;

import api.ApiException;

import helpers.AdPreferenceHelper;

import appset.AppSetClient;

import insets.InsetsHolder;

import binder.BinderProxyImpl;
import binder.BinderStub;

import parcels.ParcelFlags;

import collection.SmallMap;

import ports.WebPort;

import webmessage.WebMessage;
import webmessage.WebMessageCallback;

import adstate.AdLoadState;

import adcache.AdRegistry;

import adentry.AdEntry;

public final class TaggedWrapper implements TaskListener, MenuPresenter, ContextProvider, ActionCallback, MenuItemHoverListener, ViewCallback, MenuOpener, WebMessageListenerBoundaryInterface, FlagsProvider, StringSource, AdsCallback, AdPlugin, ClipSource, ContentInfoSource, ViewListener, InsetsListener, AdSource, AdRequestListener {
    /**
     * Selects how load and toString interpret value, and which object the int constructor creates.
     */
    public int tag;
    /**
     * Holds the wrapped object; every interface method casts it without a check, so a wrong tag or
     * value shows up as a ClassCastException.
     */
    public Object value;

    /**
     * Volatile, so a reference written by one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile TaggedWrapper sharedInstance;

    // The tag decides what is wrapped; tag 9 wraps an async handler on the main looper.
    public TaggedWrapper(int tag) {
        this.tag = tag;
        // Tags other than 9, 18, 26 and 28 get a HashSet, which getUnmodifiableSet relies on; 28
        // gets a ConcurrentHashMap, 26 gets null, and 18 gets an empty EnumMap keyed by
        // ConsentType for setState and toString.
        if (tag != 9) {
            if (tag != 18) {
                if (tag != 26) {
                    if (tag != 28) {
                        this.value = new HashSet();
                        return;
                    }
                    this.value = new ConcurrentHashMap();
                    return;
                }
                this.value = null;
                return;
            }
            this.value = new EnumMap(ConsentType.class);
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        Handler handler;
        // From API 28 the platform helper builds the async handler; older releases call the hidden
        // three-argument Handler constructor by reflection, passing async as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handler = HandlerApi28.createAsync(mainLooper);
        } else {
            try {
                handler = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                        .newInstance(mainLooper, null, Boolean.TRUE);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                // If the hidden constructor cannot be reached, the handler falls back to an
                // ordinary synchronous one on the main looper rather than failing.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                // InvocationTargetException means the constructor itself threw, so the cause is
                // rethrown unwrapped, and a checked cause is wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
        this.value = handler;
    }

    /**
     * Index 0 must be '1', followed by one character per ConsentType in declaration order. Each
     * character is matched against ConsentState.code, and unknown characters become UNSET. With
     * two consent types, "1xy" gives the first type the state whose code is 'x' and the second the
     * state for 'y'. Characters beyond that are ignored, and a null str throws
     * NullPointerException.
     */
    public static TaggedWrapper fromString(String str) {
        EnumMap map = new EnumMap(ConsentType.class);
        // Input without a character for each consent type after the leading '1', or that does not
        // start with '1', yields a wrapper with an empty map.
        if (str.length() <= ConsentType.values().length || str.charAt(0) != '1') {
            return new TaggedWrapper(18);
        }
        int index = 1;
        for (ConsentType consentType : ConsentType.values()) {
            int next = index + 1;
            char code = str.charAt(index);
            ConsentState consentState = ConsentState.UNSET;
            ConsentState[] values = ConsentState.values();
            int length = values.length;
            int i = 0;
            // Linear search over the ConsentState constants, so when two share a code the first
            // declared one wins.
            while (true) {
                if (i < length) {
                    ConsentState candidate = values[i];
                    if (candidate.code == code) {
                        consentState = candidate;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            map.put(consentType, consentState);
            index = next;
        }
        // The EnumMap constructor copies this map into the wrapper's own map.
        return new TaggedWrapper(map);
    }

    /**
     * Stores obj unchanged; the caller must pick a tag that matches the methods it will call.
     */
    public TaggedWrapper(Object obj, int tag) {
        this.tag = tag;
        this.value = obj;
    }

    @Override
    public final Object load() {
        // Tag 17 reads key/value configuration rows from a content provider, and every other tag
        // builds a ContextImpl from an AppContextHolder.
        switch (tag) {
            case 17:
                ConfigSource configSource = (ConfigSource) this.value;
                // An unstable client lets the death of the provider process surface as a
                // RemoteException here instead of ending this process; a null client means the
                // provider could not be found.
                ContentProviderClient contentProviderClient = configSource.resolver.acquireUnstableContentProviderClient(configSource.uri);
                if (contentProviderClient == null) {
                    Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
                    return Collections.emptyMap();
                }
                try {
                    // Column 0 of each row is used as the key and column 1 as the value.
                    Cursor cursorQuery = contentProviderClient.query(configSource.uri, ConfigSource.PROJECTION, null, null, null);
                    try {
                        if (cursorQuery == null) {
                            Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
                            Map mapEmptyMap = Collections.emptyMap();
                            if (cursorQuery != null) {
                                cursorQuery.close();
                            }
                            return mapEmptyMap;
                        }
                        int count = cursorQuery.getCount();
                        if (count == 0) {
                            Map mapEmptyMap2 = Collections.emptyMap();
                            cursorQuery.close();
                            return mapEmptyMap2;
                        }
                        // Up to 256 rows go into a SmallMap sized to the count. Larger results use
                        // a HashMap with load factor 1.0, whose threshold equals its rounded-up
                        // capacity, so the rows fit without a resize: 300 rows get capacity 512.
                        Map smallMap = count <= 256 ? new SmallMap(count) : new HashMap(count, 1.0f);
                        while (cursorQuery.moveToNext()) {
                            smallMap.put(cursorQuery.getString(0), cursorQuery.getString(1));
                        }
                        // isAfterLast is true only if moveToNext walked past the final row; an
                        // early stop discards the partial map and returns an empty one.
                        if (cursorQuery.isAfterLast()) {
                            cursorQuery.close();
                            return smallMap;
                        }
                        Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
                        Map mapEmptyMap3 = Collections.emptyMap();
                        cursorQuery.close();
                        return mapEmptyMap3;
                    } catch (Throwable th) {
                        if (cursorQuery != null) {
                            try {
                                cursorQuery.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                } catch (RemoteException e) {
                    Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e);
                    return Collections.emptyMap();
                } finally {
                    // Runs on every path out of the try, including the early returns, so the
                    // client is always released.
                    contentProviderClient.release();
                }
            default:
                // A null context throws rather than returning null, matching a provider method
                // that must not return null.
                Context context = ((AppContextHolder) (ContextProvider) this.value).holder.context;
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return new ContextImpl(context);
        }
    }

    @Override
    public final void closeMenu(MenuItemImpl menuItemImpl, boolean allMenusAreClosing) {
        ((MenuHost) this.value).dismiss(menuItemImpl);
    }

    @Override
    public final void recordTiming(int id, long startTime) {
        ((Analytics) this.value).logger.timing(id, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void onItemHoverEnter(MenuItemImpl menuItemImpl, MenuOptions menuOptions) {
        Handler handler = ((MenuController) this.value).handler;
        // The null token clears every pending callback on the handler, so at most one hover task
        // is scheduled at a time.
        handler.removeCallbacksAndMessages(null);
        int size = ((MenuController) this.value).entries.size();
        // Finds the entry whose menu is this same menu object by identity; an unknown menu leaves
        // index at -1 and nothing is scheduled.
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuItemImpl == ((MenuEntry) ((MenuController) this.value).entries.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The entry after the hovered one, or null when the hovered menu is last: with three
        // entries and a match at index 2, menuEntry is null.
        MenuEntry menuEntry = nextIndex < ((MenuController) this.value).entries.size() ? (MenuEntry) ((MenuController) this.value).entries.get(nextIndex) : null;
        ScheduleTask scheduleTask = new ScheduleTask(this, menuEntry, menuOptions, menuItemImpl, 0);
        // Posted with the menu as token so that onItemHoverExit for the same menu can cancel it
        // within the 200 ms delay.
        long uptime = SystemClock.uptimeMillis() + 200L;
        ((MenuController) this.value).handler.postAtTime(scheduleTask, menuItemImpl, uptime);
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final void onItemHoverExit(MenuItemImpl menuItemImpl, MenuItem menuItem) {
        ((MenuController) this.value).handler.removeCallbacksAndMessages(menuItemImpl);
    }

    @Override
    public final void writeBody(JsonWriter jsonWriter) throws IOException {
        Object defaults = Defaults.INSTANCE;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.value;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
        String strEncodeToString = Base64.encodeToString(body, 0);
        // Bodies under 10000 bytes are embedded in full; from 10000 bytes only the MD5 of the
        // Base64 text is written, and nothing is written if that digest is null. A 9999-byte body
        // is embedded, a 10000-byte body is digested, and bodylength is written either way.
        if (length < 10000) {
            jsonWriter.name("body").value(strEncodeToString);
        } else {
            String strDigest = Hashing.digest(strEncodeToString, "MD5");
            if (strDigest != null) {
                jsonWriter.name("bodydigest").value(strDigest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public final Object get() {
        Clock clock = (Clock) ((ClockSource) this.value).get();
        PriorityConfigBuilder builder = new PriorityConfigBuilder(22);
        Priority defaultPriority = Priority.DEFAULT;
        ResponseWrapper defaultConfig = new ResponseWrapper(17);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        // DEFAULT gets timeout 30000 and maxAge 86400000 with no flags.
        defaultConfig.timeout = 30000L;
        defaultConfig.maxAge = 86400000L;
        ConfigValue defaultValue = defaultConfig.build();
        ((Map) builder.map).put(defaultPriority, defaultValue);
        Priority highestPriority = Priority.HIGHEST;
        ResponseWrapper highestConfig = new ResponseWrapper(17);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        // HIGHEST keeps the same maxAge but a timeout of only 1000.
        highestConfig.timeout = 1000L;
        highestConfig.maxAge = 86400000L;
        ConfigValue highestValue = highestConfig.build();
        ((Map) builder.map).put(highestPriority, highestValue);
        Priority veryLowPriority = Priority.VERY_LOW;
        ResponseWrapper veryLowConfig = new ResponseWrapper(17);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = veryLowFlags;
        veryLowConfig.timeout = 86400000L;
        veryLowConfig.maxAge = 86400000L;
        Flag[] idleFlags = {Flag.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW gets timeout 86400000 and its empty flag set is replaced by one that holds only
        // DEVICE_IDLE.
        veryLowConfig.flags = idleFlagSet;
        ConfigValue veryLowValue = veryLowConfig.build();
        ((Map) builder.map).put(veryLowPriority, veryLowValue);
        builder.clock = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Keys are Priority constants, so a smaller key count than Priority.values() means some
        // priority has no configuration, and the build fails.
        if (((Map) builder.map).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map map = (Map) builder.map;
        // The built map is handed to PolicyConfig and the builder gets a fresh map, so later use
        // of the builder cannot change the result.
        builder.map = new HashMap();
        return new PolicyConfig((Clock) builder.clock, map);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final boolean openMenu(MenuItemImpl menuItemImpl) {
        MenuHost menuHost = (MenuHost) this.value;
        Window.Callback windowCallback = menuHost.getWindowCallback();
        if (windowCallback != null) {
            windowCallback.onMenuOpened(108, menuItemImpl);
        }
        return true;
    }

    @Override
    public final void reportError(String str, int code, Throwable throwable, byte[] body, Map map) {
        ((ErrorReporter) this.value).report(str, code, throwable, body, map);
    }

    @Override
    public final int getIdOf(Object obj) {
        return ((Entry) obj).id;
    }

    @Override
    public final boolean isFlagSet(Object obj) {
        return ((Entry) obj).flagged;
    }

    @Override
    public final void recordEvent(int id, long startTime, String str) {
        ((Analytics) this.value).logger.event(id, System.currentTimeMillis() - startTime, null, null, str);
    }

    @Override
    public final void noop() {
    }

    @Override
    public final void handleAd(AdEvent adEvent) {
        ((AdCallbacks) this.value).dispatch(adEvent);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final void onAdLoaded() {
        AdLoadState adLoadState = (AdLoadState) this.value;
        ((AdRegistry) adLoadState.registry).ads.put(((AdSourceKey) adLoadState.source).key, (AdEntry) adLoadState.ad);
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) throws IllegalAccessException, InvocationTargetException, JSONException {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) ProxyUtil.unwrap(WebMessageBoundaryInterface.class, invocationHandler);
        // Each port handler from the boundary message is wrapped in its own WebPort.
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        WebPort[] webPortArr = new WebPort[ports.length];
        for (int i = 0; i < ports.length; i++) {
            webPortArr[i] = new WebPort(ports[i]);
        }
        WebMessage webMessage = null;
        // With the feature supported, the payload is typed: type 0 is read as a string and type 1
        // as an array buffer. Any other type leaves webMessage null, so the message is dropped
        // without reaching the callback. Without the feature, the plain data string is used.
        if (WebFeatures.FEATURE.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) ProxyUtil.unwrap(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    webMessage = new WebMessage(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                }
            } else {
                webMessage = new WebMessage(webMessagePayloadBoundaryInterface.getAsString());
            }
        } else {
            webMessage = new WebMessage(webMessageBoundaryInterface.getData());
        }
        if (webMessage == null) {
            return;
        }
        IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) ProxyUtil.unwrap(JsReplyProxyBoundaryInterface.class, invocationHandler2);
        PeerAdapter peerAdapter = new PeerAdapter(jsReplyProxyBoundaryInterface, 0);
        // The reply proxy is turned into a peer object, with the PeerAdapter passed as the
        // factory, before the message and peer reach the WebMessageCallback.
        JsReplyProxyPeer peer = (JsReplyProxyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(peerAdapter);
        ((WebMessageCallback) this.value).onMessage(webView, webMessage, uri, isMainFrame, peer);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final Object handleResult(Task task) {
        AppSetClient appSetClient = (AppSetClient) this.value;
        if (!task.isSuccessful() && !((TaskImpl) task).cancelled) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).status.statusCode;
                // Statuses 43001, 43002, 43003 and 17 retry through the provider, so a status of
                // 17 returns a fresh getAppSetId task. 43000 and 15 become failed tasks with a
                // readable message, and any other status keeps the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = AdPreferenceHelper.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = AdPreferenceHelper.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = appSetClient.provider.getAppSetId();
                }
            }
        }
        return task;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsHolder insetsHolder = (InsetsHolder) this.value;
        // Copies the left, top and right insets into the holder before apply.
        insetsHolder.left = windowInsetsCompat.getLeft();
        insetsHolder.top = windowInsetsCompat.getTop();
        insetsHolder.right = windowInsetsCompat.getRight();
        insetsHolder.apply();
        // Returns the insets unchanged, so views further down still receive them.
        return windowInsetsCompat;
    }

    @Override
    public final void writeParcel(ParcelWriter parcelWriter, Object obj) {
        try {
            Parcelable parcelable = (ParcelableList) this.value;
            ServiceClient serviceClient = (BinderStub) parcelWriter;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
            RemoteBinder remoteBinder = (BinderProxyImpl) serviceClient.getBinder();
            Parcel parcelObtain = Parcel.obtain();
            // The parcel starts with the interface token, then a presence int: 0 for null, or 1
            // followed by the parcelable's contents.
            parcelObtain.writeInterfaceToken(remoteBinder.descriptor);
            int flags = ParcelFlags.VALUE;
            if (parcelable == null) {
                parcelObtain.writeInt(0);
            } else {
                parcelObtain.writeInt(1);
                parcelable.writeToParcel(parcelObtain, 0);
            }
            try {
                // Transaction code 1 is sent with flag 1, IBinder.FLAG_ONEWAY, and a null reply
                // parcel, so the call does not wait for the remote side to finish.
                remoteBinder.binder.transact(1, parcelObtain, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcelObtain.recycle();
            }
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException from transact, is rethrown unchanged
            // without being declared, and the task is then left incomplete.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Tag 5 prints the wrapped ContentInfo, and tag 18 produces the same format that
        // fromString reads.
        switch (tag) {
            case 5:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            case 18:
                // One code per ConsentType follows the leading '1', and types absent from the map
                // print UNSET's code, so fromString(toString()) rebuilds the same map when the
                // codes are distinct.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentState consentState = (ConsentState) ((EnumMap) this.value).get(consentType);
                    if (consentState == null) {
                        consentState = ConsentState.UNSET;
                    }
                    sb.append(consentState.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final Set getUnmodifiableSet() {
        // Requires the HashSet form of value.
        Set unmodifiableSet;
        // Locks on the set while the view is created.
        synchronized ((Set) this.value) {
            // The view is backed by the same set, so later changes to the set show through it.
            unmodifiableSet = Collections.unmodifiableSet((Set) this.value);
        }
        return unmodifiableSet;
    }

    public final void handleUncaughtException(CrashContext crashContext, Thread thread, Throwable throwable) {
        CrashHandler crashHandler = (CrashHandler) this.value;
        // Holding the handler's lock for the whole report makes concurrent uncaught exceptions go
        // through one at a time.
        synchronized (crashHandler) {
            Logger.LOG.info("Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName(), (Throwable) null);
            long jCurrentTimeMillis = System.currentTimeMillis();
            TaskImpl reportTask = crashHandler.settingsLoader.submit(new CrashReportTask(crashHandler, jCurrentTimeMillis, throwable, thread, crashContext));
            try {
                // Blocks until the CrashReportTask finishes; a timeout or other failure is only
                // logged and is not rethrown.
                Utils.awaitTask(reportTask);
            } catch (TimeoutException timeout) {
                Logger.LOG.warn("Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception e) {
                Logger.LOG.warn("Error handling uncaught exception", e);
            }
        }
    }

    public final void setPriorityFromCode(ConsentType consentType, int code) {
        // Code mapping: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and 30 gives
        // INITIALIZATION. Any other code leaves UNSET, so a code of 10 stores UNSET.
        ConsentState consentState = ConsentState.UNSET;
        if (code != -30) {
            if (code == -20) {
                consentState = ConsentState.API;
            } else if (code == -10) {
                consentState = ConsentState.MANIFEST;
            } else if (code != 0) {
                if (code == 30) {
                    consentState = ConsentState.INITIALIZATION;
                }
            } else {
                consentState = ConsentState.API;
            }
        } else {
            consentState = ConsentState.TCF;
        }
        setState(consentType, consentState);
    }

    public final void setState(ConsentType consentType, ConsentState consentState) {
        ((EnumMap) this.value).put(consentType, consentState);
    }

    public final boolean needsUpdate() {
        // True only when the store's key is null or empty and its record has flag 3 set.
        if (TextUtils.isEmpty(((ConsentStore) this.value).key)) {
            ConsentRecord record = ((ConsentStore) this.value).record;
            ConsentStore.check(record);
            if (record.hasFlag(3)) {
                return true;
            }
        }
        return false;
    }

    public TaggedWrapper() {
        // Wraps the ComponentDiscoveryService class object under tag 24.
        this(ComponentDiscoveryService.class, 24);
    }

    public TaggedWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.tag = 6;
        // From API 25 the platform-backed ContentInfoApi25 is used; earlier releases store a
        // ResponseWrapper built from the same three arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new ContentInfoApi25(uri, clipDescription, uri2);
            return;
        }
        this.value = new ResponseWrapper(uri, clipDescription, uri2, 5, 0);
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.tag = 5;
        // Calling getClass() throws NullPointerException for a null ContentInfo here, at
        // construction.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    public TaggedWrapper(EnumMap map) {
        this.tag = 18;
        // The map is copied into a new EnumMap, so later changes to the caller's map do not affect
        // this wrapper.
        this.value = new EnumMap(ConsentType.class);
        ((EnumMap) this.value).putAll(map);
    }

    public TaggedWrapper(ConsentStore store) {
        this.tag = 19;
        this.value = store;
    }

    public TaggedWrapper(MaterialButtonToggleGroup group) {
        this(group, 21);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates as is;
        // callers write "throw sneakyThrow(...)" so the compiler sees a throw.
        throw (T) thrown;
    }

}
