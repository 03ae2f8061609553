package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields take their views by position, not by parameter name.
 */
public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout engineSelector;
    @NonNull
    public final ImageView clear;
    @NonNull
    public final EditText editUrl;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView tvEngines;

    /**
     * searchEditText becomes btnSubmit, cancelButton clear, cityText editUrl, backButton
     * engineSelector, and titleText tvEngines.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchEditText,
        @NonNull ImageView cancelButton, @NonNull EditText cityText,
        @NonNull FrameLayout backButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnSubmit = searchEditText;
        this.clear = cancelButton;
        this.editUrl = cityText;
        this.engineSelector = backButton;
        this.tvEngines = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
