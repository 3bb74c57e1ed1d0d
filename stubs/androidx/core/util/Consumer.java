// Stand-in for AndroidX core's androidx.core.util.Consumer (not generic here): declarations only.
package androidx.core.util;

public interface Consumer {
    void accept(Object value);
}
