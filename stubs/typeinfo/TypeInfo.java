// Stand-in for Gson's TypeToken: declarations only.
package typeinfo;

import java.lang.reflect.Type;

public class TypeInfo<T> {
    public Type type;
    public Class rawType;

    public TypeInfo(Type type) {
    }
}
