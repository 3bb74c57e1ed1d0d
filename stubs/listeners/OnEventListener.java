// Stand-in for Google Analytics for Firebase (measurement) SDK internals (renamed): declarations only.
package listeners;

public interface OnEventListener {
}
