package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar views are reached through the nested binding, as toolbar.backButton and so on.
 */
public final class ActivityContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ActivityToolbarBinding toolbar;

    public ActivityContainerBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout container, @NonNull ActivityToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
