/*
 * Builds futures for signal requests. b wraps a single ej1 task for one signal, submits it on
 * executor a, bounds it by a millisecond limit taken from the flags when p1 is off, and attaches a
 * Throwable handler. c turns each map entry into such a future and appends it to the caller's
 * list. h either returns an immediate empty result or submits an np0 task on executor a; a()
 * always reports 32.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import futures.FutureResult;

import keys.RequestKeys;

import settings.AdSettings;

public final class oo0 implements yo0 {
    public final j31 a;
    public final ScheduledExecutorService b;
    public final String i;
    public final el0 c;
    public final Context d;
    public final ur0 e;
    public final cl0 f;
    public final wc0 g;
    public final he0 h;

    public oo0(vu configWrapper, ScheduledExecutorService scheduledExecutorService, String str, el0 requestBuilder, Context context, ur0 adRequest, cl0 signalCollector, wc0 timeProvider, he0 signalListener) {
        this.a = configWrapper;
        this.b = scheduledExecutorService;
        this.i = str;
        this.c = requestBuilder;
        this.d = context;
        this.e = adRequest;
        this.f = signalCollector;
        this.g = timeProvider;
        this.h = signalListener;
    }

    @Override // com.google.android.gms.internal.ads.yo0
    public final int a() {
        return 32;
    }

    public final b31 b(String str, List list, Bundle bundle, boolean z, boolean z2) {
        b31 wrap;
        ej1 timedSignalTask = new ej1(this, str, list, bundle, z, z2);
        j31 configWrapper = this.a;
        b31 wrap2 = b31.from(dc.submit(timedSignalTask, configWrapper));
        // A timeout is applied unless the p1 flag is on
        if (!((Boolean) AdSettings.instance.flags.a(rh.p1)).booleanValue()) {
            // The i1 flag is read as a Long and treated as milliseconds, and the scheduled
            // executor b drives the limit.
            wrap = (b31) dc.withTimeout(wrap2, ((Long) AdSettings.instance.flags.a(rh.i1)).longValue(), TimeUnit.MILLISECONDS, this.b);
        } else {
            wrap = wrap2;
        }
        // The final future is passed to dc.catching with Throwable.class and an ol built from the
        // signal name and 3, running on executor a.
        return dc.catching(wrap, Throwable.class, new ol(str, 3), configWrapper);
    }

    public final void c(ArrayList arrayList, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hl0 signalEntry = (hl0) entry.getValue();
            String str = signalEntry.a;
            Bundle bundle = null;
            // When S is null every signal gets a null bundle; otherwise the bundle stored under
            // the signal's name is used, and Bundle.getBundle gives null for a missing key.
            if (this.e.d.S != null) {
                Bundle bundle2 = this.e.d.S;
                bundle = bundle2.getBundle(str);
            }
            // Each entry becomes a one-element list of its e value, with its b and c flags passed
            // as z and z2.
            arrayList.add(b(str, Collections.singletonList(signalEntry.e), bundle, signalEntry.b, signalEntry.c));
        }
    }

    @Override // com.google.android.gms.internal.ads.yo0
    public final FutureResult h() {
        ur0 adRequest = this.e;
        // Returns an empty result when the request's key is not in the configured list
        if (adRequest.r && !Arrays.asList(((String) AdSettings.instance.flags.a(rh.v1)).split(",")).contains(RequestKeys.keyOf(RequestKeys.resolve(adRequest.d)))) {
            // The list is split on commas without trimming, so with v1 "x,y" a key "y" matches but
            // with "x, y" it does not. A rejected request gets the text "[]" of an empty
            // JSONArray, code 2 and an empty Bundle.
            return dc.immediateFuture(new zm0(new JSONArray().toString(), 2, new Bundle()));
        }
        return dc.submit(new np0(this, 19), this.a);
    }
}
