// Stand-in for Material Components' com.google.android.material.shape.Shapeable interface: declarations only.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
