package app.adapter;

import android.widget.LinearLayout;

import androidx.appcompat.widget.n3_2;

import com.airbnb.lottie.LottieAnimationView;

import listeners.ClickHandler;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SongViewHolder extends ViewHolder {

    public final n3_2 binding;

    public final SongAdapter adapter;

    public SongNameWatcher nameWatcher;

    public SongViewHolder(SongAdapter songAdapter, n3_2 binding) {
        // binding.G must be a LinearLayout to serve as the holder's root view.
        super((LinearLayout) binding.G);
        this.adapter = songAdapter;
        // The click handler below is attached once per holder, not on each bind.
        this.binding = binding;
        ((LottieAnimationView) binding.L).setOnClickListener(new ClickHandler(this, 2, binding));
    }
}
