package com.mirator.pluskupon;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the launcher activity as the host does, against the backend stand-in, lets
 * the splash's 2 s and the network answers pass, then prints the screen's texts and writes a
 * screenshot to target/splash.png. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestSupport {
    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, as a launch does.
        splash activity = Robolectric.buildActivity(splash.class).setup().get();
        // Advances the main looper's clock by two seconds so the splash's delayed step runs. A
        // plain idle() would not run delayed work.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // && binds tighter than ||. The wait ends when both notif and umail are stored, or as soon
        // as any dialog shows.
        waitUntil(() -> pref("notif") != null && pref("umail") != null || !dialogTexts().isEmpty());

        System.out.println("Screen: " + activity.getTitle());
        for (String text : screenTexts(activity)) {
            System.out.println("  " + text);
        }
        for (String text : dialogTexts()) {
            System.out.println("  dialog: " + text);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view must have been laid out. A zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory. The target directory must already exist, as it does
        // under Maven.
        File file = new File("target/splash.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
