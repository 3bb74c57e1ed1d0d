package app.callbacks;

import com.elrizo.nor.FavoriteActivity;

/**
 * Work posted to run later on a FavoriteActivity; mode 0 loads the banner and any other mode
 * resumes playback.
 */
public final class ActivityDeferredTask implements Runnable {

    public final int mode;
    public final FavoriteActivity activity;

    public ActivityDeferredTask(FavoriteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.bannerAdManager.load(activity.bannerContainer);
                break;
            default:
                // Playback is skipped on an empty list, since playMusic would have no song to
                // index.
                if (activity.songs.size() > 0) {
                    activity.playMusic();
                }
                break;

        }
    }
}
