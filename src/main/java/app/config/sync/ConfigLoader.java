/*
 * Carries one config request's state. finish removes this loader from the activeRequests of the
 * PendingRequests singleton.
 */
package app.config.sync;

import holders.ContextHolder;
import queue.PendingRequests;

public final class ConfigLoader {
    public final ClientState state;
    public ContextHolder contextHolder;
    public int resultType;
    public int sequence;
    public int dispatchMode;

    public ConfigLoader(ClientState state) {
        this.state = state;
    }

    public void finish() {
        PendingRequests.getInstance().activeRequests.remove(this);
    }
}
