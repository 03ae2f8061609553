package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * label holds tvShortUrl; tvTitle and systemSpacing are not kept.
 */
public final class ItemHistoryBinding implements ViewBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout root;

    /**
     * Two TextViews sit side by side, so a swap compiles.
     */
    public ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShortUrl,
        @NonNull TextView tvTitle, @NonNull View systemSpacing) {
        this.root = rootView;
        this.label = tvShortUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
