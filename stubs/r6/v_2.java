// Stand-in for Material Components' Shapeable interface (shrunk name): declarations only.
package r6;

public interface v_2 {
    void setShapeAppearanceModel(j_2 model);
}
