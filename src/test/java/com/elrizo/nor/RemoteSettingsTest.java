/*
 * Runs SplashScreen against a local HttpServer that serves a settings JSON file and a fixed update
 * reply. It then checks what ends up in SongPrefs, the "settings" preferences, the default
 * preferences and the package's "PF" preferences. The replies arrive on background threads and
 * their callbacks are posted to the main thread. So await() alternates between draining the main
 * looper and polling a condition, with a real-time limit. Before each test the static state in
 * SongPrefs and PendingRequests is reset, and five songs plus two favourites are stored, so every
 * test starts from the same catalogue.
 */
package com.elrizo.nor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.elrizo.nor.Ads.AppController;
import com.elrizo.nor.utils.SongPrefs;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import com.android.volley.RequestQueue;
import models.SongItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import queue.PendingRequests;

/** The remote settings and the update check over real HTTP, against a server on 127.0.0.1:8765 (json_url's port). */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    /**
     * Stays null once a test stops the server itself, which tells stopServer() to skip it.
     */
    private HttpServer server;
    /**
     * Body served at /settings.json. A test may replace it before calling splash().
     */
    private String settings;
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void startServer() throws Exception {
        // Read relative to the directory the tests run in.
        settings = new String(Files.readAllBytes(Paths.get("stubs/settings-server/settings.json")), StandardCharsets.UTF_8);
        // Retries the bind every 200 ms for up to 10 s, because a server from an earlier test may
        // still hold the port. The loop also sleeps once more after a successful bind.
        for (long end = System.currentTimeMillis() + 10000; server == null; Thread.sleep(200)) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
            } catch (BindException e) {
                assertTrue("port 8765 stays busy", System.currentTimeMillis() < end);
            }
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only two paths have a body; any other path gets a 404.
            String body = path.equals("/settings.json") ? settings
                    : path.equals("/update.json") ? "{\"version\":\"9.9\",\"update_url\":\"market://details?id=new\"}" : null;
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that the reply has no body; 0 would mean a chunked
            // body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Drops loaders left over from earlier tests, so awaitLoadersFinished() waits only for the
        // ones started in this test.
        PendingRequests.getInstance().activeRequests.clear();
        // These SongPrefs fields are static and are changed by applying settings, so each test
        // resets them to a known start.
        SongPrefs.retryCount = 0;
        SongPrefs.version = 0;
        SongPrefs.renameEnabled = false;
        ArrayList<SongItem> all = new ArrayList<>();
        for (String id : new String[]{"song1", "song2", "song3", "song4", "song5"}) all.add(song(id));
        // Each song's name equals its id, so a changed name shows that a setting was applied.
        SongPrefs.saveAllSongs(app, all);
        // song2 and song4 are the favourites that the tests below check for renamed and removed
        // entries.
        SongPrefs.saveFavSongs(app, new ArrayList<>(java.util.Arrays.asList(song("song2"), song("song4"))));
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void settingsFromTheServerAreApplied() {
        splash();
        awaitLoadersFinished();
        assertEquals("Morning Song", find(SongPrefs.getAllSongs(app), "song1").name);
        assertFalse(find(SongPrefs.getAllSongs(app), "song1").removed);
        // song4 is marked removed in both the catalogue and the favourites, and song5 keeps its
        // original name.
        assertTrue(find(SongPrefs.getAllSongs(app), "song4").removed);
        assertEquals("song5", find(SongPrefs.getAllSongs(app), "song5").name);
        assertEquals("Evening Song", find(SongPrefs.getFavSongs(app), "song2").name);
        assertFalse(find(SongPrefs.getFavSongs(app), "song2").removed);
        assertTrue(find(SongPrefs.getFavSongs(app), "song4").removed);
        SharedPreferences s = app.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertEquals(3, s.getInt("clicks", 0));
        assertEquals(1, s.getInt("showActionButtonDeveloper", 0));
        assertEquals("developer@example.com", s.getString("emailDeveloper", null));
        assertEquals(Collections.singleton("http://127.0.0.1:8765/ad.png|https://example.com/"), s.getStringSet("ads", null));
        assertEquals("ca-app-pub-0000000000000000~0000000000", prefs.getString("pref_APPLICATION_ID_Admob", null));
        assertEquals(1, SongPrefs.retryCount);
        assertEquals(2, SongPrefs.version);
        assertTrue(SongPrefs.renameEnabled);
    }

    @Test
    public void songWithoutRemovedEndsInTheCatch() {
        // The song entry has no "removed" field. Parsing fails and lands in the catch, which logs
        // and writes nothing, while retryCount still ends at 2.
        settings = "{\"version\":3,\"enable\":2,\"songs\":[{\"id\":\"song1\",\"name\":\"New\"}],\"general\":{\"clicks\":7,\"admob_id\":\"x\"}}";
        splash();
        awaitLoadersFinished();
        assertTrue(ShadowLog.getLogsForTag("DataFromJson").stream().anyMatch(l -> l.msg.startsWith("catch_onError")));
        assertEquals(2, SongPrefs.retryCount);
        assertEquals("song1", find(SongPrefs.getAllSongs(app), "song1").name);
        // No settings value was stored, and the ad application id is absent from the default
        // preferences.
        assertTrue(app.getSharedPreferences("settings", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(prefs.contains("pref_APPLICATION_ID_Admob"));
    }

    @Test
    public void unreachableUrlFinishesTheLoader() {
        // A value stored before the request must come through unchanged when the URL cannot be
        // reached.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("clicks", 9).commit();
        // With the server stopped, the connection to the settings URL fails.
        server.stop(0);
        server = null;
        splash();
        awaitLoadersFinished();
        assertFalse(ShadowLog.getLogsForTag("RequestTask").isEmpty());
        assertEquals(Collections.singletonMap("clicks", 9), app.getSharedPreferences("settings", Context.MODE_PRIVATE).getAll());
        assertEquals("song1", find(SongPrefs.getAllSongs(app), "song1").name);
    }

    @Test
    public void updateReplyReachesConfigCallback() throws Exception {
        SplashScreen splash = splash();
        requestUpdate(splash, "http://127.0.0.1:8765/update.json");
        assertEquals("9.9", splash.appVersion);
        assertEquals("market://details?id=new", splash.updateUrl);
        // The stored version and URL appear only after 6500 ms of looper time, so they are written
        // by delayed work and not by the reply itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        SharedPreferences pf = app.getSharedPreferences(app.getPackageName() + "PF", Context.MODE_PRIVATE);
        assertEquals("9.9", pf.getString("version", null));
        assertEquals("market://details?id=new", pf.getString("update_url", null));
    }

    @Test
    public void failedUpdateTakesTheErrorBranch() throws Exception {
        SplashScreen splash = splash();
        // Nothing listens on the port returned by closedPort(), so the request fails and Volley's
        // error callback runs.
        requestUpdate(splash, "http://127.0.0.1:" + closedPort() + "/update.json");
        assertTrue(ShadowLog.getLogsForTag("Volley").stream().anyMatch(l -> l.msg.equals("Error")));
        assertNull(splash.appVersion);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500));
        SharedPreferences pf = app.getSharedPreferences(app.getPackageName() + "PF", Context.MODE_PRIVATE);
        // On failure, the delayed step stores "online" as the version and no update URL.
        assertEquals("online", pf.getString("version", null));
        assertFalse(pf.contains("update_url"));
    }

    // Offline, so onCreate does not send the update check to the (unreachable, non-local) update host.
    private SplashScreen splash() {
        // A null active network makes the device look offline. The assertion below confirms that
        // no Volley queue was created during onCreate.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(AppController.getInstance().requestQueue);
        return splash;
    }

    // SplashScreen.Stringrequester itself, pointed at a local URL; waits until the queue has delivered it.
    private void requestUpdate(SplashScreen splash, String url) throws Exception {
        // The method is private, so it is reached through reflection.
        Method stringRequester = SplashScreen.class.getDeclaredMethod("Stringrequester", String.class);
        stringRequester.setAccessible(true);
        stringRequester.invoke(splash, url);
        // The queue exists only after Stringrequester has run.
        RequestQueue queue = AppController.getInstance().requestQueue;
        await(() -> {
            // Volley's network threads change this set, so it is read under its own lock. It
            // becomes empty once the request has finished and its reply has been delivered.
            synchronized (queue.mCurrentRequests) {
                return queue.mCurrentRequests.isEmpty();
            }
        });
    }

    private void awaitLoadersFinished() {
        await(() -> PendingRequests.getInstance().activeRequests.isEmpty());
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every ready main-looper task first, so replies that background threads posted
            // are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // Fails after 10 s of wall-clock time; the 20 ms sleep lets the background threads
            // make progress in between.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static int closedPort() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket on return leaves that port
        // with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }

    private static SongItem song(String id) {
        SongItem song = new SongItem();
        song.id = id;
        // The name starts equal to the id, so any change to it comes from the remote settings.
        song.name = id;
        return song;
    }

    private static SongItem find(ArrayList<SongItem> songs, String id) {
        for (SongItem song : songs) if (id.equals(song.id)) return song;
        // Fails the test when the id is missing, instead of returning null.
        throw new AssertionError("no " + id);
    }
}
