// Stand-in for Google Mobile Ads SDK's client settings singleton: declarations only.
package client;

import settings.AdFlags;

public class ClientFlags {
    public static ClientFlags instance;
    public AdFlags flags;
}
