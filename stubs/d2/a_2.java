// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package d2;

public interface a_2 {
    void a(String workSpecId, boolean needsReschedule);
}
