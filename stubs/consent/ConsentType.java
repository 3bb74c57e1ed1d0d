// Stand-in for Google Play services measurement consent internals: declarations only.
package consent;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
