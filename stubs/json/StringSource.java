// Stand-in for a Google Play services JSON body writer interface: declarations only.
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface StringSource {
    void writeBody(JsonWriter writer) throws IOException;
}
