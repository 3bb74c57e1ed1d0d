// Stand-in for Google Play services measurement consent internals: declarations only.
package consent;

public enum ConsentState {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    public final char code;

    ConsentState(char code) {
        this.code = code;
    }
}
