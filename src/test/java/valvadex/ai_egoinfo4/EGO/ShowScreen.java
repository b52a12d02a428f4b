package valvadex.ai_egoinfo4.EGO;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The launcher in the README, not a test: starts the screen named by -Dscreen (Angles by default)
 * as Android does on a phone-sized screen, and saves what its window shows to target/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShowScreen {
    @Test
    public void show() throws Exception {
        // Run with -Dscreen=Dibuix, for example, to save another screen. The name must be an
        // Activity class in this package, or forName or asSubclass throws.
        String screen = System.getProperty("screen", "Angles");
        Class<? extends Activity> type = Class.forName("valvadex.ai_egoinfo4.EGO." + screen).asSubclass(Activity.class);
        View window = Robolectric.buildActivity(type).setup().get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // FileOutputStream does not create folders, so target must already exist.
        try (OutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
