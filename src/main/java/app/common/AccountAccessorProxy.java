package app.common;

import android.os.IBinder;

import com.google.android.gms.internal.ads.zc;

/**
 * A binder proxy to the remote account accessor interface. The descriptor string has to match the
 * service side.
 */
public final class AccountAccessorProxy extends zc implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
    }
}
