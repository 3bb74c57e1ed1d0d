// Stand-in for AndroidX Core library internals: declarations only.
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean dismissView(View view);
}
