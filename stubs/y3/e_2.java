// Stands in for Google Mobile Ads' AdRequest (shrunk name).
package y3;

public class e_2 {
    public e_2(AdRequest$Builder builder) {
    }
}
