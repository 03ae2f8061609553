/*
 * Checks that a picture chosen in the picture selector becomes the home screen's background, is
 * saved in the store and is shown again by a fresh home screen. It also checks that
 * LongImageTarget sends tall bitmaps to its long-image view. The first test writes a real PNG,
 * serves it through the content resolver under a media address, drives the selector partly by
 * reflection, and polls the main looper while background threads copy and decode the picture. The
 * polling loops bound how long the test waits, and an assertion then fails if the work never
 * finished.
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.LongImageTarget;

import com.browser.hzh.any.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.meta.browser.AppTest;
import com.meta.browser.ui.main.BrowserHomeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** J3: the home background, chosen in the picture selector. */
public class BackgroundTest extends AppTest {
    /**
     * Polls at most 100 times, sleeping 20 ms and then running the main looper, so it waits about
     * two seconds; if no BitmapDrawable arrives, it returns whatever background is set and the
     * caller's assertion fails.
     */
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
        // A real 20 by 30 PNG on disk gives the decoders an actual image to read.
        File picture = new File(getApplicationContext().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The media store's address of the picture, served from its file.
        String address = "content://media/external/file/7";
        // Opening the address through the content resolver now reads the file; the checked
        // FileNotFoundException is rethrown unchecked because the supplier cannot throw it.
        shadowOf(getApplicationContext().getContentResolver()).registerInputStreamSupplier(Uri.parse(address), () -> {
            try {
                return new FileInputStream(picture);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        BrowserHomeActivity home = HomeTest.home();
        RecyclerView grid = home.findViewById(R.id.rl_menu);
        // Clears the selector's double-open guard, so the tap on the first grid item, which opens
        // the selector, does take effect.
        HomeTest.gallerySettled();
        grid.getChildAt(0).performClick();

        // The user ticks the picture in the selector and presses 完成.
        PictureSelectorActivity selector = Robolectric.buildActivity(PictureSelectorActivity.class, nextStarted(home)).setup().get();
        LocalMedia media = new LocalMedia();
        media.setId(7);
        media.setPath(address);
        media.setMimeType("image/png");
        // The path is the content address and the real path is the file on disk; the store later
        // records the address.
        media.setRealPath(picture.getPath());
        // mAdapter is private to the selector, so it is read by reflection, and the picture is
        // marked selected without drawing the grid.
        PictureImageGridAdapter adapter = ReflectionHelpers.getField(selector, "mAdapter");
        adapter.bindSelectData(Collections.singletonList(media));
        selector.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        // The selector copies the picture on its own thread, then answers on the main thread.
        for (int i = 0; i < 250 && !selector.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop allows up to 250 passes of 20 ms, about five seconds; a finishing selector
        // shows that it has answered the home screen.
        assertTrue(selector.isFinishing());

        // The saved value is the content address, not the file path.
        assertEquals(address, store().getBrowserStore().kv.getString("imagePath", ""));
        assertTrue(background(home) instanceof BitmapDrawable);

        // A new home screen reads the saved address and loads the picture from it without any
        // selector.
        BrowserHomeActivity next = Robolectric.buildActivity(BrowserHomeActivity.class).setup().get();
        assertEquals(address, next.imagePath);
        assertTrue(background(next) instanceof BitmapDrawable);

        // A new pick clears the shown picture, whose bitmap Glide may reuse.
        next.loadBackground(new File(getApplicationContext().getCacheDir(), "gone.png").getPath());
        // Checked before the looper runs again, so this sees the clearing itself, not the result
        // of loading the missing gone.png.
        assertNull(next.getBinding().linearLayoutMain.getBackground());
    }

    @Test
    public void longPicturesGoToTheLongImageView() {
        ImageView image = new ImageView(getApplicationContext());
        SubsamplingScaleImageView longImage = new SubsamplingScaleImageView(getApplicationContext());
        LongImageTarget target = new LongImageTarget(longImage, image, image);
        // A 100 by 1000 bitmap, ten times taller than wide, shows in the long-image view and hides
        // the plain one.
        target.onResourceReady(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888), null);
        assertEquals(View.VISIBLE, longImage.getVisibility());
        assertEquals(View.GONE, image.getVisibility());

        Bitmap normal = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A square bitmap switches the views back and is set on the plain ImageView itself.
        target.onResourceReady(normal, null);
        assertEquals(View.GONE, longImage.getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(normal, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
