// Stand-in for Material Components' MaterialShapeDrawable (shrunk name): declarations only.
package r6;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class g_2 extends Drawable {
    public Drawable.ConstantState G;

    public g_2(j_2 model) {
    }

    public void setShapeAppearanceModel(j_2 model) {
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
