// Stand-in for the Google Mobile Ads banner view: there is no ad server here, so every load
// tells the listener that no ad came.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        request.answerNoAd(() -> adListener);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
