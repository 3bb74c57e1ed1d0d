// Stand-in for Google Play services' IAccountAccessor: declarations only.
package app.common;

public interface AccountAccessor {
}
