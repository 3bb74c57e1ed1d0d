// Stand-in for Google Mobile Ads SDK's client settings singleton: declarations only.
package settings;

public class AdSettings {
    public static AdSettings instance;
    public AdFlags flags;
}
