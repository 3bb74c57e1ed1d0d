/*
 * Checks the links in the player screen's header. Share opens a chooser around a send intent with
 * a fixed subject and text. The more-apps view and the social page button open their pages.
 * Without a network, both share and more-apps show a toast and start nothing. The screen is opened
 * through SongRowsTest.open, so the catalogue and favourites are prepared the same way as in that
 * test.
 */
package com.elrizo.nor;

import static com.elrizo.nor.SongRowsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareLinksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    // The header's share text (no id) sits right after "more apps".
    private static View[] shareAndMore(playerActivity p) {
        View more = p.findViewById(R.id.more_apps);
        ViewGroup header = (ViewGroup) more.getParent();
        // The share view has no id, so it is found by position, one after more-apps; a change to
        // the header's child order would pick a different view.
        return new View[]{header.getChildAt(header.indexOfChild(more) + 1), more};
    }

    private String next() {
        // Data URI of the next started activity. It throws NullPointerException when nothing was
        // started.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void shareMoreAppsAndFacebookOpenTheirPages() {
        playerActivity p = open(app);
        View[] views = shareAndMore(p);
        views[0].performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This typed overload of getParcelableExtra exists only from API 33.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Try Nor", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Listen with Nor: http://play.google.com/store/apps/details?id=com.elrizo.nor", send.getStringExtra(Intent.EXTRA_TEXT));
        views[1].performClick();
        assertEquals(app.getString(R.string.moreapp), next());
        p.findViewById(R.id.btnFacebook).performClick();
        assertEquals("https://www.facebook.com/exampledev", next());
    }

    @Test
    public void withoutANetworkShareAndMoreAppsAskForIt() {
        playerActivity p = open(app);
        // A null active network makes the device look offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        for (View v : shareAndMore(p)) {
            // Resets the toasts, so each check reads the toast shown by this click.
            ShadowToast.reset();
            v.performClick();
            assertEquals(app.getString(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
