// Stand-in for Okio's okio.BlackholeSink, the sink of Okio.blackhole(): declarations only.
package okio;

public class BlackholeSink {
}
