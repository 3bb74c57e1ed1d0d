/*
 * Holds one static table of fifteen consecutive integer ids, each one greater than the last, for
 * other code to read.
 */
package app.callbacks;

public abstract class ThemeAttributeIds {
    public static final int[] attributeIds = new int[] {
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969334,
            2130969335,
            2130969336,
            2130969337,
            2130969338,
            2130969339,
            2130969340,
            2130969341,
    };
}
