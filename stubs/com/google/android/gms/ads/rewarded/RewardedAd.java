/* A stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/** A load fills it with a blank ad on the main looper; showing uses it up, plays it to its end and closes. */
public class RewardedAd {

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (loaded) {
            loaded = false;
            // All three come at once; the SDK waits on the viewer.
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {
            });
            callback.onRewardedAdClosed();
        }
    }
}
