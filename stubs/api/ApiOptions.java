// Stand-in for Google Play services' Api.ApiOptions: declarations only.
package api;

public interface ApiOptions {
}
