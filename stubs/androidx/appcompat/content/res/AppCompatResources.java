// Stand-in for androidx.appcompat.content.res.AppCompatResources: getDrawable(context, id) loads a drawable.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppCompatResources {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
