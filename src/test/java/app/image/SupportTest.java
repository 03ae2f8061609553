/*
 * Robolectric tests for the shared UI helpers: the debounced click from ViewHelper,
 * BottomMenuDialog's gravity, text, click and cancel options, and StatusBarHelper's status bar
 * view. Each test builds a bare FragmentActivity. After showing a dialog, each test calls idle(0)
 * before reading getDialog. The first test's timing rests on a real Thread.sleep, so it depends on
 * wall-clock time.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.util.ViewHelper;

import com.browser.hzh.any.R;
import com.meta.browser.AppTest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The click and dialog rules that every screen rests on. */
public class SupportTest extends AppTest {
    @Test
    public void oneDebouncedClickPerIntervalAcrossViews() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<View> clicked = new ArrayList<>();
        View first = new View(activity);
        View second = new View(activity);
        for (View view : new View[] {first, second}) {
            // Mask 0 keeps the 200 ms interval given here instead of the default.
            ViewHelper.setOnClick(view, 200, v -> {
                clicked.add(v);
                return Unit.INSTANCE;
            }, 0);
        }
        click(first);
        second.performClick();
        first.performClick();
        // The second view's click and the repeat on the first fall inside the same 200 ms window
        // as the first click. Only one is recorded, even across views.
        assertEquals(1, clicked.size());
        // 250 ms is past the 200 ms interval, so the next click on either view counts.
        Thread.sleep(250);
        second.performClick();
        assertEquals(second, clicked.get(1));
    }

    private static BottomMenuDialog show(FragmentActivity activity, int gravityMode) {
        BottomMenuDialog dialog = new BottomMenuDialog();
        dialog.layoutId = R.layout.dialog_engines_choose;
        dialog.gravityMode = gravityMode;
        dialog.showIn(activity);
        idle(0);
        return dialog;
    }

    @Test
    public void dialogGravityTextsAndDismissOnClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Gravity mode 2 puts the window at the bottom, and mode 1 at the top.
        assertEquals(Gravity.BOTTOM, show(activity, 2).getDialog().getWindow().getAttributes().gravity);
        assertEquals(Gravity.TOP, show(activity, 1).getDialog().getWindow().getAttributes().gravity);

        BottomMenuDialog dialog = new BottomMenuDialog();
        dialog.layoutId = R.layout.dialog_engines_choose;
        dialog.textResources.put(R.id.tv_baidu, "Baidu");
        List<View> clicked = new ArrayList<>();
        dialog.clickListeners.put(R.id.tv_cancel, clicked::add);
        dialog.showIn(activity);
        idle(0);
        assertEquals("Baidu", ((TextView) dialog.getDialog().findViewById(R.id.tv_baidu)).getText().toString());
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle(0);
        assertEquals(1, clicked.size());
        // Without dismiss-on-click, the listener runs and the dialog stays up.
        assertTrue(dialog.getDialog().isShowing());
        dialog.setDismissOnClick(true);
        dialog.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle(0);
        assertEquals(2, clicked.size());
        // With dismiss-on-click, the listener still runs, giving 2, and the fragment is removed.
        assertFalse(dialog.isAdded());

        BottomMenuDialog kept = new BottomMenuDialog();
        kept.layoutId = R.layout.dialog_engines_choose;
        kept.cancelOnTouchOutside = false;
        kept.showIn(activity);
        idle(0);
        // Turning off touch-outside cancel leaves back-button cancel on; the two flags are
        // separate.
        assertTrue(shadowOf(kept.getDialog()).isCancelable());
        assertFalse(shadowOf(kept.getDialog()).isCancelableOnTouchOutside());
    }

    @Test
    public void statusBarViewTakesTheForegroundAndGoesAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The content frame is the decor view's first child, and its child count before the calls
        // is the baseline.
        ViewGroup content = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView()).getChildAt(0);
        int children = content.getChildCount();
        StatusBarHelper.INSTANCE.setTransparentStatus(activity, R.color.color_0E83FB);
        StatusBarHelper.INSTANCE.setTransparentStatus(activity, R.color.color_0E83FB);
        // Two calls add only one view, so repeating the call does not stack views.
        assertEquals(children + 1, content.getChildCount());
        // The added view sits at index 0, with the status bar's height.
        assertEquals(StatusBarHelper.INSTANCE.getStatusBarHeight(activity), content.getChildAt(0).getLayoutParams().height);
        StatusBarHelper.INSTANCE.setTransparentStatus(activity, 0);
        // Color 0 removes the view again, restoring the original count.
        assertEquals(children, content.getChildCount());
    }
}
