// Stand-in for Okio's okio.Okio (its static logger): declarations only.
package okio;

import java.util.logging.Logger;

public class Okio {
    public static Logger logger;
}
