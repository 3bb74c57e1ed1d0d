// Stand-in for Material Components internals (renamed): declarations only.
package dismiss;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
