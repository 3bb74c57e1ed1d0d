// Stand-in for Google Play services SDK internals: declarations only.
package n5;

public class ConsentFormResources {
}
