// Stand-in for Google Mobile Ads query info (QueryInfo): declarations only.
package q4;

public class a_2 {
}
