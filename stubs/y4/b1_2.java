// Stand-in for Google Play services base library internals (obfuscated name): declarations only.
package y4;

import android.os.Bundle;

public class b1_2 {
    public int A0;
    public Bundle B0;
}
