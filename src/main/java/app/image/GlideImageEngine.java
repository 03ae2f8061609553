/*
 * Implements the picture library's ImageEngine on top of Glide and is shared through the static
 * INSTANCE. GIF, grid and plain loads go straight into the given ImageView. Folder covers are
 * decoded as bitmaps and rounded by RoundedCoverTarget. Full previews are decoded as bitmaps and
 * passed to LongImageTarget or ImageCompleteTarget, which use MediaUtils.isLongImg on the bitmap
 * size to choose between the ImageView and the subsampling view.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.browser.hzh.any.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class GlideImageEngine implements ImageEngine {
    public static final GlideImageEngine INSTANCE;

    static {
        INSTANCE = new GlideImageEngine();
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Covers are requested at 180x180 and center-cropped, with sizeMultiplier 0.5 applied on
        // top. A placeholder shows while loading, and the bitmap goes through RoundedCoverTarget
        // so its corners get rounded.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url).override(180, 180)
                .centerCrop().sizeMultiplier(0.5f).placeholder(R.drawable.picture_image_placeholder);
        request.into(new RoundedCoverTarget(context, imageView, imageView));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid thumbnails use Glide's default resource type rather than asBitmap, fixed at 200x200
        // and center-cropped.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.picture_image_placeholder).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // asBitmap is needed because the target reads the bitmap's width and height before
        // choosing a view. The same ImageView is passed both as the normal-image view and as
        // Glide's target view.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        request.into(new LongImageTarget(longImageView, imageView, imageView));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
        // Same path as the overload above, plus the callback that ImageCompleteTarget uses to show
        // and hide a loading indicator.
        request.into(new ImageCompleteTarget(callback, longImageView, imageView, imageView));
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
