// Stand-in for AndroidX AppCompat's cascading menu popup: declarations only.
package menus;

import android.os.Handler;

import java.util.List;

public class MenuController {
    public Handler handler;
    public List entries;
}
