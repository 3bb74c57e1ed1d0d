package app.ripple;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import r6.g_2;

/**
 * Holds the wrapped shape together with the flag that decides whether it is drawn; WrappedDrawable
 * reads and writes both.
 */
public final class ShapeState extends Drawable.ConstantState {
  @NonNull public final g_2 drawable;
  public boolean focusedEnabled;

  public ShapeState(@NonNull g_2 drawable) {
    this.drawable = drawable;
    focusedEnabled = false;
  }

  // This method constructor is used for copying ShapeState instance via
  // Drawable.ConstantState.newDrawable() method.
  public ShapeState(@NonNull ShapeState state) {
    // The copy gets a drawable from newDrawable() rather than the source's reference, while
    // focusedEnabled is carried over.
    this.drawable = (g_2) state.drawable.G.newDrawable();
    this.focusedEnabled = state.focusedEnabled;
  }

  @Override
  public Drawable newDrawable() {
    return new WrappedDrawable(new ShapeState(this));
  }

  @Override
  public int getChangingConfigurations() {
    // Zero declares that no configuration change invalidates this state.
    return 0;
  }
}
