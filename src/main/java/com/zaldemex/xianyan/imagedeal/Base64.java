package com.zaldemex.xianyan.imagedeal;

/**
 * Base64 for request and result images; flags are those of android.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}
