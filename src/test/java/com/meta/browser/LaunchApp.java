/*
 * Launches the app as a user would, lets the main looper settle, then renders the first screen
 * into a bitmap and writes it out as a PNG. When a dialog is showing, it is drawn over a darkened
 * copy of the screen and centred vertically, to resemble how a device shows it.
 */
package com.meta.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example (README), not a test: starts the app from its launcher intent, as Android does,
 * and saves a picture of the first screen, with any dialog it shows, to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        Activity activity = AppTest.launch();
        // Running the pending main-thread tasks first lets posted work, such as showing a dialog,
        // happen before the picture is taken.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        View dialog = AppTest.dialogView(activity);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            // Shifts the dialog down by half the spare height; for example, a 300 px dialog on an
            // 800 px screen is drawn from y = 250.
            canvas.translate(0, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // The path is relative to the working directory, and the target directory must already
        // exist, or the stream fails with FileNotFoundException.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath() + " showing " + activity.getClass().getName());
    }
}
