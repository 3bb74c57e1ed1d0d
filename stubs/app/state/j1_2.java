// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder as the swipe helper (x_2, w_2) takes it.
package app.state;

import android.view.View;

public abstract class j1_2 extends ViewHolderBase {
    public j1_2(View itemView) {
        super(itemView);
    }
}
