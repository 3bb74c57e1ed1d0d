/*
 * Holds a named client with a priority starting at 2 and three separate untyped maps for pending,
 * completed and failed entries.
 */
package app.config.sync;

import java.util.HashMap;

public final class ClientState {
    public final String name;
    public int priority = 2;

    public final HashMap pending  = new HashMap<>();
    public final HashMap completed= new HashMap<>();
    public final HashMap failed   = new HashMap<>();

    public ClientState(String name) {
        this.name = name;
    }
}
