package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.LongImageTarget;

import com.browser.hzh.any.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.meta.browser.AppTest;
import com.meta.browser.ui.main.BrowserHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J3: the home background, chosen in the picture selector. */
public class BackgroundTest extends AppTest {
    private static Drawable background(BrowserHomeActivity home) throws InterruptedException {
        View main = home.getBinding().linearLayoutMain;
        // Glide decodes on its own threads, then sets the background on the main thread.
        for (int i = 0; i < 100 && !(main.getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main.getBackground();
    }

    @Test
    public void pickedPictureBecomesTheBackgroundAndStaysOnNextStart() throws Exception {
        File picture = new File(getApplicationContext().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BrowserHomeActivity home = HomeTest.home();
        RecyclerView grid = home.findViewById(R.id.rl_menu);
        HomeTest.gallerySettled();
        grid.getChildAt(0).performClick();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        assertEquals(picture.getPath(), store().getBrowserStore().kv.getString("imagePath", ""));
        assertTrue(background(home) instanceof BitmapDrawable);

        BrowserHomeActivity next = Robolectric.buildActivity(BrowserHomeActivity.class).setup().get();
        assertEquals(picture.getPath(), next.imagePath);
        assertTrue(background(next) instanceof BitmapDrawable);
    }

    @Test
    public void longPicturesGoToTheLongImageView() {
        ImageView image = new ImageView(getApplicationContext());
        SubsamplingScaleImageView longImage = new SubsamplingScaleImageView(getApplicationContext());
        LongImageTarget target = new LongImageTarget(longImage, image, image);
        target.onResourceReady(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888), null);
        assertEquals(View.VISIBLE, longImage.getVisibility());
        assertEquals(View.GONE, image.getVisibility());

        Bitmap normal = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        target.onResourceReady(normal, null);
        assertEquals(View.GONE, longImage.getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(normal, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
