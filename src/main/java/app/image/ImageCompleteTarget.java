/*
 * Glide target that takes a decoded preview bitmap and shows it either in a plain ImageView or in
 * a SubsamplingScaleImageView, reporting loading state through an optional
 * OnImageCompleteCallback. The callback hears onShowLoading when the request starts and
 * onHideLoading on failure or when a resource arrives; a null callback is skipped at each step. On
 * arrival, MediaUtils.isLongImg on the bitmap's size decides which view is visible and receives
 * the image.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ImageCompleteTarget extends ImageViewTarget<Bitmap> {
    public final OnImageCompleteCallback callback;
    public final SubsamplingScaleImageView longImageView;

    /**
     * Glide calls this before the load begins; super puts the placeholder drawable on the target
     * view before the callback is told to show loading.
     */
    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        OnImageCompleteCallback completeCallback = this.callback;
        if(completeCallback != null) {
            completeCallback.onShowLoading();
        }
    }

    /**
     * Same as onLoadStarted, but the callback is asked to hide the loading indicator instead.
     */
    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        OnImageCompleteCallback completeCallback = this.callback;
        if(completeCallback != null) {
            completeCallback.onHideLoading();
        }
    }

    /**
     * Loading is hidden before the null check, so the indicator goes away even when a null bitmap
     * arrives and nothing is displayed.
     */
    @Override
    protected void setResource(Bitmap resource) {
        Bitmap bitmap = resource;
        OnImageCompleteCallback completeCallback = this.callback;
        if(completeCallback != null) {
            completeCallback.onHideLoading();
        }
        if(bitmap != null) {
            boolean longImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            // Exactly one of the two views shows.
            this.longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
            // Long images get quick-scale and zoom, a 100 ms double-tap zoom and center-crop as
            // minimum scale. They are set as a cached-bitmap source with an initial state of scale
            // 0, center (0,0) and orientation 0. The return keeps the bitmap out of the plain
            // ImageView.
            if(longImg) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                this.longImageView.setDoubleTapZoomDpi(2);
                this.longImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                return;
            }
            this.imageView.setImageBitmap(bitmap);
        }
    }

    // 创建一个构造方法
    public ImageCompleteTarget(OnImageCompleteCallback callback, SubsamplingScaleImageView longImageView, ImageView imageView, ImageView targetView) {
        super(targetView);
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
