// Stand-in for AndroidX WorkManager Data: declarations only.
package data;

import java.util.Map;

public class KeyValueData {
    public static String TAG;

    public KeyValueData(Map values) {
    }

    public static void validate(KeyValueData data) {
    }
}
