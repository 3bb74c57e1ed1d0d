// Stand-in for AndroidX core's WindowInsetsCompat: declarations only.
package viewcompat;

public class WindowInsetsCompat {
    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public int getRight() {
        return 0;
    }
}
