package androidx.emoji2.text;

import android.app.Activity;
import android.app.Dialog;

import com.elrizo.nor.mywork.LrcView;

import app.ads.InterstitialManager;

public final class DeferredTask implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public DeferredTask(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The progress dialog closes and the interstitial shows, unless its cooldown still blocks it.
                InterstitialManager manager = (InterstitialManager) a;
                ((Dialog) b).dismiss();
                if (manager.ad != null && !manager.blocked) manager.ad.show((Activity) c);
                break;
            case 3:
                ((LrcView) a).loadLrc((String) b, (String) c);
                break;
        }
    }
}
