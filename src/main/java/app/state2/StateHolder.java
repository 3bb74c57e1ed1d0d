/*
 * Holds a volatile store and scheduler, each with a default, plus a listener list, and subscribes
 * a StateHolderListener for this holder to the event source when constructed.
 */
package app.state2;

import java.util.ArrayList;

import analytics.DefaultScheduler;

import events.EventRegistry;

import scheduling.Scheduler;

import sources.EventSource;

import store.DefaultStore;
import store.Store;

public final class StateHolder {

    public volatile Store store = new DefaultStore();
    public final ArrayList listeners = new ArrayList();
    public volatile Scheduler scheduler = new DefaultScheduler(11);

    public StateHolder(EventSource source) {
        ((EventRegistry) source).register(new StateHolderListener(this));
    }

}
