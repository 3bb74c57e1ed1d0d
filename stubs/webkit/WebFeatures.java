// Stand-in for AndroidX WebKit's WebViewFeatureInternal: declarations only.
package webkit;

public class WebFeatures {
    public static final WebFeatures FEATURE = new WebFeatures();

    public boolean isSupported() {
        // Always false here; AndroidX checks the installed WebView.
        return false;
    }
}
