/*
 * Detail screen for one mod category, chosen by the "Text" extra. "Transport" or "Guns" selects
 * the description string, the cover image and the store page the button opens. The choice is made
 * once in onCreate and stored in link, which the click handler reads later. The banner from the
 * layout is loaded last.
 */
package mods.weapon.mcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class PMModActivity extends AppCompatActivity {

    private AdView adView;
    private TextView textView;
    private String text;
    private String link;
    private Advertis adv;
    private ImageView imageMod;
    private ImageView btnToPM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_mod);
        textView = findViewById(R.id.descTextView);
        imageMod = findViewById(R.id.imageMod);
        btnToPM = findViewById(R.id.buttonToPM);

        // The extra must be non-null, because equals is called on it. AllModsActivity always sends
        // one of the two values checked below.
        text = getIntent().getStringExtra("Text");

        // Any other value matches neither branch, so link stays null and the text and image keep
        // their layout defaults.
        if(text.equals("Transport")){
            textView.setText(R.string.description_of_transport);
            imageMod.setImageResource(R.drawable.transport_cover);
            link = "https://play.google.com/store/apps/details?id=com.example.vehicleaddon";
        }else if(text.equals("Guns")){
            textView.setText(R.string.description_of_guns);
            imageMod.setImageResource(R.drawable.guns_cover);
            link = "https://play.google.com/store/apps/details?id=com.example.armsaddon";
        }
        // The listener reads link when it is clicked, not when it is set, so it uses the value
        // chosen above.
        btnToPM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW lets the system choose an app to open the page for the selected
                // category.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(intent);
            }
        });
        adv = new Advertis();
        adView = adv.createBanner(this, AdSize.BANNER);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // The banner that gets the request is the layout's view, found here.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

}
