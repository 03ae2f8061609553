/*
 * Runs a search screen that opens a typed address or an engine query in WebActivity and lets the
 * user switch among seven search URL prefixes, shown by name as text. onCreate makes the status
 * bar transparent and pads the root below it. It then takes the default engine from the name
 * stored in a Koin-provided MetaKvStore, wires the text watcher and the click and key listeners,
 * and focuses the input. search() and selectEngine() are static helpers that work on a passed-in
 * activity, sharing its currentEngine field and binding. The watcher is detached in onDestroy.
 */
package com.meta.browser.ui.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.browser.hzh.any.R;
import com.meta.browser.base.LifecycleViewBindingProperty;
import com.meta.browser.ui.web.WebActivity;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.LayoutInflaterProvider;
import app.databinding.ActivitySearchBinding;
import app.image.StatusBarHelper;
import app.storage.MetaKvStore;
import app.util.ViewHelper;
import app.ui.search.listener.BrowserSearchKeyListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.ui.search.listener.BrowserSearchClickFunction;

public final class BrowserSearchActivity extends BaseActivity {

    /**
     * A single-element array, filled in the static block, that getBinding hands to bindingProperty
     * as the property descriptor.
     */
    public static final KProperty[] properties;

    /**
     * Creates the binding on first access through BindingFactory, passing this activity as the
     * inflater provider.
     */
    public final LifecycleViewBindingProperty bindingProperty =
            new LifecycleViewBindingProperty<>(new BindingFactory(this));
    /**
     * Koin lookup is deferred to the first getValue(), which happens in onCreate; later reads
     * reuse the same store.
     */
    public final Lazy engineProvider = LazyKt.lazy(EngineResolver.INSTANCE);
    /**
     * Starts empty and receives a URL prefix in onCreate or selectEngine before search() reads it.
     */
    public String currentEngine = "";

    /**
     * Index-aligned with engineNameList: position 1, for example, pairs the second prefix with the
     * second name.
     */
    public ArrayList<String> engineList = CollectionsKt.arrayListOf(new String[]{
            "https://m.baidu.com/s?word=",
            "https://cn.bing.com/search?q=",
            "https://wap.sogou.com/web/searchList.jsp?keyword=",
            "http://m.sm.cn/s?q=",
            "https://www.zhihu.com/search?type=content&q=",
            "https://m.douban.com/search/?query=",
            "https://search.bilibili.com/all?keyword="
    });

    /**
     * Used both to find the stored engine's index in onCreate and as the label text that
     * selectEngine puts into tvEngines.
     */
    public ArrayList<String> engineNameList = CollectionsKt.arrayListOf(
            new String[]{
            "百度",
            "必应",
            "搜狗",
            "神马",
            "知乎",
            "豆瓣",
            "Bilibili"
    });

