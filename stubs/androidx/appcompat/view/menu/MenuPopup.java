// Stand-in for androidx.appcompat.view.menu.MenuPopup: shows the visible items of a menu at an anchor.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class MenuPopup implements PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener {
    public final PopupMenu popup;
    final MenuBuilder menu;
    boolean showing;

    public MenuPopup(Context context, View anchor, MenuBuilder menu) {
        this.menu = menu;
        popup = new PopupMenu(context, anchor);
        // Only visible items' ids, order and titles reach the platform PopupMenu; icons, submenus
        // and check states are dropped.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                popup.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            }
        }
        popup.setOnMenuItemClickListener(this);
        popup.setOnDismissListener(this);
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        popup.setForceShowIcon(forceShowIcon);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return menu.mCallback != null && menu.mCallback.onMenuItemClick(menu.findItem(item.getItemId()));
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
        showing = false;
    }
}
