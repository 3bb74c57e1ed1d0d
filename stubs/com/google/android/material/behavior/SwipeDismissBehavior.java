// Stand-in for Material Components (SwipeDismissBehavior): declarations only.
package com.google.android.material.behavior;

import android.view.View;

import dismiss.DismissListener;

public class SwipeDismissBehavior {
    public int e;
    public DismissListener b;

    public boolean s(View view) {
        return false;
    }
}