    /**
     * 动态监听输入框
     */
    public final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the field's full text, not the edited range, so any edit that leaves the
            // field empty restores the cancel label.
            boolean hasContent = getBinding().editUrl.getText().toString().length() > 0;
            if (hasContent) {
                getBinding().btnSubmit.setText("搜索");
                getBinding().clear.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the clear icon's layout slot, so hiding it does not move the
                // neighbouring views.
                getBinding().clear.setVisibility(View.INVISIBLE);
                getBinding().btnSubmit.setText("取消");
            }
        }
    };

    /**
     * 打开输入内容：像网址的直接访问，其余用当前搜索引擎搜索
     */
    public static final void search(BrowserSearchActivity activity) {
        String url = activity.getBinding().editUrl.getText().toString();
        if (!url.startsWith("http")) {
            String prefix;
            if (!url.startsWith("www.") && !url.endsWith(".com")
                    && !url.endsWith(".cn") && !url.endsWith(".org")
                    && !url.endsWith(".info") && !url.endsWith(".net")
                    && !url.endsWith(".io") && !url.endsWith(".cc")
                    && !url.startsWith("192.168.")) {
                prefix = activity.currentEngine;
                // Percent-encodes the query so spaces, "&" and "=" stay inside the engine's
                // parameter value.
                url = Uri.encode(url);
            } else {
                prefix = "http://";
            }
            url = prefix + url;
        }
        Intent intent = new Intent();
        // With CLEAR_TOP, an existing WebActivity instance in the task has the activities above it
        // finished; NEW_TASK allows the start from outside the caller's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        intent.putExtra("hide", false);
        activity.startActivity(intent);
    }

    /**
     * 切换搜索引擎并关闭选择弹窗
     */
    public static final void selectEngine(BrowserSearchActivity activity, int pos, PopupWindow window) {
        // pos selects from engineList and engineNameList together, so it must lie within 0..6; the
        // popup is dismissed only after both lookups succeed.
        activity.currentEngine = activity.engineList.get(pos);
        activity.getBinding().tvEngines.setText(activity.engineNameList.get(pos));
        window.dismiss();
    }

    /**
     * Writes the changed alpha back with setAttributes, since editing the LayoutParams object
     * alone leaves the window unchanged; FLAG_DIM_BEHIND is added on every call.
     */
    public final void setWindowAlpha(float alpha) {
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        Window window1 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window1, "window");
        window1.setAttributes(layoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        // Makes the status bar transparent so the layout draws beneath it, which is why the root
        // is padded next.
        statusBarHelper.setTransparentStatus(this, 0);

        // The height is read after the status bar change, and the padding applied with it keeps
        // the search field below the status bar.
        int statusHeight = statusBarHelper.getStatusBarHeight(this);
        ActivitySearchBinding binding = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        // 为状态栏留出顶部间距
        binding.rootView.setPadding(0, statusHeight, 0, 0);

        // 默认搜索引擎
        int defaultSite = engineNameList.indexOf(String.valueOf(((MetaKvStore) engineProvider.getValue()).getBrowserStore().getSearchEngine()));
        // The stored name's position in engineNameList picks the matching prefix from engineList.
        currentEngine = engineList.get(defaultSite);
        // The label shows the stored string itself, read from the store a second time, rather than
        // the engineNameList entry.
        getBinding().tvEngines.setText(String.valueOf(((MetaKvStore) engineProvider.getValue()).getBrowserStore().getSearchEngine()));
        getBinding().btnSubmit.setText("取消");
        getBinding().editUrl.setFocusable(true);
        getBinding().editUrl.setFocusableInTouchMode(true);
        getBinding().editUrl.requestFocus();
        // The watcher is attached after the initial cancel label is set and is removed in
        // onDestroy.
        getBinding().editUrl.addTextChangedListener(this.textWatcher);
        // 选择搜索引擎事件
        ViewHelper.setOnClick(getBinding().tvEngines, 0, new BrowserSearchClickFunction(0, this), 1);
        // 搜索提交
        ViewHelper.setOnClick(getBinding().btnSubmit, 0, new BrowserSearchClickFunction( 1, this), 1);
        // 清除或返回
        ViewHelper.setOnClick(getBinding().clear, 0, new BrowserSearchClickFunction( 2, this), 1);
        // 监听键盘回车事件
        getBinding().editUrl.setOnKeyListener(new BrowserSearchKeyListener(this));
    }

    /**
     * Inflates activity_search and checks its five required children in order. When all are found,
     * it builds ActivitySearchBinding around the root cast to ConstraintLayout.
     */
    public static final class BindingFactory extends Lambda implements Function0 {
        public final LayoutInflaterProvider provider;

        public BindingFactory(LayoutInflaterProvider layoutInflaterProvider) {
            super(0);
            this.provider = layoutInflaterProvider;
        }

        @Override
        public Object invoke() {
            // A null parent with attachToRoot false returns the layout's own root view, which
            // becomes the binding root.
            View view = this.provider.provideInflater().inflate(R.layout.activity_search, null, false);
            TextView btnSubmit = view.findViewById(R.id.btn_submit);
            int viewId;
            if (btnSubmit != null) {
                ImageView clear = view.findViewById(R.id.clear);
                if (clear != null) {
                    EditText editUrl = view.findViewById(R.id.edit_url);
                    if (editUrl != null) {
                        FrameLayout engineSelector = view.findViewById(R.id.search_bg);
                        if (engineSelector != null) {
                            TextView tvEngines = view.findViewById(R.id.tv_engines);
                            if (tvEngines != null) {
                                return new ActivitySearchBinding((ConstraintLayout) view, btnSubmit, clear, editUrl, engineSelector, tvEngines);
                            }
                            viewId = R.id.tv_engines;
                        } else {
                            viewId = R.id.search_bg;
                        }
                    } else {
                        viewId = R.id.edit_url;
                    }
                } else {
                    viewId = R.id.clear;
                }
            } else {
                viewId = R.id.btn_submit;
            }
            // Reports the resource name of the first id found missing, in the order the lookups
            // run.
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * A stateless singleton that the lazy engineProvider calls to fetch MetaKvStore from Koin's
     * root scope.
     */
    public final static class EngineResolver extends Lambda implements Function0 {
        public static final EngineResolver INSTANCE = new EngineResolver();

        @Override
        public Object invoke() {
            // Yields null when no Koin application is running, in which case the
            // IllegalStateException below is thrown.
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin != null) {
                return (MetaKvStore) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MetaKvStore.class), null, null);
            } else {
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }

        public EngineResolver() {
            super(0);
        }
    }

    @Override
    public ActivitySearchBinding getBinding() {
        // Each call goes through bindingProperty; the first one inflates the layout through
        // BindingFactory.
        return (ActivitySearchBinding) this.bindingProperty.getValue(this, properties[0]);
    }

    /**
     * 移除输入框监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // A failure while detaching the watcher is passed to ResultKt.createFailure instead of being
            // thrown, so teardown still completes.
            getBinding().editUrl.removeTextChangedListener(this.textWatcher);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    static {
        // Creates the descriptor for the "binding" property once when the class loads and keeps it
        // in properties.
        KProperty[] propertyArray = new KProperty[1];
        propertyArray[0] = Reflection.property1(new PropertyReference1Impl(BrowserSearchActivity.class, "binding", "getBinding()Lcom/meta/browser/databinding/ActivitySearchBinding;", 0));
        properties = propertyArray;
    }
}
