package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

/**
 * Error type for the GMA domain. The varargs constructor defaults to the SCAR_NOT_PRESENT code.
 */
public final class GMAAdsError extends WebViewAdsError {

    public GMAAdsError(Object... objs) {
        // No message is given here, only the SCAR_NOT_PRESENT code and the arguments.
        super(GMAEvent.SCAR_NOT_PRESENT, (String)null, objs);
    }

    public GMAAdsError(GMAEvent error, String message, Object... objs) {
        super(error, message, objs);
    }

    /**
     * Message names the placement's _placementId, and the format args carry _placementId, _queryId
     * and the message. For example, placement "x" gives "Missing queryInfoMetadata for ad x".
     */
    public static GMAAdsError QueryNotFoundError(ScarAdMetadata placement) {
        String address = "Missing queryInfoMetadata for ad %s";
        Object[] formatArgs = new Object[1];
        formatArgs[0] = placement._placementId;
        // The id is formatted into the message once. The finished message is then also passed as
        // the last format argument.
        address = String.format(address, formatArgs);
        // The one-element array is replaced by the three-argument one, in the order id, query id,
        // message.
        formatArgs = new Object[]{placement._placementId, placement._queryId, address};
        return new GMAAdsError(GMAEvent.QUERY_NOT_FOUND_ERROR, address, formatArgs);
    }

    /**
     * Built the same way as QueryNotFoundError, but with the not-loaded error code.
     */
    public static GMAAdsError AdNotLoadedError(ScarAdMetadata placement) {
        String str = "Cannot show ad that is not loaded for placement %s";
        Object[] formatArgs = new Object[1];
        formatArgs[0] = placement._placementId;
        String str2 = String.format(str, formatArgs);
        formatArgs = new Object[]{placement._placementId, placement._queryId, str2};
        return new GMAAdsError(GMAEvent.AD_NOT_LOADED_ERROR, str2, formatArgs);
    }

    @Override
    public final String getDomain() {
        // Fixed domain for every error of this type, whatever its code.
        return "GMA";
    }
}
