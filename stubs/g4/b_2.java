// Stand-in for Google Mobile Ads SDK internals (obfuscated name): declarations only.
package g4;

import android.webkit.CookieManager;

public class b_2 {
    public static CookieManager getCookieManager() {
        return null;
    }
}
