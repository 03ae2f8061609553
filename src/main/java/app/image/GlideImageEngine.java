package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.browser.hzh.any.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class GlideImageEngine implements ImageEngine {
    /**
     * Single shared instance; the engine keeps no per-call state.
     */
    public static final GlideImageEngine INSTANCE;

    static {
        INSTANCE = new GlideImageEngine();
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        p.b.a.b.e(context).k(p.b.a.m.u.g.c.class).a(p.b.a.i.b_3).A(url).z(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        p.b.a.q.a options = (p.b.a.h) p.b.a.b.e(context).l().A(url).g(180, 180);
        p.b.a.h request = (p.b.a.h) ((p.b.a.h) ((p.b.a.h) options.p(p.b.a.m.u.c.l.c, new p.b.a.m.u.c.i())).m(0.5f))
                .h(R.drawable.picture_image_placeholder);
        // RoundedCoverTarget gets imageView twice, as the view it draws into and as the target
        // view.
        request.y(new RoundedCoverTarget(context, imageView, imageView), null, request, p.b.a.s.e.a);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        ((p.b.a.h) ((p.b.a.h) ((p.b.a.h) p.b.a.b.e(context).o(url).g(200, 200)).p(p.b.a.m.u.c.l.c, new p.b.a.m.u.c.i()))
                .h(R.drawable.picture_image_placeholder)).z(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        p.b.a.h request = p.b.a.b.e(context).l().A(url);
        // LongImageTarget shows either longImageView or imageView, depending on whether the bitmap
        // is a long image.
        request.y(new LongImageTarget(longImageView, imageView, imageView), null, request, p.b.a.s.e.a);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        p.b.a.h request = p.b.a.b.e(context).l().A(url);
        // Same as the four-argument overload, but the callback also hears when loading shows and
        // hides.
        request.y(new ImageCompleteTarget(callback, longImageView, imageView, imageView), null, request, p.b.a.s.e.a);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load straight into imageView, with no long-image check.
        p.b.a.b.e(context).o(url).z(imageView);
    }
}
