// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper: opens the menu o_2 as a popup at the anchor view f.
package k;

import android.content.Context;
import android.view.View;

public class y_2 {
    public final Context context;
    public final o_2 menu;
    public View f;
    public boolean h;
    public w_2 j;

    public y_2(int popupStyleAttr, int popupStyleRes, Context context, View anchor, o_2 menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.f = anchor;
    }

    public boolean b() {
        return j != null && j.showing;
    }

    public void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (j == null) {
            j = new w_2(context, f, menu);
        }
        j.o(h);
        j.popup.show();
        j.showing = true;
    }
}
