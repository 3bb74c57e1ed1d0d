// Stand-in for Cronet (org.chromium.net) internals (obfuscated name): declarations only.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel l() throws IOException;
}
