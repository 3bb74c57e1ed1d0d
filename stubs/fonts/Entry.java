// Stand-in for AndroidX core's font file entry: declarations only.
package fonts;

public class Entry {
    public int id;
    public boolean flagged;
}
