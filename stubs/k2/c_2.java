// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package k2;

import java.util.Map;
import java.util.Set;

public class c_2 {
    public Object I;
    public Map L;
    public Set M;
    public c_2 N;

    public void c(Set workSpecs) {
    }
}
