// Stand-in for Google Play services' Status: declarations only.
package api;

public class Status {
    public int statusCode;
}
