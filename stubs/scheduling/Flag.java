// Stand-in for Android data transport's SchedulerConfig.Flag: declarations only.
package scheduling;

public enum Flag {
    DEVICE_IDLE
}
