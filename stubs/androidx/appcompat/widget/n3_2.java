// Stands in for the song_row view binding, which the shrunk build merged into androidx.appcompat.widget.n3_2.
package androidx.appcompat.widget;

import android.view.View;

public class n3_2 {
    public Object G, H, I, J, K, L, M;

    public n3_2(View root, View btnChange, View btnMenu, View etSongTitle, View iconFav, View rowLayout, View songTitle) {
        G = root;
        H = btnChange;
        J = btnMenu;
        K = etSongTitle;
        L = iconFav;
        M = rowLayout;
        I = songTitle;
    }

    public n3_2(int kind) {
    }

    public void l(Object status) {
    }

    public void h() {
    }
}
