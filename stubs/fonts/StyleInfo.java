// Stand-in for AndroidX Core library internals: declarations only.
package fonts;

public class StyleInfo {
    public int value;
    public boolean flagged;
}
