// Stand-in for Google Play services SDK internals (renamed): declarations only.
package n5;

public class ConsentFormResources {
}
