// Stand-in for Android data transport's Clock: declarations only.
package time;

public interface Clock {
}
