package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Only rootView, icon, container and recyclerView are kept; the other views passed in cannot be
 * reached through this binding.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fields are filled by position, so the argument order must follow the constructor.
     */
    public FragmentBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull FrameLayout container, @NonNull LinearLayout mainLayout,
        @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
        @NonNull TextView toolbarTitle, @NonNull TextView tvEmpty,
        @NonNull View toolbarMoreButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
