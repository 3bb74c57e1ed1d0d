// Orders search results by score, highest first (kinds 4, 5: FavoriteActivity; 6, 7: playerActivity).
package app.dispatch;

import java.util.Comparator;
import java.util.Map;

import models.SongItem;

public final class ScoreComparator implements Comparator<Map.Entry<SongItem, Integer>> {
    public ScoreComparator(int kind) {
    }

    @Override
    public final int compare(Map.Entry<SongItem, Integer> a, Map.Entry<SongItem, Integer> b) {
        // Arguments are swapped to sort highest first; a null score throws NullPointerException.
        return b.getValue().compareTo(a.getValue());
    }
}
