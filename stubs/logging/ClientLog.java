// Stand-in for Google Mobile Ads SDK's client logger: declarations only.
package logging;

public class ClientLog {
    public static void logMessage(String message) {
    }
}
