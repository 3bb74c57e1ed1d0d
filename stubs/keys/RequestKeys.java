// Stand-in for Google Mobile Ads SDK internals (ad request keys): declarations only.
package keys;

public class RequestKeys {
    public static Object resolve(RequestParcel request) {
        return null;
    }

    public static String keyOf(Object value) {
        return null;
    }
}
