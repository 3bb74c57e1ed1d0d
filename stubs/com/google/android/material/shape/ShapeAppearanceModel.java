// Stand-in for Material Components' com.google.android.material.shape.ShapeAppearanceModel: declarations only.
package com.google.android.material.shape;

public class ShapeAppearanceModel {
}
