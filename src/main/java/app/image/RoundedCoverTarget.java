/*
 * Bitmap target for folder covers that wraps each decoded bitmap in a RoundedBitmapDrawable with
 * an 8-pixel corner radius before showing it.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public final class RoundedCoverTarget extends BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    @Override
    protected void setResource(Bitmap bitmap) {
        // This replaces BitmapImageViewTarget's default of setting the raw bitmap. The rounded
        // drawable is built from the stored context's resources and goes into imageView, which the
        // engine also passes as the target view.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), bitmap);
        // 设置 8 像素圆角
        drawable.setCornerRadius(8.0f);
        this.imageView.setImageDrawable(drawable);
    }

    // 创建一个构造方法
    public RoundedCoverTarget(Context context, ImageView imageView, ImageView targetView) {
        super(targetView);
        this.context = context;
        this.imageView = imageView;
    }
}
