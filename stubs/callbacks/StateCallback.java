// Stand-in for AndroidX ViewPager2 callbacks: declarations only.
package callbacks;

public interface StateCallback {
    void onItemSelected(int position);

    void onStateChanged(int state);

    void onItemScrolled(int position, float offset);
}
