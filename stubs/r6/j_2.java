// Stand-in for Material Components' ShapeAppearanceModel (shrunk name): declarations only.
package r6;

public class j_2 {
}
