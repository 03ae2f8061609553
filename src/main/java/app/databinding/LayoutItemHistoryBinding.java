/*
 * Binds one list row: a LinearLayout holding a single text. bind takes a view that is already
 * inflated, such as the row BookMarkAdapter inflates, and looks up tv_short_url under it once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.browser.hzh.any.R;

/**
 * historyTitle holds tvShortUrl.
 */
public final class LayoutItemHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final LinearLayout root;

    public LayoutItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShortUrl) {
        this.root = rootView;
        this.historyTitle = tvShortUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemHistoryBinding bind(@NonNull View view) {
        // Throws ClassCastException if view is not a LinearLayout.
        return new LayoutItemHistoryBinding((LinearLayout) view, view.findViewById(R.id.tv_short_url));
    }
}
