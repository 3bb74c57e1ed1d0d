/*
 * Wraps one Context in a public final field for code that receives this holder.
 */
package holders;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context, int kind) {
        this.context = context;
    }
}
