/*
 * Holds the views of a screen with a toolbar above a frame container. inflate builds the binding
 * by inflating a layout and looking up each child by its ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.browser.hzh.any.R;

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

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root
        // itself.
        View view = inflater.inflate(R.layout.activity_web, null, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // The layout root must be a LinearLayout or the cast throws. The toolbar's children are
        // searched inside the toolbar, and that same Toolbar is passed as both the root and the
        // toolbar of the nested binding.
        return new ActivityContainerBinding((LinearLayout) view, view.findViewById(R.id.fl_web),
            new ActivityToolbarBinding(toolbar, toolbar.findViewById(R.id.fl_back),
                toolbar.findViewById(R.id.iv_more), toolbar, toolbar.findViewById(R.id.tv_title)));
    }
}
