// Stand-in for Guava ListenableFuture (obfuscated name): declarations only.
package k7;

import java.util.concurrent.ExecutionException;

public interface a_2 {
    Object get() throws InterruptedException, ExecutionException;
}
