// Stand-in for Unity Ads SCAR adapter internals (obfuscated name): declarations only.
package o4;

import android.content.Context;
import android.webkit.WebView;

public class a_2 {
    public Context context;
    public WebView webView;
}
