/*
 * Turns LRC-format text into a time-sorted list of LrcLine objects. An input line may start with
 * several time tags and yields one LrcLine per tag, all with the same text. Lines without leading
 * tags, or with nothing after them, are skipped.
 */
package app.adapter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LrcParser {
    public static final Pattern LINE_PATTERN, TIME_TAG_PATTERN;

    static {
        // Group 1 captures all consecutive leading [mm:ss.xx] or [mm:ss.xxx] tags, and group 3
        // captures the nonempty rest of the line.
        LINE_PATTERN = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
        TIME_TAG_PATTERN = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");
    }

    public static ArrayList parseLrc(String lrcContent) {
        if (TextUtils.isEmpty(lrcContent)) {
            return null;
        }
        // replace removes the mark everywhere in the text, not only at the start.
        if (lrcContent.startsWith("\ufeff")) {
            lrcContent = lrcContent.replace("\ufeff", "");
        }
        ArrayList<LrcLine> items = new ArrayList();
        for (String line : lrcContent.split("\\n")) {
            ArrayList<LrcLine> list = null;
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
                Matcher lineMatcher = LINE_PATTERN.matcher(line);
                if (lineMatcher.matches()) {
                    String timeTags = lineMatcher.group(1);
                    String tag = lineMatcher.group(3);
                    list = new ArrayList();
                    Matcher timeMatcher = TIME_TAG_PATTERN.matcher(timeTags);
                    while (timeMatcher.find()) {
                        long minute = Long.parseLong(timeMatcher.group(1));
                        long second = Long.parseLong(timeMatcher.group(2));
                        String millisStr = timeMatcher.group(3);
                        long millis = Long.parseLong(millisStr);
                        // Two digits are hundredths of a second
                        if (millisStr.length() == 2) {
                            millis *= 10;
                        }
                        // Example: [01:02.50] gives 50 * 10 = 500 ms, so 1 * 60000 + 2 * 1000 +
                        // 500 = 62500.
                        list.add(new LrcLine(tag, minute * 60000 + second * 1000 + millis));
                    }
                }
            }
            if (list != null && !list.isEmpty()) {
                items.addAll(list);
            }
        }
        // After sorting, a line with several tags appears once at each of its time positions.
        Collections.sort(items);

        return items;
    }
}
