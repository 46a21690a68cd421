// Stand-in for the Audience Network ad SDK (not served here): it serves no ads. A load finishes at once, reported
// from the main looper, and show() reports the ad as displayed. After destroy() it reports nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        listener = null;
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        return true;
    }
}
