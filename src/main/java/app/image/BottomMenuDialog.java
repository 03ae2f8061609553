/*
 * Shows a caller-configured layout as a dialog-fragment menu. Before calling showIn, the caller
 * sets layoutId, text overrides and click handlers keyed by view id. onCreateView inflates the
 * layout on a transparent window and passes the view to inflateListener. onViewCreated then
 * positions the window or menu, applies the cancel flags, wires each clickListeners key to a
 * MenuItemClickListener and fills text into TextViews. Item clicks route back through this
 * dialog's clickListeners, and dismissOnClick decides whether a click closes it.
 */
package app.image;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.browser.hzh.any.R;

public class BottomMenuDialog extends DialogFragment {

    /**
     * Looked up by R.id.layout_menu in onViewCreated; null when the layout lacks that id, which
     * skips the default positioning.
     */
    public LinearLayout menuLayout;


    /**
     * Layout resource inflated in onCreateView; it must be set before the dialog is shown.
     */
    public int layoutId;
    public boolean dismissOnClick;
    //0: default layout; 1: top layout; 2: bottom layout
    public int gravityMode = 0;
    /**
     * Both are applied to the dialog in onViewCreated; cancelOnTouchOutside also decides the key
     * listener's result.
     */
    public boolean cancelable = true, cancelOnTouchOutside = true;
    public OnInflateListener inflateListener;
    /**
     * Keyed by view id; each value becomes the text of that view only if it is a TextView, and
     * other views are skipped.
     */
    public SparseArray<CharSequence> textResources = new SparseArray<>();
    /**
     * Keyed by view id; every key must name a view in the inflated layout, because the
     * findViewById result is used without a null check.
     */
    public SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Use a transparent background to avoid the original style
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Passing container with attachToRoot false gives the view its parent's layout params
        // while leaving attachment to the fragment.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        if (inflateListener != null) {
            inflateListener.onInflated(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        menuLayout = view.findViewById(R.id.layout_menu);

        Window window = getDialog().getWindow();

        if (gravityMode != 0) {
            // Nonzero values other than 1 and 2 leave the window where it is.
            switch (gravityMode) {
                case 1:
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.gravity = Gravity.TOP;
                        window.setAttributes(params);
                    }
                    break;
                case 2:
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.gravity = Gravity.BOTTOM;
                        window.setAttributes(params);
                    }

            }
        } else {
            if (menuLayout != null) {
                // The cast assumes the menu's parent is a ConstraintLayout; any other parent type
                // throws ClassCastException.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) menuLayout.getLayoutParams();
                if (lp != null) {
                    // Place the menu 40dp above the vertical center of the screen
                    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                    // Example: a 1920-pixel-high screen at density 3.0 gives 960 - (int) 120.5 =
                    // 960 - 120 = 840 pixels; adding 0.5 before the cast rounds the dp value to
                    // the nearest pixel.
                    lp.topMargin = dm.heightPixels / 2 - (int) (dm.density * 40.0F + 0.5F);
                }
            }
        }

        // The callback for hardware back button. Cancelable must be true to enable default behavior.
        getDialog().setCancelable(cancelable);
        // The callback for touch outside. CanceledOnTouchOutside must be true to enable default behavior.
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Key events are consumed when cancelOnTouchOutside is false.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // When cancelOnTouchOutside is true this returns false, so the key gets default
                // handling and back follows the cancelable flag.
                boolean dismiss = cancelOnTouchOutside;
                return !dismiss;
            }
        });

        int size = clickListeners.size();
        int i;
        for (i = 0; i < size; ++i) {
            int id = clickListeners.keyAt(i);
            View menuView = view.findViewById(id);

            // The listener keeps only the id and looks up the handler at click time, so replacing
            // an entry in clickListeners after showing changes what runs.
            menuView.setOnClickListener(new MenuItemClickListener(this, id));
        }

        // The loop counter is reused for the text pass, so it is reset first.
        i = 0;

        for (int viewSize = textResources.size(); i < viewSize; ++i) {
            int id = textResources.keyAt(i);
            View menuView = view.findViewById(id);
            if (menuView instanceof TextView) {
                ((TextView) menuView).setText(textResources.get(id));
            }
        }

    }


    public interface OnInflateListener {
        void onInflated(View view);
    }

    public BottomMenuDialog setDismissOnClick(Boolean dismiss) {
        this.dismissOnClick = dismiss;
        return this;
    }

    public BottomMenuDialog showIn(FragmentActivity activity) {
        // Uses a fixed tag, so several of these dialogs shown together share the same tag.
        this.show(activity.getSupportFragmentManager(), "simple dialog");
        return this;
    }

    @Override
    public void dismiss() {
        try {
            // super.dismiss can throw, for example after the host's state is saved; the fallback
            // closes the dialog without committing state.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller's configuration lives only in fields and is not saved in the bundle, so a
        // recreated dialog closes itself instead of showing unconfigured.
        if (savedInstanceState != null) {
            this.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window isWindow = getDialog().getWindow();
        if (isWindow != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
            // takes the height of its content.
            isWindow.setLayout(-1, -2);
        }

    }
}
