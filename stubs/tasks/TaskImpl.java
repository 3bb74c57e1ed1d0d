// Stand-in for Google Play services' Task implementation: declarations only.
package tasks;

public class TaskImpl extends Task {
    public boolean cancelled;
}
