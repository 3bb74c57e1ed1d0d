// Stand-in for Firebase Cloud Messaging internals (obfuscated name): declarations only.
package v4;

import android.content.Intent;

public class a_2 {
    public Intent G;

    public String d() {
        return null;
    }
}
