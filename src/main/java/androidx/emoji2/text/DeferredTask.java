package androidx.emoji2.text;

import android.app.Activity;
import android.app.Dialog;

import com.elrizo.nor.mywork.LrcView;

import app.ads.InterstitialManager;

/** A task posted for later on the main thread: kind 2 shows the interstitial once its progress dialog closes, kind 3 loads lyrics into the view. */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int kind;

    /**
     * What target, argument and extra must be depends on kind; a mismatched type throws
     * ClassCastException when run casts it.
     */
    public DeferredTask(Object target, Object argument, Object extra, int kind) {
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 2 or 3 does nothing.
        switch (kind) {
            case 2:
                // The progress dialog closes and the interstitial shows, unless its cooldown still blocks it.
                InterstitialManager manager = (InterstitialManager) target;
                ((Dialog) argument).dismiss();
                if (manager.ad != null && !manager.blocked) manager.ad.show((Activity) extra);
                break;
            case 3:
                ((LrcView) target).loadLrc((String) argument, (String) extra);
                break;
        }
    }
}
