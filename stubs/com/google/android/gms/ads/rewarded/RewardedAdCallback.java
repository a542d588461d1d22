/* A stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content. */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public abstract void onUserEarnedReward(RewardItem rewardItem);

    public void onRewardedAdFailedToShow(int errorCode) {
    }

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }
}
