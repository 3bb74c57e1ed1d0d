package com.unity3d.scar.adapter.common;

/**
 * Error type for the GMA domain. The varargs constructor defaults to the SCAR_NOT_PRESENT code.
 */
public final class a_2 extends i_2 {

    public a_2(Object... objs) {
        super(b_2.SCAR_NOT_PRESENT, (String)null, objs);
    }

    public a_2(b_2 error, String message, Object... objs) {
        super(error, message, objs);
    }

    /**
     * Message names the placement's a field, and the format args carry a, b and the message. For
     * example, placement "x" gives "Missing queryInfoMetadata for ad x".
     */
    public static a_2 b(t9.c_2 placement) {
        String address = "Missing queryInfoMetadata for ad %s";
        Object[] formatArgs = new Object[1];
        formatArgs[0] = placement.a;
        address = String.format(address, formatArgs);
        formatArgs = new Object[]{placement.a, placement.b, address};
        return new a_2(b_2.QUERY_NOT_FOUND_ERROR, address, formatArgs);
    }

    /**
     * Built the same way as b, but with the not-loaded error code.
     */
    public static a_2 a(t9.c_2 placement) {
        String str = "Cannot show ad that is not loaded for placement %s";
        Object[] formatArgs = new Object[1];
        formatArgs[0] = placement.a;
        String str2 = String.format(str, formatArgs);
        formatArgs = new Object[]{placement.a, placement.b, str2};
        return new a_2(b_2.AD_NOT_LOADED_ERROR, str2, formatArgs);
    }

    @Override
    public final String getDomain() {
        return "GMA";
    }
}
