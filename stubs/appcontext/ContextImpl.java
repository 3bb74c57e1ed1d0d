// Stand-in for a Dagger context wrapper: declarations only.
package appcontext;

import android.content.Context;

public class ContextImpl {
    public Context context;

    public ContextImpl(Context context) {
        this.context = context;
    }
}
