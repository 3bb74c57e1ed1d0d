package com.unity3d.scar.adapter.common;

import com.google.android.gms.internal.ads.dc;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base adapter that keeps its error handler in _adsErrorHandler and the loaded ads in _loadedAds, a
 * concurrent map created empty.
 */
public abstract class ScarAdapterBase implements IScarAdapter {

    /**
     * c and a start null, and this constructor leaves them unset.
     */
    public t9.a_2 c;
    public final IAdsErrorHandler _adsErrorHandler;
    public dc a;
    public final ConcurrentHashMap _loadedAds;

    public ScarAdapterBase(IAdsErrorHandler adsErrorHandler) {
        super();
        // The map is created before the handler is stored, so both are set when a subclass
        // constructor runs.
        this._loadedAds = new ConcurrentHashMap();
        this._adsErrorHandler = adsErrorHandler;
    }
}
