// Stand-in for AndroidX WebKit's peer-creating callable: declarations only.
package webkit;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

public class PeerAdapter {
    public PeerAdapter(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }
}
