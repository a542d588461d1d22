/*
 * The current activity is kept in screen and replaced whenever a tap starts another activity of
 * the app; intents that leave the app are only printed. After each tap the main looper is idled
 * before started intents are drained. Then print lists every text in the window and any toast not
 * printed before.
 */
package mods.weapon.mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app on Robolectric as the launcher does and plays the taps named in -Dtaps; with
 * -Dshot it writes a PNG of the last screen. No test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private Activity screen;
    private Toast toast;

    @Test
    public void run() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        print();
        // With no -Dtaps the split yields one empty name, which is skipped, as are empty names
        // between commas.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            // getIdentifier returns 0 for an unknown name, which is caught before findViewById is
            // called.
            int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
            View view = id == 0 ? null : screen.findViewById(id);
            if (view == null) {
                throw new AssertionError(screen.getClass().getSimpleName() + " has no view " + name);
            }
            System.out.println("tap " + name);
            view.performClick();
            // Runs posted tasks, such as the ads' loads, before the started intents are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Drains every started intent; if one tap starts several screens of the app, each is
            // built and the last becomes current.
            for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
                // Intents with no component, such as a link opened by action, fall to the print
                // branch.
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(screen.getPackageName())) {
                    Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(next, intent).setup().get();
                } else {
                    System.out.println("opens " + intent.getAction() + " " + intent.getData());
                }
            }
            print();
        }
        String shot = System.getProperty("shot");
        if (shot != null) {
            View decor = screen.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so the decor view must already be laid
            // out.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private void print() {
        System.out.println("screen " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        // Compared by identity with the last toast printed, starting from null, so each toast is
        // printed once although print runs after every tap.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void printTexts(View view) {
        // Buttons are TextViews, so their labels print here too; other views count only through
        // their children.
        if (view instanceof TextView) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
