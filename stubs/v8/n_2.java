// Stand-in for Gson's com.google.gson.Gson (shrunk name v8.n_2): delegates to the real Gson.
package v8;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class n_2 {
    private final Gson gson = new Gson();

    public String e(Object src) {
        return gson.toJson(src);
    }

    public Object b(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
