// Stand-in for AndroidX core's OnApplyWindowInsetsListener: declarations only.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
