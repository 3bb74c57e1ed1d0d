/*
 * Robolectric tests of the static LRC parser covering timestamp formats, ordering, multi-tag lines
 * and empty input.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LrcParserTest {

    private static LrcLine line(ArrayList lines, int index) {
        return (LrcLine) lines.get(index);
    }

    @Test
    public void parsesTwoAndThreeFractionDigitsAndSortsByTime() {
        // The leading byte-order mark and the CRLF ending must not break parsing; two fraction
        // digits are hundredths and three are milliseconds, so 00:01.05 gives 1050, 00:02.500
        // gives 2500 and 01:02.34 gives 62340.
        ArrayList lines = LrcParser.parseLrc("\ufeff[00:02.500]second\r\n[01:02.34]third\n[00:01.05]first");
        assertEquals(3, lines.size());
        assertEquals("first", line(lines, 0).text);
        assertEquals(1050, line(lines, 0).timeMillis);
        assertEquals(2500, line(lines, 1).timeMillis);
        assertEquals(62340, line(lines, 2).timeMillis);
        assertEquals("third", line(lines, 2).text);
    }

    @Test
    public void severalTagsShareTheTextAndTagsWithoutTextAreDropped() {
        // The chorus line expands to entries at 1 s and 3 s, while the empty 2 s tag and the
        // untagged plain line give none, leaving three sorted entries.
        ArrayList lines = LrcParser.parseLrc("[00:01.00][00:03.00]chorus\n[00:02.00]\nplain text\n[00:02.50]verse");
        assertEquals(3, lines.size());
        assertEquals("chorus", line(lines, 0).text);
        assertEquals("verse", line(lines, 1).text);
        assertEquals("chorus", line(lines, 2).text);
        assertEquals(3000, line(lines, 2).timeMillis);
    }

    @Test
    public void emptyInputGivesNullAndTextWithoutTagsAnEmptyList() {
        assertNull(LrcParser.parseLrc(""));
        assertNull(LrcParser.parseLrc(null));
        // Null or empty input gives null, but tagless text gives an empty list, so callers must
        // check for both.
        assertTrue(LrcParser.parseLrc("no tags here").isEmpty());
    }
}
