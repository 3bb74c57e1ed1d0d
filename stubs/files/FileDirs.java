// Stand-in for AndroidX Core library internals: declarations only.
package files;

import android.content.Context;

import java.io.File;

public class FileDirs {
    public static File getNoBackupDir(Context context) {
        return null;
    }
}
