// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder: a row's view and the position it shows (-1 when off the list).
package app.state;

import android.view.View;

public abstract class ViewHolderBase {
    public final View itemView;
    public int position = -1;

    public ViewHolderBase(View itemView) {
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
