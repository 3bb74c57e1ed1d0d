// Stand-in for Chromium's support_lib_boundary interfaces: declarations only.
package org.chromium.support_lib_boundary;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Object peerCreator);
}
