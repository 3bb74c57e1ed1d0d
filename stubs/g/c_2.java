// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package g;

public class c_2 {
    public Object H;
    public Object I;
    public Object J;
}
