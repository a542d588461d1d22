/*
 * Builds the three Google Mobile Ads objects the activities use, and ties each one to its own ad
 * unit id field. A banner comes back with its size and unit id set but no request, so the caller
 * must load it. The interstitial and the rewarded ad start loading as soon as they are created, so
 * callers can check isLoaded later.
 */
package mods.weapon.mcpe;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class Advertis {

    private final String KEY_BANNER = "YOUR_BANNER_AD_UNIT_ID";
    private final String KEY_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private final String KEY_REWARDED = "YOUR_REWARDED_AD_UNIT_ID";

    /**
     * Sets the size before the unit id and returns the view without an ad request.
     */
    public AdView createBanner(Context context, AdSize size) {
        AdView adView = new AdView(context);
        adView.setAdSize(size);
        adView.setAdUnitId(KEY_BANNER);
        return adView;
    }

    public InterstitialAd createInterstitial(Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(KEY_INTERSTITIAL);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Reloads after each close so the instance is ready for its next show. Activities that
        // call setAdListener again replace this listener and lose the reload, which is why their
        // own onAdClosed handlers reload as well.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        return interstitialAd;
    }

    public RewardedAd createRewardedAd(Context context) {
        RewardedAd rewardedAd = new RewardedAd(context, KEY_REWARDED);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {

        };
         // The load callback overrides nothing, so load results are not reported here; callers
         // learn the state through isLoaded.
         rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
         return rewardedAd;
    }


}
