/*
 * Binds a layout whose root is a ConstraintLayout and keeps only that root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.browser.hzh.any.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * The status bar view is accepted but not stored, so this binding gives no way to reach it.
     */
    public ItemEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout statusBarAdjustView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent; the layout root must be a ConstraintLayout or the cast
        // throws.
        View view = inflater.inflate(R.layout.activity_splash, null, false);
        return new ItemEmptyBinding((ConstraintLayout) view, view.findViewById(R.id.status_bar_adjust));
    }
}
