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
 * startTimeImage and hourlyList are accepted but not stored.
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
     * statusView becomes btnSubmit, statusImage clear, startTimeText editUrl, leftlayout
     * engineSelector, rainInfoText tvEngines; adjacent ImageViews and LinearLayouts compile even if swapped.
     */
    public AnyActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusView,
        @NonNull ImageView statusImage, @NonNull EditText startTimeText,
        @NonNull ImageView startTimeImage, @NonNull LinearLayout leftlayout,
        @NonNull LinearLayout rightLayout, @NonNull CardView hourlyList,
        @NonNull AppCompatImageView rainInfoText) {
        this.root = rootView;
        this.btnSubmit = statusView;
        this.clear = statusImage;
        this.editUrl = startTimeText;
        this.engineSelector = leftlayout;
        this.llEngines = rightLayout;
        this.tvEngines = rainInfoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
