/* Stand-in for the Google Mobile Ads SDK (no registry serves the version this app calls): it serves no ad. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
