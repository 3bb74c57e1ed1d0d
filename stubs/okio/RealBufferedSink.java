// Stand-in for Okio's okio.RealBufferedSink, the sink of Okio.buffer(sink): declarations only.
package okio;

public class RealBufferedSink {
    public RealBufferedSink(BlackholeSink sink) {
    }
}
