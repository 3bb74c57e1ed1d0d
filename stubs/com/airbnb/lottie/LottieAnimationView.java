// Stand-in for com.airbnb.lottie.LottieAnimationView: an image view whose animation (a looping pulse) starts and stops.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Plays an endless alpha pulse, not a Lottie composition; startAnimation leaves any running one
 * alone.
 */
public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        if (getAnimation() == null) {
            refresh();
        }
    }

    public void stopAnimation() {
        clearAnimation();
    }

    public void refresh() {
        Animation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(400);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }
}
