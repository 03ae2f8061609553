/*
 * Builds the home screen's view binding. It inflates activity_home with no parent, looks up each
 * required child by id in a fixed order, and wraps the views in an ActivityHomeBinding.
 * BrowserHomeActivity's binding delegate calls invoke through Function0 and passes the activity as
 * the inflater provider.
 */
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
 * Lambda(0) declares arity zero, which matches Function0's no-argument invoke.
 */
public final class BindingFactory extends Lambda implements Function0 {
    public final LayoutInflaterProvider provider;

    public BindingFactory(LayoutInflaterProvider layoutInflaterProvider) {
        super(0);
        this.provider = layoutInflaterProvider;
    }

    @Override
    public Object invoke() {
        // Inflating with a null root and attachToRoot false returns the layout's own root view,
        // not attached to any parent.
        View view = this.provider.provideInflater().inflate(R.layout.activity_home, null, false);
        // viewId always holds the id being checked. When a lookup returns null, control drops out
        // of the nested ifs with that id still set for the error message.
        int viewId = R.id.fl_search;
        RelativeLayout flSearch = (RelativeLayout) view.findViewById(R.id.fl_search);
        if (flSearch != null) {
            viewId = R.id.ic_head;
            ImageView icHead = (ImageView) view.findViewById(R.id.ic_head);
            if (icHead != null) {
                viewId = R.id.iv_auth;
                ImageView ivAuth = (ImageView) view.findViewById(R.id.iv_auth);
                if (ivAuth != null) {
                    viewId = R.id.iv_background;
                    FrameLayout ivBackground = (FrameLayout) view.findViewById(R.id.iv_background);
                    if (ivBackground != null) {
                        viewId = R.id.iv_menu;
                        FrameLayout ivMenu = (FrameLayout) view.findViewById(R.id.iv_menu);
                        if (ivMenu != null) {
                            viewId = R.id.iv_scaner;
                            ImageView ivScaner = (ImageView) view.findViewById(R.id.iv_scaner);
                            if (ivScaner != null) {
                                viewId = R.id.line;
                                View line = view.findViewById(R.id.line);
                                if (line != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException. The root is passed twice to the
                                    // binding constructor: once as the root and once as a named
                                    // field.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    viewId = R.id.rl_menu;
                                    RecyclerView rlMenu = (RecyclerView) view.findViewById(R.id.rl_menu);
                                    if (rlMenu != null) {
                                        viewId = R.id.tv_search;
                                        TextView tvSearch = (TextView) view.findViewById(R.id.tv_search);
                                        if (tvSearch != null) {
                                            return new ActivityHomeBinding(root, flSearch, icHead, ivAuth, ivBackground,
                                                    ivMenu, ivScaner,
                                                    line, root, rlMenu, tvSearch);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_auth is absent, viewId is R.id.iv_auth and the message ends with that
        // id's full resource name, in the form package:id/iv_auth.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
