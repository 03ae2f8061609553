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
 * Keeps seven views; ivBanner, ivMenu, toolbarLayout and tvEmpty are accepted but not stored.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivScaner;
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
     * Three ImageViews and two FrameLayouts sit side by side; a swap still compiles. ivClearSearch
     * becomes ivScaner.
     */
    public ActivityHomeBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout headerLayout,
        @NonNull ImageView ivBanner, @NonNull ImageView ivMenu,
        @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameSearch,
        @NonNull ImageView ivClearSearch, @NonNull View toolbarLayout,
        @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerView,
        @NonNull TextView tvEmpty) {
        this.root = root;
        this.flSearch = headerLayout;
        this.ivBackground = frameContainer;
        this.ivMenu = frameSearch;
        this.ivScaner = ivClearSearch;
        this.linearLayoutMain = mainLayout;
        this.rlMenu = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
