// Stands in for Google Mobile Ads' AdLoadCallback (shrunk name): E is onAdLoaded, D onAdFailedToLoad.
package a4;

import y3.j_2;

public abstract class a_2 {
    public abstract void E(Object ad);

    public abstract void D(j_2 error);
}
