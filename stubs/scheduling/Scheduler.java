// Stand-in for a library scheduler interface: declarations only.
package scheduling;

public interface Scheduler {
}
