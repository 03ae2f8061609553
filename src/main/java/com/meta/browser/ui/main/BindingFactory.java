package com.meta.browser.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.browser.hzh.any.R;
import app.base.LayoutInflaterProvider;
import com.meta.browser.databinding.ActivityHomeBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates activity_home with no parent and checks each required child in turn. i always holds the
 * ID being looked up, so the exception names the first view that is missing.
 */
public final class BindingFactory extends Lambda implements Function0 {
    public final LayoutInflaterProvider provider;

    public BindingFactory(LayoutInflaterProvider layoutInflaterProvider) {
        super(0);
        this.provider = layoutInflaterProvider;
    }

    @Override
    public Object invoke() {
        // With a null parent, the root's layout params from XML are not applied at this point.
        View inflate = this.provider.provideInflater().inflate(R.layout.activity_home, null, false);
        int i = R.id.fl_search;
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.fl_search);
        if (relativeLayout != null) {
            i = R.id.ic_head;
            ImageView imageView = (ImageView) inflate.findViewById(R.id.ic_head);
            if (imageView != null) {
                i = R.id.iv_auth;
                ImageView imageView2 = (ImageView) inflate.findViewById(R.id.iv_auth);
                if (imageView2 != null) {
                    i = R.id.iv_background;
                    FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.iv_background);
                    if (frameLayout != null) {
                        i = R.id.iv_menu;
                        FrameLayout frameLayout2 = (FrameLayout) inflate.findViewById(R.id.iv_menu);
                        if (frameLayout2 != null) {
                            i = R.id.iv_scaner;
                            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.iv_scaner);
                            if (imageView3 != null) {
                                i = R.id.line;
                                View findViewById = inflate.findViewById(R.id.line);
                                if (findViewById != null) {
                                    // The root is passed twice: as the binding root and as
                                    // linearLayoutMain. A background set on linearLayoutMain
                                    // therefore goes on the root view.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    i = R.id.rl_menu;
                                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rl_menu);
                                    if (recyclerView != null) {
                                        i = R.id.tv_search;
                                        TextView textView = (TextView) inflate.findViewById(R.id.tv_search);
                                        if (textView != null) {
                                            return new ActivityHomeBinding(constraintLayout, relativeLayout, imageView, imageView2, frameLayout,
                                                    frameLayout2, imageView3,
                                                    findViewById, constraintLayout, recyclerView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findViewById returned null. The layout must keep every ID checked
        // above.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
