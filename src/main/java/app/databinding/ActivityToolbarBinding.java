/*
 * Holds a toolbar's views: the Toolbar, a frame container, a back image and a title text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ActivityToolbarBinding implements ViewBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * root and toolbar are separate fields, but ActivityContainerBinding.inflate passes the same
     * Toolbar for both, so getRoot returns the toolbar view.
     */
    public ActivityToolbarBinding(@NonNull Toolbar rootView, @NonNull FrameLayout container,
        @NonNull ImageView backButton, @NonNull Toolbar toolbar,
        @NonNull TextView titleText) {
        this.root = rootView;
        this.container = container;
        this.backButton = backButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
