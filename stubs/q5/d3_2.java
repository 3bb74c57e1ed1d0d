// Stand-in for Google Analytics for Firebase (measurement) SDK internals (obfuscated name): declarations only.
package q5;

import android.app.job.JobParameters;

public class d3_2 {
    public void b(JobParameters parameters) {
    }
}
