/*
 * Glide target that shows a decoded bitmap either in an ordinary ImageView or in a
 * SubsamplingScaleImageView, choosing by MediaUtils.isLongImg on the bitmap's width and height. It
 * behaves like ImageCompleteTarget, with the same visibility toggling, zoom settings and initial
 * view state, but reports no loading state.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class LongImageTarget extends ImageViewTarget<Bitmap> {
    public final SubsamplingScaleImageView longImageView;

    /**
     * A null bitmap changes nothing: neither view's visibility nor its content is touched.
     */
    @Override
    protected void setResource(Bitmap resource) {
        Bitmap bitmap = resource;
        if(bitmap != null) {
            boolean longImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            // Exactly one of the two views shows.
            this.longImageView.setVisibility(longImg ? View.VISIBLE : View.GONE);
            this.imageView.setVisibility(longImg ? View.GONE : View.VISIBLE);
            // Long images go in as a cached-bitmap source so the subsampling view can zoom them.
            // Returning here skips setImageBitmap on the plain view, which was just hidden.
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
    public LongImageTarget(SubsamplingScaleImageView longImageView, ImageView imageView, ImageView targetView) {
        super(targetView);
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
