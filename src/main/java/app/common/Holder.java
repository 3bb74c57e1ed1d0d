/*
 * Holder is one class whose type field picks among several unrelated roles, and each constructor
 * fills target, source and flag for its role. The roles include choosing an instance factory for a
 * reflected type, forwarding a future's outcome to a collector, writing comma-separated ints,
 * calling a named method on listeners by reflection, guarding an activity tracker and a listener
 * queue behind a lock object, publishing an error once, and building an HTTP client with a bounded
 * disk cache. A method works only on an instance whose constructor set the fields that method
 * casts.
 */
package app.common;

import access.AccessorHandle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.StatFs;

import calls.TaggedCall;

import client.AdErrorInfo;
import client.ClientFlags;

import com.google.android.gms.internal.ads.dc;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.eo1;
import com.google.android.gms.internal.ads.fo1;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.k70;
import com.google.android.gms.internal.ads.l10;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.mo1;
import com.google.android.gms.internal.ads.ActivityTracker;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.no1;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.rh;
import com.google.android.gms.internal.ads.yu;
import com.onesignal.x2_2;

import containers.ContainerCreator;
import containers.ContainerSupplier;
import creators.TypeSwitchCreator;
import ctors.ConstructorCreator;
import dispatch.TypeSwitchTask;
import executors.ClientExecutors;
import factory.InstanceFactory;
import helpers.ReviewHelper;
import http.ClientBuilder;
import http.DiskCache;
import http.HttpClient;
import imagecache.CacheUtils;
import logging.ClientLog;
import reflection.ReflectionSupport;
import tasks.PendingTask;
import tasks.TaskListener;
import text.Strings;
import typeinfo.TypeInfo;
import visit.IntVisitor;
import visit.VisitRoot;
import visit.VisitTarget;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class Holder implements e31, mo1, IntVisitor {
    // Selects which role this instance plays; target, source and flag are interpreted per role.
    public int type;
    /**
     * Per role: lookup map, StringBuilder, lock object, listener method name, error adapter,
     * collector or HTTP client.
     */
    public Object target;
    /**
     * Per role: filter list, listener list, future, error callback, activity tracker or task
     * queue, executor or disk cache.
     */
    public Object source;
    /**
     * In some roles flag is a one-shot guard (first value written, error published, setup done,
     * flush running); in others it is a switch (UI-thread dispatch, last-resort factory).
     */
    public boolean flag;

    public Holder(int i) {
        super();

        this.target = new eo1(i);
        this.source = new fo1(i);
        this.type = 5;
        this.flag = true;
    }

    /**
     * Type 9: the context is checked for null before any field is set.
     */
    public Holder(Context context, Intent intent, boolean z) {
        this.type = 9;
        ReviewHelper.requireArgument("context", context);
        this.target = context;
        this.source = intent;
        this.flag = z;
    }

    /**
     * Gives a message for interfaces and abstract classes, which cannot be built by reflection,
     * and null for any other class so the caller moves on to its next fallback.
     */
    public static String getInstantiationError(Class<?> cls) {
        int modifiers = cls.getModifiers();
        return Modifier.isInterface(modifiers) ? "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(cls.getName())
                : Modifier.isAbstract(modifiers) ? "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + cls.getName() + "\nSee " + dc.troubleshootingUrl("r8-abstract-class") : null;
    }

    /**
     * Failure path of the type 4 role: nothing happens unless r() on the future returns true. Then
     * the error goes to the future, i(false) is called, the future is passed to the collector, and
     * the collector's h() runs only if flag was set at construction.
     */
    @Override
    public final void D(Throwable error) {
        jt0 future = (jt0) this.source;
        if (future.r()) {
            nt0 collector = (nt0) this.target;
            future.h(error);
            future.i(false);
            collector.a(future);
            if (this.flag) {
                ((nt0) this.target).h();
            }
        }
    }

    /**
     * Tries factories in order: EnumSet or EnumMap creators, a no-args constructor, a default
     * collection or map creator, an error creator for interfaces and abstract classes, and last
     * either TaggedCall (flag set) or an error creator.
     */
    public final InstanceFactory createInstanceCreator(TypeInfo typeInfo) {
        InstanceFactory specialCreator;
        InstanceFactory constructorCreator;
        InstanceFactory creator;
        Type type = typeInfo.type;
        Class rawType = typeInfo.rawType;
        iy0.q(((Map) this.target).get(type));
        iy0.q(((Map) this.target).get(rawType));
        // EnumSet is tested with isAssignableFrom but EnumMap by identity, so only EnumMap itself
        // gets its special creator, not a subclass.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            specialCreator = new TypeSwitchCreator(type, 27);
        } else if (rawType == EnumMap.class) {
            specialCreator = new TypeSwitchTask(type, 21);
        } else {
            specialCreator = null;
        }
        if (specialCreator != null) {
            return specialCreator;
        }
        ReviewHelper.applyFilters((List) this.source);
        // Interfaces carry the abstract modifier too, so both they and abstract classes skip the
        // constructor search.
        if (!Modifier.isAbstract(rawType.getModifiers())) {

            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
                AccessorHandle accessor = ReflectionSupport.accessor;
                String accessError = null;
                try {
                    // A failure here is not thrown; its message is wrapped in the returned object
                    // instead of the constructor.
                    declaredConstructor.setAccessible(true);
                } catch (Exception e) {
                    accessError = "Failed making constructor '" + ReflectionSupport.describeConstructor(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionSupport.troubleshootingNote(e);
                }
                if (accessError != null) {
                    creator = new androidx.emoji2.text.u_2(accessError);
                } else {
                    creator = new ConstructorCreator(declaredConstructor);
                }
                constructorCreator = creator;
            } catch (NoSuchMethodException e) {
                constructorCreator = null;
            }
            if (constructorCreator != null) {
                return constructorCreator;
            }
        }
        if (Collection.class.isAssignableFrom(rawType)) {
            // Subtypes are tested before their supertypes (SortedSet before Set,
            // ConcurrentNavigableMap before ConcurrentMap) because the more specific type also
            // passes the broader test.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                creator = new ContainerCreator(15);
            } else if (Set.class.isAssignableFrom(rawType)) {
                creator = new ContainerSupplier(16);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                creator = new ContainerCreator(16);
            } else {
                creator = new ContainerSupplier(17);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                creator = new ContainerCreator(17);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                creator = new ContainerSupplier(18);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                creator = new ContainerCreator(18);
            } else if (type instanceof ParameterizedType) {
                Class<?> cls = String.class;
                if (!cls.isAssignableFrom(new TypeInfo<>(((ParameterizedType) type).getActualTypeArguments()[0]).rawType)) {
                    creator = new ContainerSupplier(19);
                } else {
                    creator = new ContainerCreator(19);
                }
            } else {
                creator = new ContainerCreator(19);
            }
        } else {
            creator = null;
        }
        if (creator != null) {
            return creator;
        }
        String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new k70(instantiationError, 1);
        }
        // The type 8 constructor sets flag, so in that role TaggedCall replaces the error below.
        if (this.flag) {
            return new TaggedCall(this, 8, rawType);
        }
        String message = "Unable to create instance of " + rawType + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
        // A class that reports no declared constructors gets an extra hint about keeping its
        // no-args constructor.
        if (rawType.getDeclaredConstructors().length == 0) {
            message = Strings.concat(message, " Or adjust your R8 configuration to keep the no-args constructor of the class.");
        }
        return new k70(message, 0);
    }

    @Override
    public final no1 a(lo1 request) {
        throw null;
    }

    /**
     * Type 7 role: flag starts true, so the first value has no separator and every later one is
     * preceded by a comma; the values 3, 5 and 7 give "3, 5, 7".
     */
    @Override
    public final void appendValue(VisitTarget node, int i) {
        if (this.flag) {
            this.flag = false;
        } else {
            ((StringBuilder) this.target).append(", ");
        }
        ((StringBuilder) this.target).append(i);
    }

    @Override
    public final void d(Object obj) {
        jt0 future = (jt0) this.source;
        future.i(true);
        ((nt0) this.target).a(future);
        if (this.flag) {
            ((nt0) this.target).h();
        }
    }

    public Holder(ii0 adapter, yu callback) {
        this.type = 3;
        this.target = adapter;
        this.source = callback;
        this.flag = false;
    }

    /**
     * Type 10 role: calls the method named by target on each listener, unwrapping weak references
     * and skipping cleared or null ones. getDeclaredMethod searches only the listener's own class,
     * with the event's exact runtime class, so a non-null obj is needed and inherited methods are
     * not found. Returns true if any listener declared the method, even if calling it threw.
     */
    public final boolean dispatchEvent(Object obj) {
        boolean z = false;
        for (Object listener : (List) this.source) {
            if (listener instanceof WeakReference) {
                listener = ((WeakReference) listener).get();
            }
            if (listener != null) {
                try {
                    Method declaredMethod = listener.getClass().getDeclaredMethod((String) this.target, new Class[]{obj.getClass()});
                    declaredMethod.setAccessible(true);
                    // With flag set the call is posted to the main UI thread and has not run on
                    // return; otherwise it runs here and its exceptions are only printed.
                    if (this.flag) {
                        com.onesignal.m_2.runOnMainUIThread(new x2_2(this, declaredMethod, listener, obj));
                    } else {
                        try {
                            declaredMethod.invoke(listener, new Object[]{obj});
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    z = true;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        return z;
    }

    /**
     * Lock roles: target is the lock object from the (int, int) constructor and source the lazily
     * created ActivityTracker, so this returns null until a tracker exists.
     */
    public final Activity getActivity() {
        Activity activity;
        synchronized (this.target) {
            ActivityTracker tracker = (ActivityTracker) this.source;
            activity = tracker == null ? null : tracker.activity;
        }
        return activity;
    }

    /**
     * The queue is created on first use, under the same lock that flushQueue takes.
     */
    public final void enqueue(TaskListener listener) {
        synchronized (this.target) {
            if (((Queue) this.source) == null) {
                this.source = new ArrayDeque<>();
            }
            ((Queue) this.source).add(listener);
        }
    }

    /**
     * Type 3 role: flag is false at construction, and only the first of fail, failWith and
     * failWithMessage publishes. For example, fail(3) publishes "Error from: " plus the adapter's
     * a field plus ", code: 3".
     */
    public final synchronized void fail(int i) {
        if (!this.flag) {
            this.flag = true;
            publishError(new AdErrorInfo(i, "Error from: " + ((ii0) this.target).a + ", code: " + i, "undefined", null, null));
        }
    }

    public final Context getContext() {
        Context context;
        synchronized (this.target) {
            ActivityTracker tracker = (ActivityTracker) this.source;
            context = tracker == null ? null : tracker.context;
        }
        return context;
    }

    public final synchronized void failWith(AdErrorInfo error) {
        if (!this.flag) {
            this.flag = true;
            publishError(error);
        }
    }

    /**
     * flag marks a flush in progress: a concurrent or re-entrant call returns at once, and the
     * running loop drains whatever that call queued.
     */
    public final void flushQueue(PendingTask task) {
        synchronized (this.target) {
            if (((Queue) this.source) == null || this.flag) {
                return;
            }
            this.flag = true;
        }
        while (true) {
            TaskListener listener;
            // Each listener is polled under the lock but run outside it, so onComplete can queue
            // more listeners. flag is cleared in the same locked step that finds the queue empty,
            // so no listener is left in it.
            synchronized (this.target) {
                listener = (TaskListener) ((Queue) this.source).poll();
                if (listener == null) {
                    this.flag = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

    public final synchronized void failWithMessage(int i, String str) {
        if (!this.flag) {
            this.flag = true;
            // A null message is replaced with the same default text that fail builds.
            if (str == null) {
                str = "Error from: " + ((ii0) this.target).a + ", code: " + i;
            }
            publishError(new AdErrorInfo(i, str, "undefined", null, null));
        }
    }

    public final void registerCallbacks(od callbacks) {
        synchronized (this.target) {
            if (((ActivityTracker) this.source) == null) {
                this.source = new ActivityTracker();
            }
            ((ActivityTracker) this.source).a(callbacks);
        }
    }

    /**
     * The setup runs at most once, guarded by flag under the lock. If neither the context nor its
     * application context is an Application, it logs and returns with flag still false, so a later
     * call can retry.
     */
    public final void initialize(Context context) {
        synchronized (this.target) {
            if (!this.flag) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
                if (application == null) {
                    ClientLog.logMessage("Can not cast Context to Application");
                    return;
                }
                if (((ActivityTracker) this.source) == null) {
                    this.source = new ActivityTracker();
                }
                ActivityTracker tracker = (ActivityTracker) this.source;
                // The tracker registers with the Application once; registered guards against a
                // second registration. The flag stops later calls from doing anything.
                if (!tracker.registered) {
                    application.registerActivityLifecycleCallbacks(tracker);
                    if (context instanceof Activity) {
                        tracker.c((Activity) context);
                    }
                    tracker.context = application;
                    // The J0 setting is read once, when the tracker registers.
                    tracker.P = (Long) ClientFlags.instance.flags.a(rh.J0);
                    tracker.registered = true;
                }
                this.flag = true;
            }
        }
    }

    public final synchronized void reset() {
        ((yu) this.source).b(null);
    }

    public final void dispatch(l10 event) {
        synchronized (this.target) {
            ActivityTracker tracker = (ActivityTracker) this.source;
            // Events that arrive before any tracker exists are dropped.
            if (tracker == null) {
                return;
            }
            tracker.b(event);
        }
    }

    public Holder(JSONArray jSONArray) {
        this.type = 11;
        this.target = jSONArray;
    }

    public Holder(nt0 collector, jt0 future, boolean z) {
        this.type = 4;
        this.target = collector;
        this.source = future;
        this.flag = z;
    }

    public final synchronized void publishError(AdErrorInfo error) {
        yu callback = (yu) this.source;
        mh setting = rh.Q4;
        // The first ji0 argument is 3 when the Q4 setting is true and 1 otherwise; the error is
        // passed through unchanged.
        callback.c(new ji0(true == ((Boolean) ClientFlags.instance.flags.a(setting)).booleanValue() ? 3 : 1, error));
    }

    @Override
    public final String toString() {
        // Only the type 8 role prints its map; every other role uses Object.toString.
        switch (type) {
            case 8:
                return ((Map) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Type 0: source is a fixed package name and the int argument is not stored.
     */
    public Holder(String s, boolean z, int i) {
        this.type = 0;
        this.source = "com.google.android.gms";
        this.target = s;
        this.flag = z;
    }

    /**
     * For any i other than 12, source becomes the shared executor and a task built from this
     * instance and the context is submitted at once; for 12 an HTTP client is built over a disk
     * cache in the app's cache directory.
     */
    public Holder(Context context, int i) {
        this.type = i;
        if (i != 12) {
            Executor executor = ClientExecutors.shared;
            this.source = executor;
            executor.execute(new nn(this, 7, context));
            return;
        }
        StringBuilder shared = CacheUtils.sharedBuilder;
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The cache size is 2% of the volume (block count times block size, divided by 50),
        // clamped to 5242880 to 52428800 bytes, or the lower bound if StatFs rejects the path. For
        // example, a 1,000,000,000-byte volume keeps 20,000,000 and a 100,000,000-byte volume's
        // 2,000,000 rises to 5242880.
        long size = (long) 5242880;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            size = ((statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50);
        } catch (IllegalArgumentException ignored) {
        }
        long max = Math.max(Math.min(size, (long) 52428800), (long) 5242880);
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.cache = new DiskCache(file, max);
        clientBuilder.internalCache = null;
        HttpClient client = new HttpClient(clientBuilder);
        this.target = client;
        this.source = client.cache;
        this.flag = false;
    }

    public Holder(String str, boolean z) {
        this.type = 10;
        this.target = str;
        this.flag = z;
        this.source = new ArrayList();
    }

    /**
     * Sizes the cache the same way as the type 12 branch above, on the given directory, which is
     * not created if it is missing.
     */
    public Holder(File file) {
        this.type = 12;
        StringBuilder shared = CacheUtils.sharedBuilder;
        long size = (long) 5242880;
        try {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            size = ((statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50);
        } catch (IllegalArgumentException ignored) {
        }
        long max = Math.max(Math.min(size, (long) 52428800), (long) 5242880);
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.cache = new DiskCache(file, max);
        clientBuilder.internalCache = null;
        HttpClient client = new HttpClient(clientBuilder);
        this.target = client;
        this.source = client.cache;
        this.flag = false;
    }

    /**
     * The second int is not used. Type 2 gets only the shared executor as source, type 6 only a
     * lock object as target, and any other type gets a lock object, a null source and a cleared
     * flag.
     */
    public Holder(int i, int ignored) {
        this.type = i;
        if (i != 2) {
            if (i != 6) {
                this.target = new Object();
                this.source = null;
                this.flag = false;
                return;
            }
            this.target = new Object();
            return;
        }
        this.source = ClientExecutors.shared;
    }

    /**
     * Type 8: the map serves the lookups in createInstanceCreator and toString, and the list is
     * the filter list; flag true turns on the TaggedCall fallback.
     */
    public Holder(Map map, List list) {
        this.type = 8;
        this.target = map;
        this.flag = true;
        this.source = list;
    }

    /**
     * Type 12 with a cache size chosen by the caller, skipping the 2% sizing and the clamp.
     */
    public Holder(File file, long maxSize) {
        this.type = 12;
        ClientBuilder clientBuilder = new ClientBuilder();
        clientBuilder.cache = new DiskCache(file, maxSize);
        clientBuilder.internalCache = null;
        HttpClient client = new HttpClient(clientBuilder);
        this.target = client;
        this.source = client.cache;
        this.flag = false;
    }

    /**
     * Type 12 around an existing client and its cache; of the type 12 constructors, only this one
     * sets flag.
     */
    public Holder(HttpClient client) {
        this.type = 12;
        this.flag = true;
        this.target = client;
        this.source = client.cache;
    }

    public Holder(VisitRoot root, StringBuilder builder) {
        this.type = 7;
        this.source = root;
        this.target = builder;
        this.flag = true;
    }
}
