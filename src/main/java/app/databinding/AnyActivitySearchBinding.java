/*
 * Holds the views of the search screen: the root, a submit text, a clear icon, the address field,
 * two engine layouts and the engine icon. It has no inflate or bind, so whoever builds it must
 * look the views up and pass them in the constructor's order. The constructor only copies
 * references into final fields, and getRoot hands back the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ivAuth and searchBg are accepted but not stored.
 */
public final class AnyActivitySearchBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView tvEngines;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final EditText editUrl;
    @NonNull
    public final LinearLayout engineSelector;
    @NonNull
    public final LinearLayout llEngines;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnSubmit;

    /**
     * Adjacent ImageViews and LinearLayouts compile even if swapped.
     */
    public AnyActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
        @NonNull ImageView clear, @NonNull EditText editUrl,
        @NonNull ImageView ivAuth, @NonNull LinearLayout engineSelector,
        @NonNull LinearLayout llEngines, @NonNull CardView searchBg,
        @NonNull AppCompatImageView tvEngines) {
        this.root = rootView;
        this.btnSubmit = btnSubmit;
        this.clear = clear;
        this.editUrl = editUrl;
        this.engineSelector = engineSelector;
        this.llEngines = llEngines;
        this.tvEngines = tvEngines;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
