/*
 * Runs off the main thread, downloads the loader state's URL and hands the outcome back to the
 * main thread. When the download fails, a CompletionTask with null is posted and parsing is
 * skipped. When the text is not a JSON object, ConfigSyncTask is still posted, but with a wrapper
 * whose body is null. fetch reads the whole response into memory with 10-second connect and read
 * timeouts.
 */
package queue;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.sync.CompletionTask;
import app.config.sync.ConfigLoader;
import app.config.sync.ConfigSyncTask;
import network.ResponseWrapper;

/** Fetches the loader's URL; the parsed object (null when not JSON) goes to ConfigSyncTask on the main thread. */
public final class RequestTask implements Runnable {
    public final ConfigLoader loader;

    public RequestTask(ConfigLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // The handler is bound to the main looper, so every posted task runs on the UI thread,
        // whichever thread calls run.
        Handler main = new Handler(Looper.getMainLooper());
        String text;
        try {
            // Bytes are decoded as UTF-8 whatever charset the server declares.
            text = new String(fetch(loader.state.name), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("RequestTask", "Fetching " + loader.state.name + " failed: " + e);
            main.post(new CompletionTask(loader, null));
            // Returning here keeps ConfigSyncTask from also being posted after a failed download.
            return;
        }
        JSONObject body = null;
        try {
            body = new JSONObject(text);
        } catch (JSONException e) {
            Log.e("RequestTask", "Not a JSON object: " + e.getMessage());
        }
        main.post(new ConfigSyncTask(loader, new ResponseWrapper(body)));
    }

    /** The body at url, fetched over HTTP (also the request queue's network worker). */
    public static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        // An error status (400 and up) makes getInputStream throw IOException, which reaches the
        // caller's failure path.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies chunks of up to 8192 bytes until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            // Runs even when reading throws, so the connection is released on every path.
            connection.disconnect();
        }
    }
}
