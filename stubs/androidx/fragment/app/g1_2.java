// Stand-in for AndroidX Fragment library internals (obfuscated name): declarations only.
package androidx.fragment.app;

import android.view.View;

public class g1_2 {
    public int a;
    public g1_2 c;
    public View k0;
}
