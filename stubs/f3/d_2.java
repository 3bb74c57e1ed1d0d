// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package f3;

public class d_2 {
    public void a(h3.a_2 request) {
    }

    public void b() {
    }
}
