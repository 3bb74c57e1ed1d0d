// Stands in for Google Mobile Ads' AdRequest.Builder (shrunk name).
package y3;

public class AdRequest$Builder {
    public AdRequest$Builder f(android.os.Bundle extras) {
        return this;
    }
}
