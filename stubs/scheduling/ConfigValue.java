// Stand-in for Android data transport's SchedulerConfig.ConfigValue: declarations only.
package scheduling;

public class ConfigValue {
}
