// Stand-in for Google Mobile Ads SDK's shared executors: declarations only.
package executors;

import java.util.concurrent.Executor;

public class ClientExecutors {
    public static Executor shared;
}
