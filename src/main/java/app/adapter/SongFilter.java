/*
 * Case-insensitive substring filter over a SongAdapter's songs. performFiltering runs on Filter's
 * worker thread and reads the adapter's filteredItems as the full source list. publishResults then
 * replaces the adapter's displayed items with the matches and refreshes the list.
 */
package app.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import models.SongItem;

public final class SongFilter extends Filter {

    public final SongAdapter adapter;

    public SongFilter(SongAdapter songAdapter) {
        this.adapter = songAdapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        ArrayList matches = new ArrayList();
        SongAdapter songAdapter = this.adapter;
        // A null or empty query brings back every song from filteredItems.
        if (charSequence == null || charSequence.length() == 0) {
            matches.addAll(songAdapter.filteredItems);
        } else {
            // Only the query is trimmed; the query "ab " becomes "ab" and matches the name "Cab
            // Song".
            String query = charSequence.toString().toLowerCase().trim();
            Iterator it = songAdapter.filteredItems.iterator();
            while (it.hasNext()) {
                SongItem songItem = (SongItem) it.next();
                if (songItem.name.toLowerCase().contains(query)) {
                    matches.add(songItem);
                }
            }
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = matches;
        filterResults.count = matches.size();
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        SongAdapter songAdapter = this.adapter;
        // If items and filteredItems were the same list, each filter would shrink the source down
        // to its last matches.
        songAdapter.items.clear();
        songAdapter.items.addAll((List) filterResults.values);
        songAdapter.notifyDataSetChanged();
    }
}
