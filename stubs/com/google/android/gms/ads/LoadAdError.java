/* Stand-in for the Google Mobile Ads SDK (no registry serves the version this app calls): it serves no ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
