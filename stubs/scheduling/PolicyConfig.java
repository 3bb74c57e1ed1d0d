// Stand-in for Android data transport's SchedulerConfig: declarations only.
package scheduling;

import java.util.Map;

import time.Clock;

public class PolicyConfig {
    public PolicyConfig(Clock clock, Map values) {
    }
}
