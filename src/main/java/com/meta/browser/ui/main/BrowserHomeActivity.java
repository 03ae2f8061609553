/*
 * Runs the browser's home screen. It wires four header controls and a three-column menu grid that
 * HomeViewModel's LiveData fills, and it restores a saved background image on each start. Touch
 * events go through a GestureDetector, and vertical flings longer than 120 pixels open settings or
 * search. Permission results for request codes 1001 and 1002 open the QR scanner or the image
 * picker. A picked image goes to loadBackground, which saves its path in MetaKvStore and draws it
 * with Glide.
 */
package com.meta.browser.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.browser.hzh.any.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import app.base.BaseActivity;
import com.meta.browser.base.LifecycleViewBindingProperty;
import app.storage.MetaKvStore;
import com.meta.browser.databinding.ActivityHomeBinding;
import app.nav.Navigator;
import app.home.click.BaseModel;
import app.home.click.HomeItemClickListener;
import app.home.click.HomeViewModel;
import app.home.click.ListObserver;
import app.home.click.LoadDataCoroutine;
import app.ui.home.adapter.NavItemAdapter;
import com.meta.browser.ui.setting.SettingActivity;
import app.image.GlideImageEngine;
import app.image.StatusBarHelper;
import app.util.ViewHelper;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import me.drakeet.support.toast.ToastCompat;

import app.home.click.HomeMenuClickListener;

/**
 * 应用首页
 *
 */
public final class BrowserHomeActivity extends BaseActivity implements GestureDetector.OnGestureListener {

    /**
     * Kotlin property metadata for the binding delegate; getBinding passes element 0 to the
     * delegate's getValue.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(BrowserHomeActivity.class, "binding", "getBinding()Lcom/meta/browser/databinding/ActivityHomeBinding;", 0)
    };
    /**
     * The delegate gets its ActivityHomeBinding from BindingFactory, with this activity as the
     * LayoutInflaterProvider.
     */
    public final LifecycleViewBindingProperty binding = new LifecycleViewBindingProperty(new BindingFactory(this));

    /**
     * Built once, on the first getValue, through MenuAdapterFactory.
     */
    public final Lazy menuAdapter = LazyKt.lazy(MenuAdapterFactory.INSTANCE);

    /**
     * Resolved through Koin on first use by ViewModelFactory, with this activity as the
     * ViewModelStoreOwner.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this, null, null));

    /**
     * MetaKvStore is looked up from Koin; resolving it before Koin has started throws
     * IllegalStateException.
     */
    public final Lazy preferences = LazyKt.lazy(PreferencesFactory.INSTANCE);

    /**
     * 背景图片path
     */
    public String imagePath = "";

    /**
     * Null until onCreate, so onTouchEvent checks for null before forwarding events.
     */
    public GestureDetector gestureDetector;

    /**
     * 检查存储权限，未授权时提示并申请
     */
    public static final boolean checkStoragePermission(BrowserHomeActivity activity, int requestCode) {
        // Returns true when WRITE_EXTERNAL_STORAGE is already granted. Otherwise it starts the
        // system request and returns false, so the caller must wait for
        // onRequestPermissionsResult.
        boolean granted = true;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            String message = "\u5f00\u542f\u5b58\u50a8\u6743\u9650\u540e\u624d\u80fd\u6b63\u5e38\u4f7f\u7528\u54e6~";
            if (message.length() != 0) {
                ToastCompat.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
            // The user's answer arrives later in onRequestPermissionsResult under this same
            // requestCode; for example, 1002 leads to openGallery.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
            granted = false;
        }
        return granted;
    }

    @Override
    public boolean isRegisterable() {
        // True exactly when the navigator reports it is not enabled. onStart checks the same flag
        // before making the status bar transparent.
        return !Navigator.Companion.getNavigator().isEnabled();
    }


