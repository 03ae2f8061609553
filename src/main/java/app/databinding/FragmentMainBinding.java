package app.databinding;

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
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ImageView clearSearchImage;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final FrameLayout frameSearch;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Three ImageViews and two FrameLayouts sit side by side; a swap still compiles. ivClearSearch
     * becomes clearSearchImage.
     */
    public FragmentMainBinding(@NonNull ConstraintLayout root, @NonNull RelativeLayout headerLayout,
        @NonNull ImageView ivBanner, @NonNull ImageView ivMenu,
        @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameSearch,
        @NonNull ImageView ivClearSearch, @NonNull View toolbarLayout,
        @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recyclerView,
        @NonNull TextView tvEmpty) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.frameContainer = frameContainer;
        this.frameSearch = frameSearch;
        this.clearSearchImage = ivClearSearch;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
