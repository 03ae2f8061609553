/*
 * Checks the home screen: the three-item navigator grid and the screens it opens, the header
 * buttons and vertical flings, the storage permission asked before the background picker and the
 * scanner open, and the plain white background when no picture is saved. Each test builds the
 * screen through home(), which also runs its first second of delayed work. Started screens are
 * read through started(), which consumes each intent, so one assertion never sees another's.
 * gallerySettled must be called before every tap meant to open the picture selector.
 */
package com.meta.browser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.browser.hzh.any.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.meta.browser.AppTest;
import com.meta.browser.ui.main.BrowserHomeActivity;
import com.meta.browser.ui.mark.MarkActivity;
import com.meta.browser.ui.search.AnyBrowserSearchActivity;
import com.meta.browser.ui.setting.SettingActivity;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** J2: the home screen. */
public class HomeTest extends AppTest {
    /**
     * Action of the intent Android starts when an activity requests permissions; Robolectric
     * records it as a started activity.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";

    static BrowserHomeActivity home() {
        BrowserHomeActivity home = Robolectric.buildActivity(BrowserHomeActivity.class).setup().get();
        // Runs the tasks posted up to one second after creation, so the screen has settled.
        idle(1000);
        return home;
    }

    /** The picture selector ignores a second open within its own interval (wall-clock time). */
    static void gallerySettled() {
        // lastClickTime is private to DoubleUtils, so reflection sets it; zero puts the last open
        // far in the past.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
    }

    private static String started(BrowserHomeActivity home) {
        Intent intent = nextStarted(home);
        // Null when the home screen has started nothing since the last call.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void gridShowsTheNavigatorItemsAndOpensThem() {
        BrowserHomeActivity home = home();
        RecyclerView grid = home.findViewById(R.id.rl_menu);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Three children fill one row of the three-column grid.
        assertEquals(3, grid.getChildCount());
        String[] names = {"换肤", "设置", "书签"};
        String[] targets = {PictureSelectorActivity.class.getName(), SettingActivity.class.getName(), MarkActivity.class.getName()};
        // The first item opens the picture selector, so its guard is cleared before the loop.
        gallerySettled();
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            grid.getChildAt(i).performClick();
            // Each tap must start exactly its own screen; started() consumes the intent before the
            // next tap.
            assertEquals(targets[i], started(home));
        }
    }

    @Test
    public void headerControlsAndFlings() {
        BrowserHomeActivity home = home();
        // click() resets the app's debounce, so two header taps in a row both register.
        click(home.findViewById(R.id.iv_menu));
        assertEquals(SettingActivity.class.getName(), started(home));
        click(home.findViewById(R.id.fl_search));
        assertEquals(AnyBrowserSearchActivity.class.getName(), started(home));

        MotionEvent top = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        MotionEvent bottom = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0);
        // An upward fling of 200 px, from y 300 to y 100, opens settings.
        home.onFling(bottom, top, 0, -500);
        assertEquals(SettingActivity.class.getName(), started(home));
        // A downward fling of 200 px opens search.
        home.onFling(top, bottom, 0, 500);
        assertEquals(AnyBrowserSearchActivity.class.getName(), started(home));
        // A downward fling of only 100 px at the same speed opens nothing.
        home.onFling(top, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0), 0, 500);
        assertNull(started(home));
    }

    @Test
    public void backgroundAndScannerAskForStorageFirst() {
        BrowserHomeActivity home = home();
        ShadowActivity shadow = shadowOf(home);
        click(home.findViewById(R.id.iv_background));
        // Without the permission, the tap only asks for it, with request code 1002.
        assertEquals(1002, shadow.getLastRequestedPermission().requestCode);
        assertEquals(PERMISSION_REQUEST, nextStarted(home).getAction());
        // The permission request was the only intent; the picker has not been started.
        assertNull(nextStarted(home));
        // -1 is Android's denied result, so nothing opens; the 0 below means granted and opens the
        // picker.
        home.onRequestPermissionsResult(1002, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {-1});
        assertNull(started(home));
        gallerySettled();
        home.onRequestPermissionsResult(1002, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        assertEquals(PictureSelectorActivity.class.getName(), started(home));

        click(home.findViewById(R.id.iv_scaner));
        // The scanner asks with its own code, 1001, and once granted starts the capture screen for
        // a result under code 1003.
        assertEquals(1001, shadow.getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(1001, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(1003, scan.requestCode);

        // Once the app holds the permission, both taps skip the request and open their screens
        // straight away.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        gallerySettled();
        click(home.findViewById(R.id.iv_background));
        assertEquals(PictureSelectorActivity.class.getName(), started(home));
        click(home.findViewById(R.id.iv_scaner));
        assertEquals(1003, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void emptyBackgroundIsPlainWhite() {
        BrowserHomeActivity home = home();
        // With no saved picture, the stored path is the empty string.
        assertEquals("", home.imagePath);
        assertTrue(home.findViewById(R.id.rl_menu).getRootView() != null);
        // -1 as a colour int is opaque white, with every channel at 0xFF.
        assertEquals(-1, ((ColorDrawable) home.getBinding().linearLayoutMain.getBackground()).getColor());
    }
}
