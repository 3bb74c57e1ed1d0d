// Stand-in for Firebase Cloud Messaging internals: declarations only.
package v4;

import android.content.Intent;

public class CloudMessage {
    public Intent intent;

    public String getMessageId() {
        return null;
    }
}
