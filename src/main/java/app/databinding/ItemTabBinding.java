/*
 * Holds a ConstraintLayout root with an icon image and a label text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTabBinding implements ViewBinding {
    /**
     * icon is the second argument and searchInput the third, and both are ImageViews, so swapping
     * them still compiles.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView label;

    /**
     * searchInput, titleText and backButton are not stored.
     */
    public ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
        @NonNull ImageView searchInput, @NonNull ConstraintLayout titleText,
        @NonNull TextView label, @NonNull View backButton) {
        // Callers must still pass all six views, even though only three are kept.
        this.root = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
