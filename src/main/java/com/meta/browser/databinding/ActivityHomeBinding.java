/*
 * Holds the home screen's views: the root, the search bar container, the scanner icon, two
 * FrameLayouts, an inner ConstraintLayout and the menu list. It has no inflate or bind, so the
 * caller looks up all eleven views and passes them in order. The constructor keeps seven of them
 * in final fields, and getRoot returns the ConstraintLayout root.
 */
package com.meta.browser.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps seven views; icHead, ivAuth, line and tvSearch are accepted but not stored.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivScaner;
    /**
     * Despite the iv prefix, ivBackground and ivMenu are FrameLayouts, so ImageView calls on them
     * do not compile.
     */
    @NonNull
    public final FrameLayout ivBackground;
    @NonNull
    public final FrameLayout ivMenu;
    @NonNull
    public final RelativeLayout flSearch;
    @NonNull
    public final ConstraintLayout linearLayoutMain;
    @NonNull
    public final RecyclerView rlMenu;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Three ImageViews and two FrameLayouts sit side by side; a swap still compiles.
     */
    public ActivityHomeBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout flSearch,
        @NonNull ImageView icHead, @NonNull ImageView ivAuth,
        @NonNull FrameLayout ivBackground, @NonNull FrameLayout ivMenu,
        @NonNull ImageView ivScaner, @NonNull View line,
        @NonNull ConstraintLayout linearLayoutMain, @NonNull RecyclerView rlMenu,
        @NonNull TextView tvSearch) {
        this.root = root;
        this.flSearch = flSearch;
        this.ivBackground = ivBackground;
        this.ivMenu = ivMenu;
        this.ivScaner = ivScaner;
        this.linearLayoutMain = linearLayoutMain;
        this.rlMenu = rlMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
