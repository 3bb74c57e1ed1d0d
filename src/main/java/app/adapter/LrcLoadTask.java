/*
 * Parses lyrics and an optional translation off the UI thread, then merges the result into an
 * LrcView on the UI thread. doInBackground expects exactly two strings, the lyrics and then the
 * translation, and attaches each translated line to the lyric line with the same timestamp.
 * onPostExecute applies the result only while the view's loading key is still this task's key; it
 * then appends the lines, re-sorts, prepares layouts and redraws.
 */
package app.adapter;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elrizo.nor.mywork.LrcView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class LrcLoadTask extends AsyncTask {
    public final LrcView lrcView;
    public final String requestKey;

    public LrcLoadTask(LrcView lrcView, String requestKey) {
        this.lrcView = lrcView;
        this.requestKey = requestKey;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ArrayList<LrcLine> lines = null;
        String[] text = (String[]) params;
        Pattern linePattern = LrcParser.LINE_PATTERN;
        // Any other argument shape, or empty lyrics, returns null, which onPostExecute handles
        // like an empty result.
        if (text != null && text.length == 2) {
            if (!TextUtils.isEmpty(text[0])) {
                String lrcText = text[0];
                String translationText = text[1];
                lines = LrcParser.parseLrc(lrcText);
                // An empty translation makes parseLrc return null, so every line keeps a null
                // translation.
                ArrayList translations = LrcParser.parseLrc(translationText);
                if (lines != null && translations != null) {
                    // Attach each translation to the line with the same time
                    for (LrcLine next : lines) {
                        Iterator it = translations.iterator();
                        while (it.hasNext()) {
                            LrcLine lrcLine = (LrcLine) it.next();
                            // Times must match to the millisecond; if several translation lines
                            // share a time, the last one in sorted order wins.
                            if (next.timeMillis == lrcLine.timeMillis) {
                                next.translation = lrcLine.text;
                            }
                        }
                    }
                }
            }

        }
        return lines;
    }

    @Override
    public final void onPostExecute(Object result) {
        List<LrcLine> lines = (List) result;
        LrcView lrcView = this.lrcView;
        // Compared by reference, so the result is applied only if the view holds this exact key
        // object; otherwise it is dropped without touching the view.
        if (LrcView.getLoadingKey(lrcView) == this.requestKey) {
            ArrayList allLines = lrcView.lrcLines;
            if (lines != null && !lines.isEmpty()) {
                allLines.addAll(lines);
            }
            // Sorting runs even with no new lines, so lines already in the view are in time order
            // before prepareLines.
            Collections.sort(allLines);
            lrcView.prepareLines();
            lrcView.invalidate();
            LrcView.onLoaded(lrcView);
        }
    }
}
