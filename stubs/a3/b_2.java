// Stand-in for AndroidX Fragment library internals (obfuscated name): declarations only.
package a3;

import android.view.View;

public class b_2 {
    public static void a(int state, View view) {
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
