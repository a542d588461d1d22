/*
 * Puts a rewarded ad in front of an external download page. Tapping the download image calls
 * getReward, which shows the ad if it is loaded; the link opens only when the user earns the
 * reward. After the ad closes or fails to show, a new rewarded ad is created and starts loading,
 * and it replaces the field that the next tap reads. The banner is handled on its own, through the
 * view in the layout.
 */
package mods.weapon.mcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class DownloadActivity extends AppCompatActivity {

    private AdView adView;
    private Advertis adv = new Advertis();
    private RewardedAd adRewarded;
    ImageView btnDownload;
    String link = "https://downloads.example/mods";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Created first so loading starts as early as possible. A tap before loading finishes
        // takes the toast branch in getReward.
        adRewarded = adv.createRewardedAd(this);
        adView = adv.createBanner(this, AdSize.BANNER);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The loaded banner is the layout's view, not the one built just above.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        btnDownload = findViewById(R.id.btnDownload);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getReward();
            }
        });


    }

    /**
     * Needs adRewarded to be non-null, which onCreate ensures. Example: a first tap while the ad
     * is loading shows the toast; a later tap shows the ad, and watching it to the end calls
     * onUserEarnedReward and then onRewardedAdClosed.
     */
    private void getReward() {
        if (adRewarded.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {

                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // ACTION_VIEW lets the system pick an app to open link.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(browserIntent);
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Replaces the failed ad with a fresh load so the next tap can try again. The
                    // toast uses the same message as the not-loaded case.
                    adRewarded = adv.createRewardedAd(DownloadActivity.this);
                    Toast.makeText(DownloadActivity.this, getText(R.string.toast_failed_show_ad), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRewardedAdOpened() {

                }

                @Override
                public void onRewardedAdClosed() {
                    // Swaps in a new, loading ad so the next tap does not reuse the one just
                    // shown.
                    adRewarded = adv.createRewardedAd(DownloadActivity.this);
                }
            };
            adRewarded.show(this, adCallback);
        } else {
            Toast.makeText(this, getText(R.string.toast_failed_show_ad), Toast.LENGTH_SHORT).show();
        }
    }
}
