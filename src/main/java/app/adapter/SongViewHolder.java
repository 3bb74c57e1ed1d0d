/*
 * RecyclerView holder for one song row. It keeps the row's binding and its owning adapter, and
 * sends favorite-icon clicks to a ClickHandler with action code 2.
 */
package app.adapter;

import android.widget.LinearLayout;

import app.binding.SongRowBinding;

import com.airbnb.lottie.LottieAnimationView;

import listeners.ClickHandler;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SongViewHolder extends ViewHolder {

    public final SongRowBinding binding;

    public final SongAdapter adapter;

    /**
     * Not set in the constructor, so it stays null until assigned.
     */
    public SongNameWatcher nameWatcher;

    public SongViewHolder(SongAdapter songAdapter, SongRowBinding binding) {
        // binding.root must be a LinearLayout to serve as the holder's root view.
        super((LinearLayout) binding.root);
        this.adapter = songAdapter;
        this.binding = binding;
        ((LottieAnimationView) binding.iconFav).setOnClickListener(new ClickHandler(this, 2, binding));
    }
}
