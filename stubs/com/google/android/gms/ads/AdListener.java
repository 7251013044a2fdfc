// Stand-in for the Google Mobile Ads listener: the callbacks an ad load ends in.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
