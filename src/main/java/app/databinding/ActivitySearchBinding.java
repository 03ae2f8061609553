/*
 * Holds views already found on a search screen under a ConstraintLayout root: an edit field, clear
 * and submit controls, and an engine selector with its label. It has no inflate method, so whoever
 * builds it must look up each view and pass it in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
     * btnSubmit (second) and tvEngines (last) are both TextViews, so swapping them still compiles.
     */
    public ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
        @NonNull ImageView clear, @NonNull EditText editUrl,
        @NonNull FrameLayout engineSelector, @NonNull TextView tvEngines) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clear = clear;
        this.editUrl = editUrl;
        this.engineSelector = engineSelector;
        this.tvEngines = tvEngines;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
