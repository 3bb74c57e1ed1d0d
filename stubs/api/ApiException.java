// Stand-in for Google Play services' ApiException: declarations only.
package api;

public class ApiException extends Exception {
    public Status status;
}
