// Stand-in for AndroidX Core library internals (obfuscated name): declarations only.
package h;

import android.graphics.Typeface;

public class e_2 {
    public void m(Typeface typeface) {
    }
}
