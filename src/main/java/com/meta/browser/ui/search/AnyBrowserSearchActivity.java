/*
 * Runs a search screen where the user types a web address or a query and opens the result in
 * WebActivity. It also lets the user pick one of seven search URL prefixes, each shown as an icon.
 * onCreate reads the stored engine name from a MetaKvStore that Koin provides. It then sets
 * currentEngine from the index-aligned engine lists, wires the text watcher and the click and key
 * listeners, and focuses the input. search() and selectEngine() are static helpers that take the
 * activity as a parameter and read or update its currentEngine and binding. The watcher added in
 * onCreate is removed again in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.browser.hzh.any.R;
import com.meta.browser.base.LifecycleViewBindingProperty;
import com.meta.browser.ui.web.WebActivity;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.base.LayoutInflaterProvider;
import app.databinding.AnyActivitySearchBinding;
import app.storage.MetaKvStore;
import app.util.ViewHelper;
import app.ui.search.listener.SearchKeyListener;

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

import app.ui.search.listener.SearchViewClickListener;

public final class AnyBrowserSearchActivity extends BaseActivity {

    /**
     * Holds one property reference, built in the static block, which getBinding passes to
     * bindingProperty as the metadata for the "binding" property.
     */
    public static final KProperty[] properties;

    /**
     * Inflates the layout only when the binding is first requested, through BindingFactory, with
     * this activity serving as the LayoutInflaterProvider.
     */
    public final LifecycleViewBindingProperty bindingProperty =
            new LifecycleViewBindingProperty<>(new BindingFactory(this));
    /**
     * Resolves MetaKvStore through EngineResolver on the first getValue() call, which happens in
     * onCreate, and reuses that instance afterwards.
     */
    public final Lazy engineProvider = LazyKt.lazy(EngineResolver.INSTANCE);
    /**
     * Empty until onCreate or selectEngine stores a URL prefix here; search() puts this prefix in
     * front of the encoded query.
     */
    public String currentEngine = "";

    /**
     * These three lists are index-aligned: a position such as 2 picks the prefix, the icon and the
     * name of the same engine. Entries must be added or removed in all three together.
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

    public ArrayList<Integer> engineImageList = CollectionsKt.arrayListOf(
            new Integer[]{
            R.drawable.ic_search_baidu,
            R.drawable.ic_search_biying,
            R.drawable.ic_search_sougou,
            R.drawable.ic_search_shenma,
            R.drawable.ic_search_zhihu,
            R.drawable.ic_search_douban,
            R.drawable.ic_search_bilibili
    });

    /**
     * Compared against the stored engine name in onCreate to find the default position; the names
     * are never shown on this screen.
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
            // Reads the field's current text, so clearing the field switches the button back to
            // the cancel label.
            boolean hasContent = getBinding().editUrl.getText().toString().length() > 0;
            if (hasContent) {
                getBinding().btnSubmit.setText("搜索");
                getBinding().clear.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the input field does
                // not shift when text appears.
                getBinding().clear.setVisibility(View.INVISIBLE);
                getBinding().btnSubmit.setText("取消");
            }
        }
    };

    /**
     * 打开输入内容：像网址的直接访问，其余用当前搜索引擎搜索
     */
    public static final void search(AnyBrowserSearchActivity activity) {
        String url = activity.getBinding().editUrl.getText().toString();
        if (!url.startsWith("http")) {
            String prefix;
            if (!url.startsWith("www.") && !url.endsWith(".com")
                    && !url.endsWith(".cn") && !url.endsWith(".org")
                    && !url.endsWith(".info") && !url.endsWith(".net")
                    && !url.endsWith(".io") && !url.endsWith(".cc")
                    && !url.startsWith("192.168.")) {
                prefix = activity.currentEngine;
                // Encodes spaces and reserved characters so the query cannot break the prefix's
                // parameter string.
                url = Uri.encode(url);
            } else {
                prefix = "http://";
            }
            url = prefix + url;
        }
        Intent intent = new Intent();
        // CLEAR_TOP ends any activities above an existing WebActivity in its task, and NEW_TASK
        // allows the start to run from a task other than the caller's.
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
    public static final void selectEngine(AnyBrowserSearchActivity activity, int pos, PopupWindow window) {
        // pos must lie within 0..6, since it indexes engineList and engineImageList directly; an
        // out-of-range position throws before the popup is dismissed.
        activity.currentEngine = activity.engineList.get(pos);
        activity.getBinding().tvEngines.setImageResource(activity.engineImageList.get(pos));
        window.dismiss();
    }

    /**
     * Changes the whole activity window's alpha and turns on FLAG_DIM_BEHIND. The attributes
     * object is edited and then written back with setAttributes, because edits alone do not reach
     * the window.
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
        // 默认搜索引擎
        int defaultSite = engineNameList.indexOf(String.valueOf(((MetaKvStore) engineProvider.getValue()).getBrowserStore().getSearchEngine()));
        // indexOf returns -1 when the stored name matches no entry. Falling back to 0 selects the
        // first engine, so the get() calls below stay in range.
        if (defaultSite < 0) {
            defaultSite = 0;
        }
        currentEngine = engineList.get(defaultSite);
        getBinding().tvEngines.setImageResource(engineImageList.get(defaultSite));
        getBinding().btnSubmit.setText("取消");
        getBinding().editUrl.setFocusable(true);
        getBinding().editUrl.setFocusableInTouchMode(true);
        getBinding().editUrl.requestFocus();
        // Added after the button label is set, so the watcher governs the label from the first
        // edit onward; onDestroy detaches this same instance.
        getBinding().editUrl.addTextChangedListener(this.textWatcher);
        // 选择搜索引擎事件
        ViewHelper.setOnClick(getBinding().llEngines, 0, new SearchViewClickListener(0, this), 1);
        // 搜索提交
        ViewHelper.setOnClick(getBinding().btnSubmit, 0, new SearchViewClickListener(1, this), 1);
        // 清除或返回
        ViewHelper.setOnClick(getBinding().clear, 0, new SearchViewClickListener(2, this), 1);
        // 监听键盘回车事件
        getBinding().editUrl.setOnKeyListener(new SearchKeyListener(this));
    }

    /**
     * Inflates any_activity_search and looks up every required child in a fixed order. If all
     * eight are present, it returns the binding with the root cast to ConstraintLayout.
     */
    public static final class BindingFactory extends Lambda implements Function0 {
        public final LayoutInflaterProvider provider;

        public BindingFactory(LayoutInflaterProvider provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public Object invoke() {
            // Inflates with a null parent and attachToRoot false, so the returned view is the
            // layout's own root.
            View view = this.provider.provideInflater().inflate(R.layout.any_activity_search, null, false);
            TextView btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
            int viewId;
            if (btnSubmit != null) {
                ImageView clear = (ImageView) view.findViewById(R.id.clear);
                if (clear != null) {
                    EditText editUrl = (EditText) view.findViewById(R.id.edit_url);
                    if (editUrl != null) {
                        ImageView ivAuth = (ImageView) view.findViewById(R.id.iv_auth);
                        if (ivAuth != null) {
                            LinearLayout engineSelector = (LinearLayout) view.findViewById(R.id.layout_search);
                            if (engineSelector != null) {
                                LinearLayout llEngines = (LinearLayout) view.findViewById(R.id.ll_engines);
                                if (llEngines != null) {
                                    CardView searchBg = (CardView) view.findViewById(R.id.search_bg);
                                    if (searchBg != null) {
                                        AppCompatImageView tvEngines = (AppCompatImageView) view.findViewById(R.id.tv_engines);
                                        if (tvEngines != null) {
                                            return new AnyActivitySearchBinding((ConstraintLayout) view, btnSubmit, clear, editUrl, ivAuth, engineSelector, llEngines, searchBg, tvEngines);
                                        } else {
                                            viewId = R.id.tv_engines;
                                        }
                                    } else {
                                        viewId = R.id.search_bg;
                                    }
                                } else {
                                    viewId = R.id.ll_engines;
                                }
                            } else {
                                viewId = R.id.layout_search;
                            }
                        } else {
                            viewId = R.id.iv_auth;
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
            // Only the first missing id in lookup order is reported; its resource name appears in
            // the exception message.
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Fetches MetaKvStore from the Koin root scope each time it is invoked; the lazy field calls
     * it at most once.
     */
    public final static class EngineResolver extends Lambda implements Function0 {
        public static final EngineResolver INSTANCE = new EngineResolver();

        @Override
        public Object invoke() {
            // getOrNull returns null until a Koin application has been started, which triggers the
            // IllegalStateException below.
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
    public AnyActivitySearchBinding getBinding() {
        // Delegates to bindingProperty each time, so the first call triggers inflation through
        // BindingFactory.
        return (AnyActivitySearchBinding) this.bindingProperty.getValue(this, properties[0]);
    }

    /**
     * 移除输入框监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure while detaching the watcher is passed to ResultKt.createFailure instead of being thrown,
        // so teardown still completes.
        try {
            getBinding().editUrl.removeTextChangedListener(this.textWatcher);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    static {
        // Builds the reflective property descriptor once per class load and stores it in
        // properties for getBinding.
        KProperty[] propertyArray = new KProperty[1];
        propertyArray[0] = Reflection.property1(new PropertyReference1Impl(AnyBrowserSearchActivity.class, "binding", "getBinding()Lcom/meta/browser/databinding/AnyActivitySearchBinding;", 0));
        properties = propertyArray;
    }
}
