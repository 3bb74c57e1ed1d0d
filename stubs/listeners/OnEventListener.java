// Stand-in for Google Analytics for Firebase (measurement) SDK internals: declarations only.
package listeners;

public interface OnEventListener {
}
