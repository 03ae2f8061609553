package app.ui.search.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.meta.browser.ui.search.AnyBrowserSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one entry of the engine picker. activity must be an AnyBrowserSearchActivity
 * and popup must be a PopupWindow.
 */
public final class AnyBrowserEngineSelectListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object activity;
    public final Object popup;

    public AnyBrowserEngineSelectListener(int index, Object activity, Object popup) {
        super(1);
        this.index = index;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final Unit invoke(View view) {
        // Each case passes its own index through unchanged, so index must be 0 to 6. Any other
        // value reaches throw null and raises a NullPointerException.
        switch (index) {
            case 0: {
                // The casts run only at click time, so a wrong activity or popup type fails when
                // the entry is tapped, not when the listener is built.
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 0, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 1: {
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 1, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 2: {
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 2, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 3: {
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 3, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 4: {
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 4, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 5: {
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 5, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 6: {
                AnyBrowserSearchActivity.selectEngine((AnyBrowserSearchActivity) activity, 6, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
