// The app's view binding of the lyrics zone (lyrics_zone in activity_player).
package android.support.v4.media;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrizo.nor.mywork.LrcView;

/**
 * All fields are final and set only in the constructor, so a binding always points at the views it
 * was built with.
 */
public final class LyricsZoneBinding {
    public final LinearLayout lyricsPanel;
    public final ScrollView lyricsScroll;
    public final LrcView lrcView;
    public final TextView lyricsText;

    public LyricsZoneBinding(LinearLayout root, LinearLayout lyricsPanel, ScrollView lyricsScroll, Button decreaseFont, Button facebook, Button increaseFont, LrcView lrcView, TextView lyricsText) {
        this.lyricsPanel = lyricsPanel;
        this.lyricsScroll = lyricsScroll;
        this.lrcView = lrcView;
        this.lyricsText = lyricsText;
    }
}
