package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public final class RoundedCoverTarget extends p.b.a.q.j.b {
    public final Context context;
    public final ImageView imageView;

    @Override
    public void k(Bitmap bitmap) {
        o.j.d.l.a drawable = new o.j.d.l.a(this.context.getResources(), bitmap);
        // 设置 8 像素圆角
        if(drawable.g != 8.0f) {
            drawable.d.setShader(drawable.e);
            drawable.g = 8.0f;
            drawable.invalidateSelf();
        }
        this.imageView.setImageDrawable(drawable);
    }

    // 创建一个构造方法
    public RoundedCoverTarget(Context context, ImageView imageView, ImageView targetView) {
        // GlideImageEngine passes the same view as imageView and targetView.
        super(targetView);
        this.context = context;
        this.imageView = imageView;
    }
}
