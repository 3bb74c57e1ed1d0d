// Stand-in for Google Play services App Set ID library internals: declarations only.
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder remote;
}
