package app.ui.search.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.meta.browser.ui.search.BrowserSearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for one engine entry on BrowserSearchActivity. popup must be a PopupWindow, and
 * the casts fail only when the entry is tapped.
 */
public final class BrowserEngineSelectListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int index;
    public final Object activity;
    public final Object popup;

    public BrowserEngineSelectListener(int index, Object activity, Object popup) {
        super(1);
        this.index = index;
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public final Unit invoke(View view) {
        // index goes to selectEngine as is and must be 0 to 6. Any other value hits throw null,
        // which raises a NullPointerException.
        switch (index) {
            case 0: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 0, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 1: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 1, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 2: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 2, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 3: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 3, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 4: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 4, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 5: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 5, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            case 6: {
                BrowserSearchActivity.selectEngine((BrowserSearchActivity) activity, 6, (PopupWindow) popup);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }
}
