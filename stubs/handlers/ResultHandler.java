// Stand-in for Google Play services base library internals: declarations only.
package handlers;

import results.ResultValue;

public interface ResultHandler {
    void onResult(ResultValue result);
}
