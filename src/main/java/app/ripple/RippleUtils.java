/*
 * Helpers for ripple colors and states. sanitizeColor turns a possibly null ColorStateList into a
 * usable one, and isEnabledFocusable reports whether a state set is enabled and also focused,
 * pressed or hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RippleUtils {
  public static final String TAG = RippleUtils.class.getSimpleName();

  /**
   * State set used to look up the pressed color in sanitizeColor.
   */
  public static final int[] ENABLED_PRESSED_STATE = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};

  /**
   * Returns the given color, or transparent when it is null. On API 22 to 27 a warning is logged
   * when the default color is transparent but the enabled and pressed color is not.
   */
  @NonNull
  public static ColorStateList sanitizeColor(@Nullable ColorStateList color) {
    if (color != null) {
      // On API 22 to 27 only, this warns when the default color has zero alpha but the
      // enabled-and-pressed color, read with a fallback of 0, is visible.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
              && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1
              && Color.alpha(color.getDefaultColor()) == 0
              && Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
        Log.w(TAG, "Use a non-transparent color for the default color as it will be used "
                + "to finish ripple animations.");
      }

      return color;
    }

    return ColorStateList.valueOf(Color.TRANSPARENT);
  }

  public static boolean isEnabledFocusable(int[] stateList) {
    boolean enabled = false;
    boolean focused = false;

    // The order of entries does not matter, and state ids other than the four checked are ignored.
    for (int i = 0; i < stateList.length; i++) {
      int c = stateList[i];
      if (c == android.R.attr.state_enabled) {
        enabled = true;
      } else if (c == android.R.attr.state_focused
              || c == android.R.attr.state_pressed
              || c == android.R.attr.state_hovered) {
        focused = true;
      }
    }
    // Example: {state_enabled, state_pressed} gives true, while {state_pressed} alone or
    // {state_enabled} alone gives false.
    return enabled && focused;
  }
}
