/*
 * Handles a click on one engine row of the picker popup by calling
 * AnyBrowserSearchActivity.selectEngine with the row's index, the activity and the popup. As a
 * Lambda that implements Function1<View, Unit>, it can be passed wherever a (View) -> Unit click
 * callback is expected. All its state is fixed at construction, and the clicked view itself is
 * ignored.
 */
package app.ui.search.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.meta.browser.ui.search.AnyBrowserSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one entry of the engine picker on AnyBrowserSearchActivity; the popup is the
 * engine list.
 */
public final class AnyBrowserEngineSelectListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final AnyBrowserSearchActivity activity;
    public final PopupWindow popup;

    public AnyBrowserEngineSelectListener(int index, AnyBrowserSearchActivity activity, PopupWindow popup) {
        // 1 is the arity that Lambda reports, matching Function1's single View argument.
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
                AnyBrowserSearchActivity.selectEngine(activity, 0, popup);
                return Unit.INSTANCE;
            }
            case 1: {
                AnyBrowserSearchActivity.selectEngine(activity, 1, popup);
                return Unit.INSTANCE;
            }
            case 2: {
                AnyBrowserSearchActivity.selectEngine(activity, 2, popup);
                return Unit.INSTANCE;
            }
            case 3: {
                AnyBrowserSearchActivity.selectEngine(activity, 3, popup);
                return Unit.INSTANCE;
            }
            case 4: {
                AnyBrowserSearchActivity.selectEngine(activity, 4, popup);
                return Unit.INSTANCE;
            }
            case 5: {
                AnyBrowserSearchActivity.selectEngine(activity, 5, popup);
                return Unit.INSTANCE;
            }
            case 6: {
                AnyBrowserSearchActivity.selectEngine(activity, 6, popup);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
