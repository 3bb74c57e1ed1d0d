/*
 * Routes a view click by its kind; for kind 2 the target is a row holder, the song is read from
 * the holder's item view tag, and the holder's adapter callback receives it before the list is
 * redrawn.
 */
package listeners;

import android.view.View;

import app.adapter.SongAdapter;
import app.adapter.SongViewHolder;
import models.SongItem;

/**
 * kind 2: the row's heart toggles the song's favourite state on the screen and redraws the rows.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind, Object binding) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 2 match no case, so their clicks do nothing.
        switch (kind) {
            case 2:
                SongViewHolder holder = (SongViewHolder) target;
                SongAdapter adapter = holder.adapter;
                // The item view's tag must hold a SongItem, or the cast throws.
                adapter.callback.onFavoriteToggle((SongItem) holder.itemView.getTag());
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
