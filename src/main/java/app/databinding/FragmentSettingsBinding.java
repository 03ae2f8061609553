package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the row layouts, two switches and three value texts are kept; backButton, hintText, the
 * arrows and most labels are not stored.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout itemAbout;
    @NonNull
    public final ConstraintLayout itemCache;
    @NonNull
    public final ConstraintLayout itemEngine;
    @NonNull
    public final ConstraintLayout itemFeedback;
    @NonNull
    public final ConstraintLayout itemHistory;
    @NonNull
    public final ConstraintLayout itemPrivacy;
    @NonNull
    public final ConstraintLayout itemVersion;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SwitchCompat switchNoPicMode;
    @NonNull
    public final SwitchCompat switchNotifications;
    @NonNull
    public final AppCompatTextView textCacheValue;
    @NonNull
    public final AppCompatTextView textEngineValue;
    @NonNull
    public final AppCompatTextView textVersionValue;

    /**
     * Many same-typed arguments in a row mean a misordered call still compiles and binds the wrong
     * view.
     */
    public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout backButton, @NonNull ConstraintLayout itemCache,
        @NonNull ConstraintLayout itemHistory, @NonNull ConstraintLayout itemEngine,
        @NonNull ConstraintLayout itemPrivacy, @NonNull ConstraintLayout itemAbout,
        @NonNull ConstraintLayout itemFeedback, @NonNull ConstraintLayout itemVersion,
        @NonNull ImageView hintText, @NonNull AppCompatImageView arrowAbout,
        @NonNull AppCompatImageView arrowBackButton, @NonNull AppCompatImageView arrowCache,
        @NonNull AppCompatImageView arrowEngine, @NonNull AppCompatImageView arrowFeedback,
        @NonNull AppCompatImageView arrowHistory, @NonNull AppCompatImageView arrowPrivacy,
        @NonNull AppCompatImageView arrowVersion, @NonNull AppCompatImageView ivEngineArrow,
        @NonNull AppCompatImageView ivCacheArrow, @NonNull AppCompatImageView ivFeedbackArrow,
        @NonNull SwitchCompat clearButton, @NonNull SwitchCompat cityText,
        @NonNull AppCompatTextView indicatorDescription, @NonNull AppCompatTextView indicator,
        @NonNull AppCompatTextView toolbarBackground, @NonNull AppCompatTextView hourlyForecast,
        @NonNull AppCompatTextView tvVersion, @NonNull AppCompatTextView tvFeedback,
        @NonNull AppCompatTextView clearCacheLabel, @NonNull AppCompatTextView storageLabel,
        @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView calendarGray,
        @NonNull AppCompatTextView tvPrivacy) {
        this.root = rootView;
        this.itemCache = itemCache;
        this.itemHistory = itemHistory;
        this.itemEngine = itemEngine;
        this.itemPrivacy = itemPrivacy;
        this.itemAbout = itemAbout;
        this.itemFeedback = itemFeedback;
        this.itemVersion = itemVersion;
        // The first SwitchCompat argument becomes the no-picture switch and the second the
        // notifications switch.
        this.switchNoPicMode = clearButton;
        this.switchNotifications = cityText;
        // Value texts come from toolbarBackground for engine, calendarGray for cache and tvPrivacy
        // for version.
        this.textEngineValue = toolbarBackground;
        this.textCacheValue = calendarGray;
        this.textVersionValue = tvPrivacy;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
