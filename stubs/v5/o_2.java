// Stand-in for Google Play services Tasks internals (obfuscated name): declarations only.
package v5;

import java.util.concurrent.Executor;

public class o_2 {
    public o_2 a(Executor executor, Object listener) {
        return this;
    }
}
