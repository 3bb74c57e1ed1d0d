// Stand-in for androidx.core.text.HtmlCompat: h(html) is the formatted text.
package g;

import android.text.Html;
import android.text.Spanned;

public class b0_2 {
    public static Spanned h(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
