// Stand-in for Google Play services App Set ID library internals: declarations only.
package appset;

import client.BaseClient;
import tasks.Task;

public class AppSetClient extends BaseClient {
    public AppSetClient provider;

    public Task getAppSetId() {
        return null;
    }
}
