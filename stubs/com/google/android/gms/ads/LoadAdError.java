/*
 * Holds only a code and message, without the library's domain or response info.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError (see AdLoader). */
public final class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
