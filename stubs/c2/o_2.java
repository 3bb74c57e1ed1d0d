// Stand-in for AndroidX WorkManager internals (obfuscated name): declarations only.
package c2;

public class o_2 {
}
