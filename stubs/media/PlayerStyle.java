// Stand-in for androidx.media.app.NotificationCompat.MediaStyle: the actions shown in the compact view.
package media;

public class PlayerStyle {
    public int[] actionIndices;
}
