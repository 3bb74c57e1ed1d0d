// Stand-in for library precondition/filter helpers (Play services Preconditions, Gson ReflectionAccessFilterHelper): declarations only.
package helpers;

import java.util.List;

public class ReviewHelper {
    public static void requireArgument(String name, Object value) {
    }

    public static void applyFilters(List filters) {
    }
}
