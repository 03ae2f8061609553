/*
 * Wraps the views of the activity_history layout. inflate builds it without a parent, looks up the
 * same three ids the bookmark screen uses (iv_back, clear_allbook and lv_book_main), and passes
 * them to the constructor in its argument order. The field names therefore match
 * ActivityBookmarBinding, and getRoot returns the inflated LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.browser.hzh.any.R;

/**
 * Holds root, ivBack, clearAllbook and lvBookMain.
 */
public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout clearAllbook;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final RecyclerView lvBookMain;

    /**
     * Fields are filled by position, so the argument order must follow the constructor.
     */
    public ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
        @NonNull FrameLayout clearAllbook, @NonNull RecyclerView lvBookMain) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.clearAllbook = clearAllbook;
        this.lvBookMain = lvBookMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes from the XML are not turned into
        // layout params.
        View view = inflater.inflate(R.layout.activity_history, null, false);
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityHistoryBinding((LinearLayout) view, view.findViewById(R.id.iv_back),
            view.findViewById(R.id.clear_allbook), view.findViewById(R.id.lv_book_main));
    }
}
