// Stand-in for AndroidX Fragment (activity result host): declarations only.
package lifecycle;

import android.content.Intent;

public class LifecycleHost {
    public void startActivityForResult(Intent intent, int requestCode) {
    }
}
