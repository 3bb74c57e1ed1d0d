/*
 * Robolectric tests of the lyrics load task. The first test checks that background parsing pairs
 * translation lines with main lines by timestamp. The second checks that only the load whose key
 * matches the view's current loading key is applied to the view.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrizo.nor.mywork.LrcView;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LrcLoadTaskTest {

    @Test
    public void translationsAreJoinedByTime() {
        LrcLoadTask task = new LrcLoadTask(new LrcView(RuntimeEnvironment.getApplication()), "key");
        // Lines come out sorted, so 'one' at 1 s is first and gets 'un' from the same time; 'two'
        // at 2 s has no match, and 'trois' at 3 s has no main line, so it adds nothing.
        List lines = (List) task.doInBackground(new String[]{
                "[00:02.00]two\n[00:01.00]one", "[00:01.00]un\n[00:03.00]trois"});
        assertEquals(2, lines.size());
        assertEquals("one", ((LrcLine) lines.get(0)).text);
        assertEquals("un", ((LrcLine) lines.get(0)).translation);
        assertNull(((LrcLine) lines.get(1)).translation);
        // Empty main lyrics give null even with a translation, and so does an array with only one
        // element.
        assertNull(task.doInBackground(new String[]{"", "[00:01.00]un"}));
        assertNull(task.doInBackground(new String[]{"[00:01.00]one"}));
    }

    @Test
    public void onlyTheLatestLoadIsApplied() {
        LrcView view = new LrcView(RuntimeEnvironment.getApplication());
        String lrc = "[00:01.00]one\n[00:02.00]two";
        view.loadLrc(lrc, null);
        String staleKey = LrcView.getLoadingKey(view);
        // Loading again replaces the loading key, which makes the first key stale.
        view.loadLrc(lrc, null);
        String key = LrcView.getLoadingKey(view);

        LrcLoadTask stale = new LrcLoadTask(view, staleKey);
        stale.onPostExecute(stale.doInBackground(new String[]{lrc, null}));
        // The stale result is ignored, so the view still has no lyrics.
        assertFalse(view.hasLrc());

        LrcLoadTask current = new LrcLoadTask(view, key);
        current.onPostExecute(current.doInBackground(new String[]{lrc, null}));
        assertEquals(2, view.lrcLines.size());
        assertEquals(1000, view.lrcLines.get(0).timeMillis);
        // Applying the current result also clears the loading key.
        assertNull(LrcView.getLoadingKey(view));

        // Repeating the post-execute leaves the two lines as they were rather than doubling them.
        current.onPostExecute(current.doInBackground(new String[]{lrc, null}));
        assertEquals(2, view.lrcLines.size());
        assertTrue(view.hasLrc());
    }
}
