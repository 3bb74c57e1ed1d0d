/*
 * A FilenameFilter that ignores the directory and accepts a name only when it starts with the
 * given prefix, compared case-sensitively.
 */
package app.filesearch;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
