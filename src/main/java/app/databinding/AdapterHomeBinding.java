/*
 * Binds one row of the adapter_home layout: an image and a name text under a ConstraintLayout
 * root. inflate builds the row and optionally attaches it to the given parent. It then finds
 * ic_image and tv_name in that order and constructs the binding only when both exist. A missing
 * view ends the lookup at once and throws with that view's resource name, rather than returning a
 * half-filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.browser.hzh.any.R;

import org.jetbrains.annotations.NotNull;

public final class AdapterHomeBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvName;

    public AdapterHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
        @NonNull TextView tvName) {
        this.root = rootView;
        this.icon = icon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Passing parent to inflate, even without attaching, lets LayoutInflater build the root's
     * layout params from the parent's type, so the sizes in the XML are kept.
     */
    @NotNull
    public static AdapterHomeBinding inflate(@NotNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, then added by hand; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.adapter_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id always holds the view being looked up, so the exception names the first missing one.
        int id = R.id.ic_image;
        ImageView icon = root.findViewById(R.id.ic_image);
        if (icon != null) {
            id = R.id.tv_name;
            TextView name = root.findViewById(R.id.tv_name);
            if (name != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws.
                return new AdapterHomeBinding((ConstraintLayout)root, icon, name);
            }
        }

        // getResourceName returns the package:type/entry form, so a missing name view gives
        // "Missing required view with ID: " followed by the package, then ":id/tv_name".
        String resName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
