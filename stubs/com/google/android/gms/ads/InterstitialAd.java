// Stand-in for the Google Mobile Ads full-screen ad: with no ad server, a load tells the listener
// that no ad came, so it is never loaded and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        request.answerNoAd(() -> adListener);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
