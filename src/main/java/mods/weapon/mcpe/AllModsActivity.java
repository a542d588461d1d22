/*
 * Menu screen with two mod categories. A tap shows the interstitial if it is loaded, then opens
 * PMModActivity with a "Text" extra of "Transport" or "Guns", which picks the description, image
 * and store link shown there. onCreate calls initValues first because the Advertis helper and the
 * two layouts it finds are used right after, by the ad setup and by setClickListeners. One
 * interstitial is created per activity and shared by both handlers, and each tap installs its own
 * close listener on it.
 */
package mods.weapon.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AllModsActivity extends AppCompatActivity {

    private AdView adView;
    private String text;
    private Advertis adv;
    private LinearLayout toTransportMods;
    private LinearLayout toGunsMods;
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_mods);
        initValues();
        //banner
        adView = adv.createBanner(this, AdSize.BANNER);
        adInterstitial = adv.createInterstitial(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner that gets the request is the view declared in the layout, found here.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        setClickListeners();
    }


    /**
     * The ids gunMods and transportMods must exist in activity_all_mods; otherwise the later
     * setOnClickListener calls run on null fields.
     */
    public void initValues(){
        toGunsMods = findViewById(R.id.gunMods);
        toTransportMods = findViewById(R.id.transportMods);
        adv = new Advertis();
    }

    public void setClickListeners(){

        toTransportMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on every tap, so the close handler always opens the category tapped last.
                // Reloading inside it keeps the shared interstitial ready for the next tap,
                // because this listener replaces the reload listener from Advertis.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                        intent.putExtra("Text", "Transport");
                        startActivity(intent);
                    }
                });
                // If no ad is ready, the user goes straight through, so navigation never waits for
                // a load. For example, a tap right after launch usually opens PMModActivity at
                // once.
                if (adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                    intent.putExtra("Text", "Transport");
                    startActivity(intent);
                }
            }
        });
        toGunsMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the transport handler, with "Guns" as the extra.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                        intent.putExtra("Text", "Guns");
                        startActivity(intent);
                    }
                });
                if (adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    Intent intent = new Intent(AllModsActivity.this, PMModActivity.class);
                    intent.putExtra("Text", "Guns");
                    startActivity(intent);
                }
            }
        });
    }
}
