// Stand-in for Google Play services SDK internals (obfuscated name): declarations only.
package n5;

import java.util.concurrent.atomic.AtomicReference;

public class m_2 {
    public r0_2 a;
    public AtomicReference b;
}
