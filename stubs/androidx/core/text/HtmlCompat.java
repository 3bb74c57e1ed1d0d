// Stand-in for androidx.core.text.HtmlCompat: fromHtml(html) is the formatted text.
package androidx.core.text;

import android.text.Html;
import android.text.Spanned;

public class HtmlCompat {
    public static Spanned fromHtml(String html) {
        // Flags are fixed to legacy mode; AndroidX takes them as an argument.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