    @Override
    public ActivityHomeBinding getBinding() {
        return (ActivityHomeBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is its own gesture listener. Only onFling acts; the other callbacks do
        // nothing and return false.
        gestureDetector = new GestureDetector(this, this);


        FrameLayout menuButton = getBinding().ivMenu;
        // Each control gets a HomeMenuClickListener with its own index: 0 for menu, 1 for
        // background, 2 for scanner and 3 for the search bar.
        ViewHelper.setOnClick(menuButton, 0, new HomeMenuClickListener(0, this), 1);
        FrameLayout backgroundButton = getBinding().ivBackground;
        ViewHelper.setOnClick(backgroundButton, 0, new HomeMenuClickListener(1, this), 1);
        ImageView scannerButton = getBinding().ivScaner;
        ViewHelper.setOnClick(scannerButton, 0, new HomeMenuClickListener(2, this), 1);
        RelativeLayout searchBar = getBinding().flSearch;
        ViewHelper.setOnClick(searchBar, 0, new HomeMenuClickListener(3, this), 1);

        HomeViewModel homeViewModel = (HomeViewModel) this.viewModel.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel);
        // Starts LoadDataCoroutine in the view model's scope, so it is cancelled when the view
        // model is cleared rather than when the activity is.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(homeViewModel, null));


        RecyclerView recyclerView = getBinding().rlMenu;
        Objects.requireNonNull((BaseModel) menuAdapter.getValue());
        // Three columns, so nine items fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        Objects.requireNonNull((BaseModel) menuAdapter.getValue());
        NavItemAdapter navItemAdapter = new NavItemAdapter();
        RecyclerView menuList = getBinding().rlMenu;
        // The LiveData observer below is tied to this activity's lifecycle, so list updates reach
        // navItemAdapter only while the activity is at least started.
        menuList.setAdapter(navItemAdapter);

        ((HomeViewModel) viewModel.getValue()).liveData.observe(this, new ListObserver(navItemAdapter));
        navItemAdapter.setOnItemClickListener(new HomeItemClickListener(this));
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A missing event counts as coordinate 0.
        float y2 = 0.0f;
        float x = e1 != null ? e1.getX() : 0.0f;
        float x2 = e2 != null ? e2.getX() : 0.0f;
        float y = e1 != null ? e1.getY() : 0.0f;
        if (e2 != null) {
            y2 = e2.getY();
        }
        // Any horizontal travel over 120 pixels in either direction blocks both vertical actions.
        // Trace: a drag from y=500 to y=300 with little sideways movement gives y - y2 = 200 >
        // 120, which opens settings. Velocity only needs to be nonzero.
        if (!((x - x2 > ((float) 120) && Math.abs(velocityX) > 0.0f) || (x2 - x > ((float) 120) && Math.abs(velocityX) > 0.0f))) {
            if (y - y2 > ((float) 120) && Math.abs(velocityY) > 0.0f) {
                Intent intent = new Intent();
                intent.setClass(this, SettingActivity.class);
                startActivity(intent);
            } else if (y2 - y > ((float) 120) && Math.abs(velocityY) > 0.0f) {
                // A downward fling of more than 120 pixels opens whatever search activity the
                // navigator supplies.
                Intent intent = new Intent();
                intent.setClass(this, Navigator.Companion.getNavigator().getSearchActivity());
                startActivity(intent);
            }
        }
        // The fling is never reported as consumed, even after starting an activity.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        GestureDetector detector = this.gestureDetector;
        // Touches that arrive before onCreate assigns the detector are reported as unhandled.
        return detector != null && detector.onTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was interrupted, and it is ignored.
        if (!(grantResults.length == 0)) {
            // Code 1002 opens the gallery. Code 1001 opens the QR
            // scanner, whose result comes back under 1003.
            if (1002 == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            }
            if (1001 == requestCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setClass(this, CaptureActivity.class);
                startActivityForResult(intent, 1003);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The saved path defaults to an empty string, so a first run takes loadBackground's
        // white-background branch.
        String path = ((MetaKvStore) this.preferences.getValue()).getBrowserStore().kv.getString("imagePath", "");
        this.imagePath = path;
        // A stored null skips loading, and the background stays as inflated.
        if (path != null) {
            loadBackground(path);
        }
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Hidden navigation, immersive sticky; reapplied on each start.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The status bar is made transparent only when the navigator is enabled, the same flag
        // that isRegisterable inverts.
        if (Navigator.Companion.getNavigator().isEnabled()) {
            StatusBarHelper.INSTANCE.setTransparentStatus(this, 0);
        }
    }



    public final void openGallery() {


        // Slide-up entry and slide-down exit animations for the picker window.
        PictureWindowAnimationStyle style = PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in,
                R.anim.picture_anim_down_out);

        // Selects one image from the gallery, compressed and displayed through Glide.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideImageEngine.INSTANCE)
                .setPictureWindowAnimationStyle(style)
                .isCompress(true)


                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        // Only the first item is used, since the selection is capped at one.
                        if (!result.isEmpty()) {
                            String path = ((LocalMedia) result.get(0)).getPath();
                            loadBackground(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                });


    }

    /**
     * The path is stored before loading, so a path that fails to load is still kept and retried on
     * the next start. An empty path sets an opaque white background and skips Glide.
     */
    public final void loadBackground(String path) {
        ((MetaKvStore) this.preferences.getValue()).getBrowserStore().kv.putString("imagePath", path);
        if (path.length() == 0) {
            getBinding().linearLayoutMain.setBackgroundColor(Color.WHITE);
            return;
        }


        // The target is bound to linearLayoutMain and sets the drawable as that ViewGroup's
        // background rather than as an image source.
        CustomViewTarget<ViewGroup, Drawable> viewTarget = new CustomViewTarget<ViewGroup, Drawable>(getBinding().linearLayoutMain) {

            // If loading fails, the background is left as it is.
            @Override
            public void onLoadFailed(Drawable drawable) {

            }

            // Glide may reuse the cleared bitmap, so the view must stop drawing it.
            @Override
            public void onResourceCleared(Drawable drawable) {
                getBinding().linearLayoutMain.setBackground(drawable);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                ViewGroup viewGroup = getBinding().linearLayoutMain;
                viewGroup.setBackground(resource);
            }

        };
        // Glide.with(this) ties the request to this activity's lifecycle, so the load is paused or
        // cleared along with it.
        Glide.with(this).load(path).into(viewTarget);

    }
}
