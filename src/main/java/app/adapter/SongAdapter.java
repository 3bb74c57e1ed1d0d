/*
 * A RecyclerView adapter that turns a list of SongItem objects into song rows and exposes a
 * SongFilter for searching. Row views are inflated and checked in onCreateViewHolder, then
 * onBindViewHolder sets each row's title, its edit-mode controls, a favourite or delete icon, and
 * a highlight. The adapter reads shared state while binding: the live items list, selectedItems
 * (matched by id) and selectedSong (matched by reference). setSelectedSong changes that state and
 * forces a rebind. A static helper asks for audio-storage permission, showing an explanatory
 * dialog first when the platform says a rationale is due.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.SongRowBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.onesignal.StoragePermissionClickListener;
import com.elrizo.nor.R;
import com.elrizo.nor.utils.SongPrefs;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ItemClickListener;
import models.SongItem;

import compat.PermissionHelper;
import dialog.DialogBuilder;
import review.ReviewPromptState;
import ui.DialogParams;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class SongAdapter extends Adapter implements Filterable {
    public List items;
    public final int mode;
    public final Activity activity;
    public final RelativeLayout container;
    /**
     * Copied from items at construction, so later changes to items do not reach this list.
     */
    public final ArrayList filteredItems;
    public SongClickListener callback;
    /**
     * Songs here are matched to rows by id, not by reference, when choosing the favourite icon.
     */
    public List selectedItems = new ArrayList<>();
    public int lastPosition;
    /**
     * Compared by reference in onBindViewHolder, so an equal but distinct SongItem is not
     * highlighted.
     */
    public SongItem selectedSong = null;
    /**
     * Built with this adapter and handed out unchanged by getFilter.
     */
    public final SongFilter filter = new SongFilter(this);


    public SongAdapter(Activity activity, List items, RelativeLayout container,  int mode) {
        this.mode = mode;
        this.activity = activity;
        // Kept by reference: binding and getItemCount both read this list.
        this.items = items;
        this.container = container;
        this.filteredItems = new ArrayList<>(items);
        // Stable IDs may only be switched off before observers are registered.
        if (observable.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        hasStableIds = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(RecyclerView parent) {
        Context context = parent.getContext();
        View rowView = LayoutInflater.from(context).inflate(R.layout.song_row, parent, false);
        // Remembers which view was looked up last, for the error message.
        int missingId = R.id.btn_change;
        LottieAnimationView btnChange = (LottieAnimationView) ReviewPromptState.findViewById(rowView, R.id.btn_change);
        if (btnChange != null) {
            missingId = R.id.btn_menu;
            ImageView btnMenu = (ImageView) ReviewPromptState.findViewById(rowView, R.id.btn_menu);
            if (btnMenu != null) {
                missingId = R.id.et_song_title;
                EditText etSongTitle = (EditText) ReviewPromptState.findViewById(rowView, R.id.et_song_title);
                if (etSongTitle != null) {
                    missingId = R.id.icon_fav;
                    LottieAnimationView iconFav = (LottieAnimationView) ReviewPromptState.findViewById(rowView, R.id.icon_fav);
                    if (iconFav != null) {
                        // The inflated root is cast to LinearLayout and passed twice to the
                        // binding, as root and as rowLayout.
                        LinearLayout rowLayout = (LinearLayout) rowView;
                        missingId = R.id.textView_song_title;
                        TextView textViewSongTitle = (TextView) ReviewPromptState.findViewById(rowView, R.id.textView_song_title);
                        if (textViewSongTitle != null) {
                            SongRowBinding binding = new SongRowBinding(rowLayout, btnChange, btnMenu, etSongTitle, iconFav, rowLayout, textViewSongTitle);
                            return new SongViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // missingId is always set just before each lookup, so it names the first view that was
        // null. For example, if btn_menu is absent the message names btn_menu, not btn_change.
        String resourceName = rowView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        SongViewHolder viewHolder = (SongViewHolder) vh;

        SongItem songItem = (SongItem) items.get(position);

        Object mDataObject = items.get(position);

        View.OnClickListener itemListener = new ItemClickListener(this, position, 1);

        // The row is tagged with its SongItem, and a click on the whole row goes to
        // ItemClickListener with this position.
        viewHolder.itemView.setTag(mDataObject);
        viewHolder.itemView.setOnClickListener(itemListener);
        SongRowBinding binding = viewHolder.binding;
        ((ImageView) binding.btnMenu).setOnClickListener(new SongActionListener(this, viewHolder, songItem, position, 0));
        // In editing mode the editable field and change button are shown and the plain title is
        // hidden. Otherwise the reverse applies, with the menu button shown.
        if (!songItem.editing) {
            //btn mode
            ((LottieAnimationView) binding.btnChange).setVisibility(View.GONE);
            ((ImageView) binding.btnMenu).setVisibility(View.VISIBLE);
            //text Mode
            ((EditText) binding.etSongTitle).setVisibility(View.GONE);
            ((TextView) binding.textViewSongTitle).setVisibility(View.VISIBLE);
        } else {
            ((LottieAnimationView) binding.btnChange).setVisibility(View.VISIBLE);
            ((TextView) binding.textViewSongTitle).setVisibility(View.GONE);
            ((EditText) binding.etSongTitle).setVisibility(View.VISIBLE);

        }


        // The row's watcher from its last bind is dropped, so edits reach only the song bound now.
        ((EditText) binding.etSongTitle).removeTextChangedListener(viewHolder.nameWatcher);
        // A new watcher is made on every bind so that typed text updates the song bound now.
        viewHolder.nameWatcher = new SongNameWatcher(this, songItem);
        ((EditText) binding.etSongTitle).addTextChangedListener(viewHolder.nameWatcher);

        ((LottieAnimationView) binding.btnChange).setOnClickListener(new SongActionListener(this, viewHolder, songItem, position, 1));

        ((TextView) binding.textViewSongTitle).setText(songItem.name);

        // Mode 0 shows a heart in its off state. Any other mode uses the delete icon as the
        // background.
        if (mode == 0) {
            ((LottieAnimationView) binding.iconFav).setVisibility(View.VISIBLE);
            ((LottieAnimationView) binding.iconFav).setBackgroundResource(R.drawable.fav_off);
        } else {
            ((LottieAnimationView) binding.iconFav).setBackgroundResource(R.drawable.round_delete_forever_24);
        }

        // This loop runs in every mode. Any selected song with a matching id switches the icon to
        // fav_on, even over the delete icon. For example, if a selected item has id "7" and this
        // row's song has id "7", the row shows fav_on.
        for (SongItem selectedItem : (List<SongItem>) selectedItems) {
            if (selectedItem.id.equals(songItem.id)) {
                ((LottieAnimationView) binding.iconFav).setBackgroundResource(R.drawable.fav_on);
            }
        }
        // Only the selected song's row gets rnd_all. Every other row gets rnd_all2, which clears a
        // highlight left by a recycled view.
        if (songItem == selectedSong) {
            ((LinearLayout) binding.rowLayout).setBackgroundResource(R.drawable.rnd_all);
        } else {
            ((LinearLayout) binding.rowLayout).setBackgroundResource(R.drawable.rnd_all2);
        }
    }


    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setSelectedSong(SongItem newSelectedSong) {
        this.selectedSong = newSelectedSong;
        // Rebinds every row so that the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public static void requestStoragePermission(Activity activity) {
        boolean renameEnabled = SongPrefs.renameEnabled;
        // API 33 and later check READ_MEDIA_AUDIO, and older versions check READ_EXTERNAL_STORAGE.
        // When a rationale is due, a dialog with an Accept button is shown. Otherwise the request
        // goes straight to SongPrefs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PermissionHelper.shouldShowRationale(activity, "android.permission.READ_MEDIA_AUDIO") : PermissionHelper.shouldShowRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.prepare();
            DialogParams params = builder.params;
            params.message = "Enable storage permission for accessing the media files.";
            StoragePermissionClickListener positiveListener = new StoragePermissionClickListener(activity, 2);
            params.positiveText = "Accept";
            params.positiveListener = positiveListener;
            builder.create().show();
        } else {
            SongPrefs.requestStoragePermission(activity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so no two positions share a view type.
        return (position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items are inserted or removed.
        return (position);
    }

    @Override
    public int getItemCount() {
        // Counts items, not filteredItems.
        return items.size();
    }

}
