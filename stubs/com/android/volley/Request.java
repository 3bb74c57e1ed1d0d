// Stand-in for Volley's Request: URL, markers, error listener, queue bookkeeping and delivery.
package com.android.volley;

import android.util.Log;

public abstract class Request {
    public final String url;
    public final Object mLock = new Object();
    public z7.KindListener mErrorListener;
    public int mSequence;
    public RequestQueue mRequestQueue;
    public boolean mShouldCache;

    public Request(String url, z7.KindListener errorListener) {
        this.url = url;
        this.mErrorListener = errorListener;
    }

    public void addMarker(String marker) {
        Log.d("Volley", marker + " " + url);
    }

    public void finish(String tag) {
        addMarker(tag);
        if (mRequestQueue != null) {
            synchronized (mRequestQueue.mCurrentRequests) {
                mRequestQueue.mCurrentRequests.remove(this);
            }
        }
    }

    /**
     * Always false, while Volley's Request returns true once cancel has been called.
     */
    public boolean isCanceled() {
        return false;
    }

    public abstract void deliverResponse(Object response);

    public abstract Object parse(byte[] data);
}
