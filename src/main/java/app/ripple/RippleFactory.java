/*
 * Builds a ripple drawable whose content is a white oval inset by the given amount on every side,
 * colored from the theme's highlight attribute. newRipple only delegates to createRipple.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.elrizo.nor.R;

import l7.i_2;

public abstract class RippleFactory {

    public static Drawable newRipple(Context ctx, int inset) {
        return createRipple(ctx, inset);
    }

    private static Drawable createRipple(Context ctx, int inset) {
        Drawable content = new GradientDrawable();
        ((GradientDrawable) content).setColor(Color.WHITE);
        ((GradientDrawable) content).setShape(GradientDrawable.OVAL);
        // Example: an inset of 8 leaves 8 px clear on each edge, so the oval is 16 px narrower and
        // 16 px shorter than the bounds.
        content = new InsetDrawable(content, inset, inset, inset, inset);

        ColorStateList selector = null;

        ColorStateList rippleContentColor = ColorStateList.valueOf(Color.TRANSPARENT);
        // The ripple color comes from the theme's colorControlHighlight, transparent if it is missing.
        TypedValue outValue = i_2.resolve(ctx, R.attr.colorControlHighlight);
        if (outValue != null) {
            // A resource id means the attribute names a color resource, which may be a state list;
            // otherwise data holds a literal color int.
            if (outValue.resourceId != 0) {
                selector = ContextCompat.getColorStateList(ctx, outValue.resourceId);
            } else {
                selector = ColorStateList.valueOf(outValue.data);
            }
        }
        ColorStateList finalColor = selector != null ? selector : rippleContentColor;

        // No mask is passed, so the ripple is bounded by the content, the inset white oval.
        return new RippleDrawable(finalColor, null, content);
    }

}
