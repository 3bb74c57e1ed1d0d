/*
 * Accepts a file name only when the whole name matches the pattern; the directory argument is
 * ignored.
 */
package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern) {
        // Fails with NullPointerException on a null pattern.
        pattern.getClass();
        this.pattern = pattern;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return this.pattern.matcher(str).matches();
    }
}
