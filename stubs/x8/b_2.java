// Stand-in for Gson's $Gson$Types.ParameterizedTypeImpl (shrunk name x8.b_2): delegates to the real Gson.
package x8;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class b_2 implements ParameterizedType {
    private final ParameterizedType type;

    public b_2(Type ownerType, Type rawType, Type... typeArguments) {
        type = $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    public Type getRawType() {
        return type.getRawType();
    }

    public Type getOwnerType() {
        return type.getOwnerType();
    }
}
