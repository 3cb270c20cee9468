/* Stand-in for the Google Mobile Ads SDK (no registry serves the version this app calls): it serves no ad. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
