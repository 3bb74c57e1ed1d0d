// Stand-in for library internals of the shrunk build (obfuscated name), built by PersistedInstallationEntry: declarations only.
package androidx.appcompat.widget;

public class n3_2 {
    public Object K, L;

    public n3_2(int kind) {
    }

    public void l(Object status) {
    }

    public void h() {
    }
}
