// Stand-in for Cronet's org.chromium.net.UploadDataProviders, holding only its nested FileChannelProvider (private there): declarations only.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public class UploadDataProviders {
    public interface FileChannelProvider {
        FileChannel getChannel() throws IOException;
    }
}
