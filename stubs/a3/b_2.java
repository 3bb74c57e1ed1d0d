// Stand-in for a shrunk class (obfuscated name) that carries AndroidX Fragment's
// SpecialEffectsController.Operation.State.applyState (the enum unboxed to int) and a string
// concatenation helper: declarations only.
package a3;

import android.view.View;

public class b_2 {
    public static void applyState(int state, View view) {
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
