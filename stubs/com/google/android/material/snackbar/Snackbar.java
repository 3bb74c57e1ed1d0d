// Stand-in for com.google.android.material.snackbar.Snackbar: a bar at the bottom of the screen with a message and one action, gone after its time or once the action is tapped.
package com.google.android.material.snackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_LONG = 0;
    private final FrameLayout parent;
    private final LinearLayout view;

    private Snackbar(FrameLayout parent, CharSequence text) {
        this.parent = parent;
        view = new LinearLayout(parent.getContext());
        view.setBackgroundColor(0xFF323232);
        view.setGravity(Gravity.CENTER_VERTICAL);
        TextView message = new TextView(parent.getContext());
        message.setTextColor(Color.WHITE);
        message.setText(text);
        view.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Ignores duration: every bar shows for 2750 ms whatever length is passed, unlike the real
     * class.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar((FrameLayout) view.getRootView().findViewById(android.R.id.content), text);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        Button action = new Button(parent.getContext());
        action.setText(text);
        action.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        view.addView(action);
        return this;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.postDelayed(this::dismiss, 2750);
    }

    public void dismiss() {
        // Removes the bar at once, without the real class's exit animation.
        parent.removeView(view);
    }
}
