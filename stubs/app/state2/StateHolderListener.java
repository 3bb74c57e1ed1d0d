// Stand-in for a library listener that forwards events to StateHolder: declarations only.
package app.state2;

public class StateHolderListener {
    public StateHolderListener(StateHolder holder) {
    }
}
