// Stand-in for Volley's RequestQueue: one worker fetches queued requests and delivers them on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.DispatchRunnable;
import queue.RequestTask;

public class RequestQueue {
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<Request> mCurrentRequests = new HashSet<>();
    // No cache here: the cache queue leads to the same network worker as the network queue.
    public final BlockingQueue<Request> mNetworkQueue = new LinkedBlockingQueue<>(), mCacheQueue = mNetworkQueue;

    public void b() {
    }

    public void start() {
        // One worker here; Volley starts a cache dispatcher and four network dispatchers.
        Thread worker = new Thread(this::work, "request-queue");
        worker.setDaemon(true);
        worker.start();
    }

    private void work() {
        Handler main = new Handler(Looper.getMainLooper());
        while (true) {
            Request request;
            try {
                request = mNetworkQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            Response response;
            try {
                response = new Response(request.parse(RequestTask.fetch(request.url)), null);
            } catch (Exception e) {
                response = new Response(null, e);
            }
            main.post(new DispatchRunnable(null, request, response, 10));
        }
    }
}
