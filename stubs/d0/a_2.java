// Stand-in for androidx.appcompat.content.res.AppCompatResources: b(context, id) loads a drawable.
package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
