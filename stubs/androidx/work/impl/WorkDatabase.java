// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package androidx.work.impl;

public class WorkDatabase {
    public WorkDatabase n() {
        return null;
    }

    public l2.j_2 i(String id) {
        return null;
    }
}
