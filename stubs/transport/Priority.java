// Stand-in for Android data transport's Priority: declarations only.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
