/* A stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A load fills it with a blank ad on the main looper; showing uses it up and closes at once. */
public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                // Called at once; the SDK calls it when the user dismisses the ad.
                listener.onAdClosed();
            }
        }
    }
}
