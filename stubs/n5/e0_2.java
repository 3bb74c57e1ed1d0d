// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

import java.util.concurrent.Executor;

public class e0_2 {
    public Executor a() {
        return null;
    }
}
