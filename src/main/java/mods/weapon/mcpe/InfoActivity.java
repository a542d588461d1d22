/*
 * Shows a text page with a banner ad. The body is set to the info string only when the starting
 * intent carries a "Text" extra equal to "Info", which is the value MainActivity sends.
 */
package mods.weapon.mcpe;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InfoActivity extends AppCompatActivity {

    private AdView adView;
    private TextView textView;
    private String text;
    private InterstitialAd adInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        Advertis advertis = new Advertis();
        textView = findViewById(R.id.infoTextView);
        // The extra must be present, because equals is called on it directly and a null value
        // throws at that point.
        text = getIntent().getStringExtra("Text");
        // Any other value leaves the text view with the content set by the layout.
        if(text.equals("Info")){
            textView.setText(R.string.info_text);

        }
        adView = advertis.createBanner(this, AdSize.BANNER);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The request goes to the banner declared in the layout, found here.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
