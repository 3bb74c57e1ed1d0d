/*
 * Drawable that passes drawing, alpha, color filter, tint, bounds and shape changes on to a
 * MaterialShapeDrawable held in a ShapeState. On each state change the new states go to the shape,
 * and RippleUtils.isEnabledFocusable decides whether the shape is drawn at all. mutate swaps in a
 * copied state, so later changes affect only this instance.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

//将一个形状 Drawable 来封装到 Drawable 中，仅在启用且获得焦点、按下或悬停时绘制
public final class WrappedDrawable extends Drawable implements Shapeable, TintAwareDrawable {
  /**
   * mutate replaces it rather than editing it; until then it may be shared with drawables made
   * from getConstantState.
   */
  @NonNull public ShapeState state;

  public WrappedDrawable(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
    this(new ShapeState(new com.google.android.material.shape.MaterialShapeDrawable(shapeAppearanceModel)));
  }

  public WrappedDrawable(@NonNull ShapeState state) {
    this.state = state;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // With the flag off, nothing is drawn, whatever the shape's own state.
    if (state.focusedEnabled) {
      state.drawable.draw(canvas);
    }
  }

  @Override
  public int getOpacity() {
    return state.drawable.getOpacity();
  }

  @Override
  public void setAlpha(int i) {
    state.drawable.setAlpha(i);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    state.drawable.setColorFilter(colorFilter);
  }

  @NonNull
  @Override
  public Drawable.ConstantState getConstantState() {
    return state;
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  public boolean onStateChange(int[] states) {
    boolean superResult = super.onStateChange(states);

    // Runs before the flag check, so the shape receives the new states even when the flag alone
    // decides the result.
    boolean shapeResult = state.drawable.setState(states);

    boolean changed = superResult || shapeResult;
    boolean shouldDraw = RippleUtils.isEnabledFocusable(states);
    // A change in visibility returns true so the drawable is redrawn, even if the shape reported
    // no change.
    if (state.focusedEnabled != shouldDraw) {
      state.focusedEnabled = shouldDraw;
      return true;
    }
    return changed;
  }

  @NonNull
  @Override
  public Drawable mutate() {
    // Every call copies again, so calling it twice makes two copies.
    state = new ShapeState(state);
    return this;
  }

  @Override
  public void onBoundsChange(@NonNull Rect bounds) {
    super.onBoundsChange(bounds);
    // Sizes the shape to this drawable's bounds; without it the shape would keep its old bounds.
    state.drawable.setBounds(bounds);
  }

  @Override
  public void setTintList(@Nullable ColorStateList tint) {
    // Tint is applied to the wrapped shape, not to this wrapper.
    state.drawable.setTintList(tint);
  }

  @Override
  public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
    state.drawable.setTintMode(tintMode);
  }

  @Override
  public void setTint(@ColorInt int tintColor) {
    state.drawable.setTint(tintColor);
  }

  @Override
  public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
    state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
  }
}
