/*
 * Starts a local settings server script, makes Robolectric's media player report each raw WAV
 * resource's real length, launches SplashScreen and runs the main looper in step with wall-clock
 * time for 6.5 seconds, then sets up each activity it started in turn. After waiting for
 * PendingRequests to drain, it writes the visible texts, a stored-song count and a PNG render of
 * the last activity to target/start/. It then asserts that a menuActivity is showing and that the
 * stored catalogue holds one song per raw resource. The Host runner changes how Robolectric's
 * native graphics look up their fonts folder.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrizo.nor.utils.SongPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import queue.PendingRequests;

/** The README's start command: runs the app in its host and writes what the screen shows to target/start/. */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Test
    public void start() throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        Process server = new ProcessBuilder("sh", "stubs/settings-server/serve.sh").redirectErrorStream(true)
                .redirectOutput(new File(out, "server.log")).start();
        try {
            for (int i = 0; ; i++) {
                // Polls the port every 100 ms; once i passes 100 (the 102nd failed attempt, about
                // ten seconds) the last connection error is rethrown.
                try (Socket s = new Socket("127.0.0.1", 8765)) { break; } catch (Exception e) { if (i > 100) throw e; Thread.sleep(100); }
            }
            Map<DataSource, ShadowMediaPlayer.MediaInfo> lengths = new HashMap<>();
            for (Field f : R.raw.class.getFields()) {
                var wav = AudioSystem.getAudioInputStream(new File("src/main/res/raw/" + f.getName() + ".wav"));
                lengths.put(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + f.getInt(null)),
                        new ShadowMediaPlayer.MediaInfo((int) (wav.getFrameLength() * 1000 / wav.getFormat().getFrameRate()), 0));
            }
            // Any source not found among the raw resources reports a 2000 ms length.
            ShadowMediaPlayer.setMediaInfoProvider(source -> lengths.getOrDefault(source, new ShadowMediaPlayer.MediaInfo(2000, 0)));

            Activity current = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // Advances 65 steps of 100 ms; each real sleep gives other threads, such as requests
            // to the server, time to progress while virtual time moves on.
            for (int t = 0; t < 6500; t += 100) {
                Thread.sleep(100);
                main.idleFor(Duration.ofMillis(100));
            }
            StringBuilder outside = new StringBuilder();
            // Each started intent with a component is built and set up as the new current
            // activity, and idling afterwards lets it start the next; intents without a component
            // are only logged.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; main.idle()) {
                if (next.getComponent() == null) outside.append("started outside the app: ").append(next).append('\n');
                else current = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            // Waits at most 100 × 100 ms for active requests to finish, idling the main looper so
            // callbacks posted to it run.
            for (int i = 0; i < 100 && !PendingRequests.getInstance().activeRequests.isEmpty(); i++) {
                Thread.sleep(100);
                main.idle();
            }

            int catalogue = SongPrefs.getAllSongs(app).size();
            View decor = current.getWindow().getDecorView();
            StringBuilder screen = new StringBuilder(current.getClass().getName() + "\n");
            texts(decor, screen);
            Files.write(new File(out, "screen.txt").toPath(), (screen + outside.toString() + "stored catalogue: " + catalogue + " songs\n").getBytes("UTF-8"));
            // The decor view must already be laid out, because createBitmap throws on a zero width
            // or height.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.print(screen);

            assertTrue(current instanceof menuActivity);
            assertFalse(current.isFinishing());
            assertEquals(R.raw.class.getFields().length, catalogue);
        } finally {
            // Runs on success and on failure, so the server process never outlives the test.
            server.destroy();
        }
    }

    /**
     * Depth-first walk that skips a view that is not VISIBLE together with its whole subtree, and
     * appends each non-empty TextView text, button labels included, on its own line.
     */
    private static void texts(View v, StringBuilder screen) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) screen.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), screen);
    }

    /** Robolectric, except that its native graphics find their fonts/ folder in its jar, not the project's package `fonts`. */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrapped) throws Throwable {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // During super.beforeTest only, a request for "fonts/" returns the first jar URL among
            // all resources of that name and otherwise falls back to the normal lookup; the
            // finally block restores the original loader.
            Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
                @Override
                public URL getResource(String name) {
                    try {
                        if (name.equals("fonts/")) for (URL url : Collections.list(loader.getResources(name))) if (url.getProtocol().equals("jar")) return url;
                    } catch (IOException ignored) {
                    }
                    return super.getResource(name);
                }
            });
            try {
                super.beforeTest(sandbox, method, bootstrapped);
            } finally {
                Thread.currentThread().setContextClassLoader(loader);
            }
        }
    }
}
