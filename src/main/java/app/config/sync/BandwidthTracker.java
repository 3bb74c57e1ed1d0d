package app.config.sync;

import com.google.android.gms.internal.ads.iy0;

/**
 * BandwidthTracker averages throughput samples into a connection quality category,
 * and also generates sequential ids with a string prefix.
 */
public final class BandwidthTracker {

    // --------------------------------------------------------------------
    // STATIC INSTANCE
    // --------------------------------------------------------------------
    public static BandwidthTracker instance;

    // --------------------------------------------------------------------
    // FIELDS
    // --------------------------------------------------------------------
    public int averageSpeed;       // Current average speed in kbit/s, or the first id
    /**
     * The fields serve two roles depending on the constructor; the comments name both meanings.
     */
    public int sampleCount;        // How many valid samples gathered, or the id step
    public int currentId;          // Last measured average, or the last generated id
    public Object quality;         // ConnectionQuality, or the id prefix string
    public String idTag;           // Prefix followed by the last generated id

    // --------------------------------------------------------------------
    // addSample()
    // --------------------------------------------------------------------
    public synchronized void addSample(long downloadBytes, long elapsedMs) {

        // 1. Reject samples with no elapsed time or fewer than 20000 bytes
        if (elapsedMs == 0 || downloadBytes < 20 * 1000) return;

        // 2. Convert to kbit/s: (bytes per ms * 8)
        double measuredMbps = downloadBytes  * 1.0 / elapsedMs * 8.0;

        // 3. Slow sample → discard
        if (measuredMbps < 10D) {
            return;
        }

        // 4. Maintain rolling average (coerces double → int)
        averageSpeed =
                (int) ((averageSpeed * sampleCount + measuredMbps) / (sampleCount + 1));

        sampleCount++;

        // 5. Recalculate quality category after 5 samples, or after 2 while still unknown
        if ((sampleCount == 5) || (((ConnectionQuality) quality == ConnectionQuality.UNKNOWN) && (sampleCount == 2))) {
            ConnectionQuality prev = (ConnectionQuality) quality;

            currentId = averageSpeed;

            // 6. Determine category from speed thresholds
            if (averageSpeed <= 0) {
                quality = ConnectionQuality.UNKNOWN;
            } else if (averageSpeed < 150) {
                quality = ConnectionQuality.POOR;
            } else if (averageSpeed < 550) {
                quality = ConnectionQuality.MODERATE;
            } else if (averageSpeed < 2000) {
                quality = ConnectionQuality.GOOD;
            } else if (averageSpeed >= 2000) {
                quality = ConnectionQuality.EXCELLENT;
            }

            // 7. Reset sampler every 5 measurements
            if (sampleCount == 5) {
                averageSpeed = 0;
                sampleCount = 0;
            }

            // 8. If quality changed, pass the id tag on
            if ((ConnectionQuality) quality != prev) {
                iy0.r(idTag);
            }
        }
    }

    public void generateNewId() {
        // The first call returns the starting id; later calls add the step, so start 10 and step 3
        // give 10, 13, 16.
        int uniqueId = (currentId == Integer.MIN_VALUE) ? averageSpeed : (currentId + (sampleCount));
        currentId = uniqueId;
        // With the no-argument constructor quality is an enum, so this cast throws.
        idTag = (String) quality + uniqueId;
    }

    // --------------------------------------------------------------------
    public BandwidthTracker(int previousId, int averageSpeed, int sampleCount) {

        // Prefix for generated ids
        this.quality = previousId != Integer.MIN_VALUE ? previousId + "/" : "";
        this.averageSpeed = averageSpeed;
        this.sampleCount = sampleCount;

        // MIN_VALUE marks that no id has been generated yet; ensureIdGenerated checks it.
        this.currentId = Integer.MIN_VALUE;
        this.idTag = "";
    }

    // --------------------------------------------------------------------
    public void ensureIdGenerated() {
        if (currentId == Integer.MIN_VALUE) throw new IllegalStateException(
                "generateNewId() must be called before retrieving ids."
        );
    }

    public BandwidthTracker() {
        quality = ConnectionQuality.UNKNOWN;
        averageSpeed = 0;
        sampleCount = 0;
        currentId = 0;
    }
}
