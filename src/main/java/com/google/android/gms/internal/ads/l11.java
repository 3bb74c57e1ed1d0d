package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts a file only when its whole name matches the pattern, not just a part of it; the
 * directory argument is ignored.
 */
public final class l11 implements FilenameFilter {
    public final Pattern a;

    public l11(Pattern pattern) {
        // Fails at construction on a null pattern instead of later inside accept.
        pattern.getClass();
        this.a = pattern;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return this.a.matcher(str).matches();
    }
}
