/*
 * Handles the Mobile Ads SDK's initialization-complete callback. The mode picks the screen whose
 * static field is read into a local: 0 reads from the favourites screen, 1 reads the menu counter,
 * and any other value reads from the player.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.elrizo.nor.FavoriteActivity;
import com.elrizo.nor.menuActivity;
import com.elrizo.nor.playerActivity;

public  final class AdsInitListener implements OnInitializationCompleteListener {

    /**
     * Chosen at construction and never changed; 0 and 1 are the only values with their own case.
     */
    public final int mode;

    public AdsInitListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (mode) {
            case 0:
                FavoriteActivity it = FavoriteActivity.instance;
                break;
            case 1:
                int counter = menuActivity.counter;
                break;
            default:
                playerActivity player = playerActivity.instance;
                break;
        }
    }
}
