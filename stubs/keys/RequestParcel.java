// Stand-in for Google Mobile Ads SDK's ad request parcel: declarations only.
package keys;

import android.os.Bundle;

public class RequestParcel {
    public Bundle S;
}
