// Stands in for Google Mobile Ads' LoadAdError (shrunk name): H is the error code.
package y3;

public class j_2 {
    public final int H;
    public final String message;

    public j_2(int code, String message) {
        this.H = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + H + ", " + message + ")";
    }
}
