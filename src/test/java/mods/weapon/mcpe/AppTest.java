/*
 * Drives the app's screens on Robolectric through real clicks and checks what each screen shows
 * and which intent it fires. Screens are chained by tap, which builds the next activity from the
 * intent the current one started, so extras pass along as in the app. The ad classes used here
 * load by posting to the main looper, so a used-up ad counts as loaded again only after that
 * looper is idled.
 */
package mods.weapon.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() takes the activity through create, start, resume and visible; the interstitial test
     * expects its ad to be loaded once this returns.
     */
    private static Activity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a view and builds the screen that the app started, from the app's own intent. */
    private static Activity tap(Activity screen, int id) throws Exception {
        // Throws a NullPointerException if the click started no activity or started one by action
        // only, since the intent and its component are read unchecked.
        screen.findViewById(id).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        Class<?> next = Class.forName(intent.getComponent().getClassName());
        // Building from the started intent keeps its extras, such as the "Text" extra that the mod
        // list passes on.
        return Robolectric.buildActivity(next.asSubclass(Activity.class), intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsBannerAndFourButtons() {
        Activity home = home();
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        for (int id : new int[] {R.id.buttonInfo, R.id.buttonDownload, R.id.buttonScreen, R.id.buttonAll}) {
            assertTrue(home.findViewById(id).hasOnClickListeners());
        }
    }

    @Test
    public void infoShowsInfoText() throws Exception {
        Activity info = tap(home(), R.id.buttonInfo);
        assertEquals(InfoActivity.class, info.getClass());
        assertEquals(info.getString(R.string.info_text), text(info, R.id.infoTextView));
    }

    @Test
    public void downloadOpensLinkAfterRewardWithNoFailureToast() throws Exception {
        Activity download = tap(home(), R.id.buttonDownload);
        // The second round passes only if the rewarded ad used by the first tap is loaded again,
        // which needs the looper idle at the end of each round; otherwise the tap would toast the
        // failure.
        for (int i = 0; i < 2; i++) {
            download.findViewById(R.id.btnDownload).performClick();
            Intent browser = shadowOf(download).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://downloads.example/mods", browser.getDataString());
            assertNull(ShadowToast.getLatestToast());
            // Closing the ad made a new one for the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void screenOpens() throws Exception {
        assertEquals(ScreenActivity.class, tap(home(), R.id.buttonScreen).getClass());
    }

    private static void assertMod(int entry, int description, int cover, String link) throws Exception {
        Activity mod = tap(tap(home(), R.id.buttonAll), entry);
        assertEquals(mod.getString(description), text(mod, R.id.descTextView));
        ImageView image = mod.findViewById(R.id.imageMod);
        // getCreatedFromResId checks the resource the image was built from, so a cover swapped for
        // another drawable fails here.
        assertEquals(cover, shadowOf(image.getDrawable()).getCreatedFromResId());
        mod.findViewById(R.id.buttonToPM).performClick();
        Intent store = shadowOf(mod).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(link, store.getDataString());
    }

    @Test
    public void transportModOpensItsStorePage() throws Exception {
        assertMod(R.id.transportMods, R.string.description_of_transport, R.drawable.transport_cover,
                "https://play.google.com/store/apps/details?id=com.example.vehicleaddon");
    }

    @Test
    public void gunsModOpensItsStorePage() throws Exception {
        assertMod(R.id.gunMods, R.string.description_of_guns, R.drawable.guns_cover,
                "https://play.google.com/store/apps/details?id=com.example.armsaddon");
    }

    @Test
    public void loadedInterstitialShowsThenOpensScreenAndLoadsNextAd() throws Exception {
        Activity home = home();
        // The private field is read by name, so renaming adInterstitial in MainActivity breaks
        // this test at getDeclaredField.
        Field field = MainActivity.class.getDeclaredField("adInterstitial");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(home);
        assertTrue(ad.isLoaded());
        home.findViewById(R.id.buttonScreen).performClick();
        // show() here clears the loaded flag and calls onAdClosed at once, so the screen start is
        // already recorded right after the click.
        assertFalse(ad.isLoaded());
        assertEquals(ScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The next load is posted to the main looper and counts only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isLoaded());
    }

    @Test
    public void unloadedAdsOpenScreensAtOnceButGiveNoDownloadLink() {
        // Only create() runs and the looper is never idled, so the test expects no ad load to have
        // completed.
        Activity home = Robolectric.buildActivity(MainActivity.class).create().get();
        home.findViewById(R.id.buttonAll).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(AllModsActivity.class.getName(), intent.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(AllModsActivity.class, intent).create().get();
        all.findViewById(R.id.gunMods).performClick();
        // With no ad shown, the list still opens the mod page at once, carrying the entry's name
        // in the "Text" extra.
        assertEquals("Guns", shadowOf(all).getNextStartedActivity().getStringExtra("Text"));

        // Built without an intent; with no rewarded ad loaded, the tap must toast the failure text
        // and start no browser.
        Activity download = Robolectric.buildActivity(DownloadActivity.class).create().get();
        download.findViewById(R.id.btnDownload).performClick();
        assertEquals(download.getString(R.string.toast_failed_show_ad), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(download).getNextStartedActivity());
    }
}
