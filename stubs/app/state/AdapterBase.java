// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter.
package app.state;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterBase {
    public final AdapterObservable observable = new AdapterObservable();
    public boolean hasStableIds;

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    public abstract long getItemId(int position);

    public final void notifyDataSetChanged() {
        observable.c(0);
    }
}
