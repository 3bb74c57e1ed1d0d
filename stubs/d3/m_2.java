// Stand-in for Volley's RequestQueue: one worker fetches queued requests and delivers them on the main thread.
package d3;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch.DispatchRunnable;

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
                response = new n_2(request.parse(fetch(request.url)), null);
            } catch (Exception e) {
                response = new n_2(null, e);
            }
            main.post(new DispatchRunnable(null, request, response, 10));
        }
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
