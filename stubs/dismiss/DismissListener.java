// Stand-in for Material Components internals: declarations only.
package dismiss;

import android.view.View;

public interface DismissListener {
    void onDismiss(View view);
}
