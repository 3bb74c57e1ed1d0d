// Stand-in for Unity SCAR adapter's placement metadata (shrunk name): declarations only.
package t9;

public class c_2 {
    public String a;
    public String b;
}
