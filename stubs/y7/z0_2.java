// Stand-in for Gson's $Gson$Types.getRawType (shrunk name y7.z0_2): delegates to the real Gson.
package y7;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class z0_2 {
    public static Class g(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
