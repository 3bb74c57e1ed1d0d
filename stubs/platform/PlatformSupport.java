// Stand-in for Kotlin standard library platform implementations: declarations only.
package platform;

import app.random.RandomSource;

public class PlatformSupport {
    public static PlatformSupport instance;

    public RandomSource defaultRandom() {
        return null;
    }
}
