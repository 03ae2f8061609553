/*
 * Wraps the settings screen's root and looks up its twelve child views once, in the private
 * constructor. The only way in is bind, which takes a view that is already inflated; nothing here
 * inflates the layout. The fields are final, so the references found at bind time are the ones the
 * screen keeps using.
 */
package com.meta.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.browser.hzh.any.R;

/**
 * The seven row layouts, two switches and three value texts of the settings screen.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clPrivacy;
    @NonNull
    public final ConstraintLayout clProtocol;
    @NonNull
    public final ConstraintLayout clNoback;
    @NonNull
    public final ConstraintLayout clFeedback;
    @NonNull
    public final ConstraintLayout clSearch;
    @NonNull
    public final ConstraintLayout clNopicture;
    @NonNull
    public final ConstraintLayout clNohistory;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SwitchCompat switchNopicture;
    @NonNull
    public final SwitchCompat switchNohistory;
    @NonNull
    public final AppCompatTextView tvSearchEngine;
    @NonNull
    public final AppCompatTextView tvMail;
    @NonNull
    public final AppCompatTextView tvVersion;

    /**
     * Each findViewById searches the root and all its descendants, so these views may sit at any
     * depth of the layout.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
        this.clPrivacy = rootView.findViewById(R.id.cl_privacy);
        this.clProtocol = rootView.findViewById(R.id.cl_protocol);
        this.clNoback = rootView.findViewById(R.id.cl_noback);
        this.clFeedback = rootView.findViewById(R.id.cl_feedback);
        this.clSearch = rootView.findViewById(R.id.cl_search);
        this.clNopicture = rootView.findViewById(R.id.cl_nopicture);
        this.clNohistory = rootView.findViewById(R.id.cl_nohistory);
        this.switchNopicture = rootView.findViewById(R.id.switch_nopicture);
        this.switchNohistory = rootView.findViewById(R.id.switch_nohistory);
        this.tvSearchEngine = rootView.findViewById(R.id.tv_search_engine);
        this.tvMail = rootView.findViewById(R.id.tv_mail);
        this.tvVersion = rootView.findViewById(R.id.tv_version);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Throws ClassCastException if view is not a ConstraintLayout. A view that lacks some of
        // the ids still binds, and the matching fields then hold null.
        return new ActivitySettingBinding((ConstraintLayout) view);
    }
}
