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
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final TextView titleText;

    /**
     * searchEditText becomes searchText, cancelButton clearButton, cityText searchInput, and
     * backButton frameContainer.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchEditText,
        @NonNull ImageView cancelButton, @NonNull EditText cityText,
        @NonNull FrameLayout backButton, @NonNull TextView titleText) {
        this.root = rootView;
        this.searchText = searchEditText;
        this.clearButton = cancelButton;
        this.searchInput = cityText;
        this.frameContainer = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
