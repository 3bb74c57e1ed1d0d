// Stand-in for Material Components' MaterialButtonToggleGroup: declarations only.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
