// Stand-in for Okio internals (shrunk name): declarations only.
package mb;

import java.util.logging.Logger;

public class o_2 {
    public static Logger a;
}
