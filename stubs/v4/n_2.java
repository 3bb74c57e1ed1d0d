// Stand-in for Firebase Cloud Messaging internals (obfuscated name): declarations only.
package v4;

import android.content.Context;
import android.os.Bundle;

public class n_2 {
    public static n_2 getInstance(Context context) {
        return null;
    }

    public com.google.android.gms.tasks.Task sendRequest(int what, Bundle data) {
        return null;
    }
}
