// Stand-in for Google Play services Tasks internals (renamed): declarations only.
package tasks;

public class TaskSource {
}
