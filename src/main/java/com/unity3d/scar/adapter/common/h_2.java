package com.unity3d.scar.adapter.common;

import com.google.android.gms.internal.ads.dc;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base holder that keeps its config in d and a concurrent map in b, created empty.
 */
public abstract class h_2 implements e_2 {

    public t9.a_2 c;
    public final c_2 d;
    public dc a;
    public final ConcurrentHashMap b;

    public h_2(c_2 config) {
        super();
        this.b = new ConcurrentHashMap();
        this.d = config;
    }
}
