// Stand-in for AndroidX Core library internals (renamed): declarations only.
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean dismissView(View view);
}
