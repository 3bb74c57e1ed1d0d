// Stand-in for Gson's ReflectionHelper: declarations only.
package reflection;

import java.lang.reflect.Constructor;

import access.AccessorHandle;

public class ReflectionSupport {
    public static AccessorHandle accessor;

    /**
     * Null here, unlike Gson's signature string.
     */
    public static String describeConstructor(Constructor constructor) {
        return null;
    }

    public static String troubleshootingNote(Exception e) {
        return null;
    }
}
