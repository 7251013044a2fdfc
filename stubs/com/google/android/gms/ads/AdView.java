// Stand-in for the Google Mobile Ads banner view: there is no ad server here, so every load
// tells the listener that no ad came.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Answers on the main thread, so a listener set right after this call hears it too. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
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
