// Stand-in for Material Components' com.google.android.material.shape.MaterialShapeDrawable: declarations only.
package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    public Drawable.ConstantState drawableState;

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
