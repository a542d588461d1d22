/*
 * Shows a static layout with a banner ad. It builds a banner through Advertis, starts the ads SDK,
 * then loads an ad request into the banner view declared in the layout.
 */
package mods.weapon.mcpe;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ScreenActivity extends AppCompatActivity {

    private AdView adView;
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen);
        Advertis advertis = new Advertis();
        adView = advertis.createBanner(this, AdSize.BANNER);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The request goes to the layout's view found here, not to the banner built above, so only
        // the layout's view shows an ad.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
