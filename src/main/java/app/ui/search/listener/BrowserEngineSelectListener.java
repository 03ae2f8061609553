/*
 * Forwards a click on one engine entry to BrowserSearchActivity.selectEngine, passing the stored
 * index, activity and popup. Each instance is bound to one index when built, and every click
 * repeats the same call.
 */
package app.ui.search.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.meta.browser.ui.search.BrowserSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one engine entry on BrowserSearchActivity; the popup is the engine list.
 */
public final class BrowserEngineSelectListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Fixed at construction and mapped one to one onto the engine number, so index 4 yields
     * selectEngine(activity, 4, popup).
     */
    public final int index;
    public final BrowserSearchActivity activity;
    /**
     * Passed unchanged to selectEngine on each click; this class never shows or dismisses it
     * itself.
     */
    public final PopupWindow popup;

    public BrowserEngineSelectListener(int index, BrowserSearchActivity activity, PopupWindow popup) {
        // Arity 1 matches the single View parameter of Function1.
        super(1);
        this.index = index;
        this.activity = activity;
        this.popup = popup;
    }

    /**
     * The clicked View is ignored; only the fields decide which call is made.
     */
    @Override
    public final Unit invoke(View view) {
        // index goes to selectEngine as is and must be 0 to 6. Any other value hits throw null,
        // which raises a NullPointerException.
        switch (index) {
            case 0: {
                BrowserSearchActivity.selectEngine(activity, 0, popup);
                return Unit.INSTANCE;
            }
            case 1: {
                BrowserSearchActivity.selectEngine(activity, 1, popup);
                return Unit.INSTANCE;
            }
            case 2: {
                BrowserSearchActivity.selectEngine(activity, 2, popup);
                return Unit.INSTANCE;
            }
            case 3: {
                BrowserSearchActivity.selectEngine(activity, 3, popup);
                return Unit.INSTANCE;
            }
            case 4: {
                BrowserSearchActivity.selectEngine(activity, 4, popup);
                return Unit.INSTANCE;
            }
            case 5: {
                BrowserSearchActivity.selectEngine(activity, 5, popup);
                return Unit.INSTANCE;
            }
            case 6: {
                BrowserSearchActivity.selectEngine(activity, 6, popup);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
