/*
 * Wraps a remote IBinder as an AccountAccessor under the IAccountAccessor interface descriptor,
 * with call handling inherited from BaseProxy.
 */
package app.common;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class AccountAccessorProxy extends BaseProxy implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
    }
}
