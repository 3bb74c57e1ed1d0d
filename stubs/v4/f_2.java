// Stand-in for Firebase Cloud Messaging internals (obfuscated name): declarations only.
package v4;

import java.util.concurrent.Executor;

public class f_2 {
    public static Executor G;
}
