/*
 * Start screen with four image buttons that lead to the info, download, screenshot and all-mods
 * screens, all gated by one shared interstitial. Each tap installs a close listener for its own
 * destination, then shows the ad if it is loaded. If it is not loaded, the tap opens the
 * destination at once, so a tap shows at most one ad before navigating. Each close listener
 * reloads the interstitial before starting the next activity, which keeps it ready for later taps.
 * A banner from the layout is loaded in onCreate.
 */
package mods.weapon.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private AdView adView;
    private Advertis adv;
    private ImageView btnToInfo;
    private ImageView btnToDownload;
    private ImageView btnToScreen;
    private ImageView btnToAllMods;
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before setClickListeners, which uses the buttons and adv set here.
        initValues();
        //banner
        adView = adv.createBanner(this, AdSize.BANNER);
        // Created before the listeners are set, so every handler finds a non-null interstitial.
        // Loading begins here.
        adInterstitial = adv.createInterstitial(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner that gets the request is the layout's view, found here.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        setClickListeners();
    }

    /**
     * Finds the four buttons and creates the ad helper. The ids must exist in activity_main, or
     * setClickListeners calls setOnClickListener on null.
     */
    public void initValues(){
        btnToInfo = findViewById(R.id.buttonInfo);
        btnToDownload = findViewById(R.id.buttonDownload);
        btnToScreen = findViewById(R.id.buttonScreen);
        btnToAllMods = findViewById(R.id.buttonAll);
        adv = new Advertis();
    }

    /**
     * Every handler follows the same order: replace the listener, then show the ad or navigate.
     * Setting the listener first ensures the close event runs the navigation for the button just
     * tapped.
     */
    public void setClickListeners(){

        btnToInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener replaces any earlier one, including the reload-only listener from
                // Advertis, so it reloads the ad itself. It passes "Info", the value InfoActivity
                // checks before filling its text.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                        intent.putExtra("Text", "Info");
                        startActivity(intent);
                    }
                });
                // Example: just after launch the ad is still loading, isLoaded is false, and
                // InfoActivity opens at once. A later tap after the load shows the ad, and
                // onAdClosed then navigates.
                if (adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, InfoActivity.class);
                    intent.putExtra("Text", "Info");
                    startActivity(intent);
                }
            }
        });
        btnToDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts DownloadActivity with no extra, since that screen reads none.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, DownloadActivity.class);
                        startActivity(intent);
                    }
                });
                if (adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, DownloadActivity.class);
                    startActivity(intent);
                }
            }
        });
        btnToScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for ScreenActivity, also with no extra.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, ScreenActivity.class);
                        startActivity(intent);
                    }
                });
                if (adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, ScreenActivity.class);
                    startActivity(intent);
                }

            }
        });
        btnToAllMods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AllModsActivity takes no extra and builds its own interstitial instead of
                // sharing this one.
                adInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        adInterstitial.loadAd(new AdRequest.Builder().build());
                        Intent intent = new Intent(MainActivity.this, AllModsActivity.class);
                        startActivity(intent);
                    }
                });
                if (adInterstitial.isLoaded()) {
                    adInterstitial.show();
                } else {
                    Intent intent = new Intent(MainActivity.this, AllModsActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
}
