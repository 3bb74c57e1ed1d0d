// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper: opens the menu as a MenuPopup at the anchor view.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.View;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public View mAnchorView;
    public boolean mForceShowIcon;
    public MenuPopup mPopup;

    public MenuPopupHelper(int popupStyleAttr, int popupStyleRes, Context context, View anchor, MenuBuilder menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.mAnchorView = anchor;
    }

    public boolean isShowing() {
        return mPopup != null && mPopup.showing;
    }

    /**
     * Offsets and showTitle are ignored here, unlike AppCompat, which positions the popup by them.
     */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (mPopup == null) {
            mPopup = new MenuPopup(context, mAnchorView, menu);
        }
        mPopup.setForceShowIcon(mForceShowIcon);
        mPopup.popup.show();
        mPopup.showing = true;
    }
}
