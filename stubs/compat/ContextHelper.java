// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;
import android.os.Process;

public class ContextHelper {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
