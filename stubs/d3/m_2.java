// Stand-in for Volley's RequestQueue: one worker fetches queued requests and delivers them on the main thread.
package d3;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.DispatchRunnable;
import queue.RequestTask;

public class m_2 {
    public final AtomicInteger a = new AtomicInteger();
    public final Set<l_2> b = new HashSet<>();
    // No cache here: the cache queue c leads to the same network worker as d.
    public final BlockingQueue<l_2> d = new LinkedBlockingQueue<>(), c = d;

    public void b() {
    }

    public void start() {
        Thread worker = new Thread(this::work, "request-queue");
        worker.setDaemon(true);
        worker.start();
    }

    private void work() {
        Handler main = new Handler(Looper.getMainLooper());
        while (true) {
            l_2 request;
            try {
                request = d.take();
            } catch (InterruptedException e) {
                return;
            }
            n_2 response;
            try {
                response = new n_2(request.parse(RequestTask.fetch(request.url)), null);
            } catch (Exception e) {
                response = new n_2(null, e);
            }
            main.post(new DispatchRunnable(null, request, response, 10));
        }
    }
}
