// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package g;

public class x_2 {
    public Object H;
}
