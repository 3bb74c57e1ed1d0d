/*
 * Constant state for WrappedDrawable, holding the wrapped MaterialShapeDrawable and the flag that
 * decides whether it is drawn. The copy constructor clones the shape drawable, so a copied state
 * stops sharing it.
 */
package app.ripple;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeState extends Drawable.ConstantState {
  @NonNull public final MaterialShapeDrawable drawable;
  /**
   * Starts false, so nothing is drawn until a state change sets it.
   */
  public boolean focusedEnabled;

  public ShapeState(@NonNull MaterialShapeDrawable drawable) {
    this.drawable = drawable;
    focusedEnabled = false;
  }

  // This method constructor is used for copying ShapeState instance via
  // Drawable.ConstantState.newDrawable() method.
  public ShapeState(@NonNull ShapeState state) {
    // Cloned through the shape's own constant state, so the copy and the original never draw
    // through one shape drawable.
    this.drawable = (MaterialShapeDrawable) state.drawable.drawableState.newDrawable();
    this.focusedEnabled = state.focusedEnabled;
  }

  @Override
  public Drawable newDrawable() {
    // Each new drawable gets its own copied state, not this one.
    return new WrappedDrawable(new ShapeState(this));
  }

  @Override
  public int getChangingConfigurations() {
    return 0;
  }
}
