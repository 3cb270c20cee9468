/* Stand-in for the Google Mobile Ads SDK (no registry serves the version this app calls): it serves no ad. */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
