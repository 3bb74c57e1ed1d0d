// Stand-in for AndroidX ViewPager2 callbacks (renamed): declarations only.
package callbacks;

public interface StateCallback {
    void onItemSelected(int position);

    void onStateChanged(int state);

    void onItemScrolled(int position, float offset);
}
