// Stand-in for Gson's com.google.gson.reflect.TypeToken (shrunk name c9.a_2): b is the captured type.
package c9;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b;

    protected a_2() {
        b = TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();
    }

    public a_2(Type type) {
        b = TypeToken.get(type).getType();
    }
}
