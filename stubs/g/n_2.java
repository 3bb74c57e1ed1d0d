// Stand-in for androidx.appcompat.app.AppCompatActivity: the screens' activity base.
package g;

import android.app.Activity;

public class n_2 extends Activity {
}
