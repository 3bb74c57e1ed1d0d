// Stand-in for RecyclerView.AdapterDataObservable: tells the lists showing an adapter that its data changed.
package app.state;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterObservable extends Observable<RecyclerView> {
    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    /** The items from position on changed (set, inserted or removed). */
    public void c(int position) {
        for (RecyclerView list : mObservers) {
            list.sync(position);
        }
    }
}
