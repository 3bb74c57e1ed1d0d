/*
 * An unchecked exception whose message names what was sought, the filenames that were tried, and
 * every filename actually found, each array rendered through Arrays.toString.
 */
package app.filesearch;

import text.TextBuilders;

import ui.TextConcat;

import java.util.Arrays;

public final class FileLookupException extends RuntimeException {

    public FileLookupException(String description, String[] searchedFilenames, String[] allFilenames) {
        super(TextConcat.finish(TextBuilders.start("Could not find '", description, "'. Looked for: ").append(Arrays.toString(searchedFilenames)).append(", but only found: "), Arrays.toString(allFilenames), "."));
    }
}
