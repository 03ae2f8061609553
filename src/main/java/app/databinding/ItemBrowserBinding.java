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
public final class ItemBrowserBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * statusView becomes titleText, statusImage iconImage, startTimeText inputText, rainInfoText
     * closeButton; adjacent ImageViews and LinearLayouts compile even if swapped.
     */
    public ItemBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusView,
        @NonNull ImageView statusImage, @NonNull EditText startTimeText,
        @NonNull ImageView startTimeImage, @NonNull LinearLayout leftlayout,
        @NonNull LinearLayout rightLayout, @NonNull CardView hourlyList,
        @NonNull AppCompatImageView rainInfoText) {
        this.root = rootView;
        this.titleText = statusView;
        this.iconImage = statusImage;
        this.inputText = startTimeText;
        this.leftLayout = leftlayout;
        this.rightLayout = rightLayout;
        this.closeButton = rainInfoText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
