// Stand-in for Material Components' insets holder: declarations only.
package insets;

public class InsetsHolder {
    public int left;
    public int top;
    public int right;

    public void apply() {
    }
}
