// Stand-in for Unity Ads SCAR adapter internals (obfuscated name): declarations only.
package o4;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public class b_2 implements Callable<Boolean> {
    public b_2(n5.ActionHandler handler, String action, JSONObject args, int kind) {
    }

    @Override
    public Boolean call() {
        return false;
    }
}
