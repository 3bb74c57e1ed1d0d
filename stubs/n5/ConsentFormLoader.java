// Stand-in for Google Play services SDK internals: declarations only.
package n5;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {
    public r0_2 a;
    public AtomicReference resources;
}
