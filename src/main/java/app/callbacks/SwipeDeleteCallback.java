/*
 * Lets the user delete a favourite song by swiping its row, offers an undo in a snackbar, and
 * paints the swipe. The swiped song is removed from the adapter's list and from songs, the list is
 * saved through SongPrefs, and the song is parked in the activity's currentSong for
 * ItemClickListener mode 0 to reinsert. While the finger moves, onChildDraw fills the uncovered
 * strip red with a delete icon and a text label, raises the row above its siblings and shifts it
 * by the drag.
 */
package app.callbacks;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.R;
import com.elrizo.nor.utils.SongPrefs;
import com.google.android.material.snackbar.Snackbar;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;
import models.SongItem;

public final class SwipeDeleteCallback extends Callback {
    public final FavoriteActivity activity;

    public SwipeDeleteCallback(FavoriteActivity activity) {
        super();
        this.activity = activity;
    }

    // The swiped song is kept in currentSong, so the undo action can put it back at its place.
    // The position is a row of the adapter's list, which a search makes a list of its own: the
    // song leaves that list and songs. A removal before the current song moves currentIndex back.
    @Override
    public final void onSwiped(ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        FavoriteActivity activity = this.activity;
        // The song's index in songs is read before any removal, since indexOf would not find the
        // song afterwards. Example: with currentIndex 5, swiping the song at index 2 leaves
        // currentIndex at 4.
        int index = activity.songs.indexOf(activity.songAdapter.items.get(position));
        activity.currentSong = (SongItem) activity.songAdapter.items.remove(position);
        activity.songs.remove(activity.currentSong);
        if (index < activity.currentIndex) {
            activity.currentIndex--;
        }
        SongPrefs.saveFavSongs(activity, activity.songs);
        activity.songAdapter.observable.c(position);
        // The undo listener gets this callback and the adapter row, and reinserts whatever
        // currentSong holds when it is tapped.
        Snackbar.make(activity.binding.rootLayout, activity.getString(R.string.song_deleted), Snackbar.LENGTH_LONG)
                .setAction("تراجع", new ItemClickListener(this, position, 0)).show();
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        FavoriteActivity activity = this.activity;
        int colour = androidx.core.content.ContextCompat.getColor(activity, R.color.red);
        Drawable deleteIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(activity, R.drawable.round_delete_forever_24);
        Paint paint = new Paint();
        paint.setColor(colour);
        // Right swipe: the red strip runs from the row's left edge to dX. The icon's margin equals
        // its vertical centering gap; for example, a 120 px row and a 48 px icon give 36 px from
        // the top and from the left.
        if (dX > 0.0f) {
            c.drawRect(itemView.getLeft(), itemView.getTop(), dX, itemView.getBottom(), paint);
            if (deleteIcon != null){
                int height = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
                int top = itemView.getTop() + height;
                int intrinsicHeight = top + deleteIcon.getIntrinsicHeight();
                int left = itemView.getLeft() + height;
                deleteIcon.setBounds(left, top, deleteIcon.getIntrinsicWidth() + left, intrinsicHeight);
                deleteIcon.draw(c);
            }
            Paint paint3 = new Paint();
            paint3.setColor(Color.WHITE);
            paint3.setTextSize(30.0f);
            c.drawText("اسحب للحذف", (float) (itemView.getLeft() + 20), (float) (itemView.getTop() + (itemView.getHeight() / 2)), paint3);
        } else if (dX < 0.0f) {
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), paint);
            if (deleteIcon != null) {
                int height2 = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
                int top2 = itemView.getTop() + height2;
                int intrinsicHeight2 = deleteIcon.getIntrinsicHeight() + top2;
                int right = itemView.getRight() - height2;
                deleteIcon.setBounds(right - deleteIcon.getIntrinsicWidth(), top2, itemView.getRight() - height2, intrinsicHeight2);
                deleteIcon.draw(c);
            }
            Paint paint4 = new Paint();
            paint4.setColor(Color.WHITE);
            paint4.setTextSize(30.0f);
            c.drawText("اسحب للحذف", (float) (itemView.getRight() - 200), (float) (itemView.getTop() + (itemView.getHeight() / 2)), paint4);
        }
        View view = viewHolder.itemView;
        // Raise the active item above all its siblings while it is being swiped
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
            Float b = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            int i2 = 0;
            float f2 = 0.0f;
            while (i2 < childCount) {
                View childAt = recyclerView.getChildAt(i2);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = ViewCompat.sViewPropertyAnimatorMap;
                    float h = ViewCompat.getElevation(childAt);
                    if (h > f2) {
                        f2 = h;
                    }
                }
                i2++;
            }
            // Sets the row one above its highest sibling; for example, siblings at 2 and 4 put the
            // row at 5. The old elevation is kept in the tag.
            ViewCompat.setElevation(view, f2 + 1.0f);
            view.setTag(R.id.item_touch_helper_previous_elevation, b);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
