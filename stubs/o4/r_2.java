// Stand-in for Unity Ads SCAR adapter internals (obfuscated name): declarations only.
package o4;

import android.util.Pair;

import java.util.HashMap;

public class r_2 {
    public HashMap entries;
    public HashMap pending;

    public void d(t entry, Pair pair, boolean cached) {
    }
}
