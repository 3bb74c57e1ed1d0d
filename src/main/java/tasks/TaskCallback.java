/*
 * Marker interface with no methods for task callback types.
 */
package tasks;

public interface TaskCallback {
}
