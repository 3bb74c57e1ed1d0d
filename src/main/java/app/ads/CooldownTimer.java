/*
 * Counts down the given duration and then clears the manager's blocked flag, ending the cooldown
 * begun by startCooldown; its 50 ms ticks do nothing.
 */
package app.ads;

import android.os.CountDownTimer;

public final class CooldownTimer extends CountDownTimer {

    public final InterstitialManager manager;
    
    public CooldownTimer(InterstitialManager manager, long millisInFuture) {
        super(millisInFuture, 50L);
        this.manager = manager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
		this.manager.blocked = false;
	}
}
