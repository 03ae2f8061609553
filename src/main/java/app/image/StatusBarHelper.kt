/*
 * Adjusts an Activity's status bar: it makes the bar transparent with content drawn beneath it and
 * can place a view of status-bar height at the top of the content. It also switches the status bar
 * icons between dark and light. On API 23 and above the icons follow the standard light-status-bar
 * flag; below that, RomDetector selects a reflective MIUI or Flyme path, and other ROMs are left
 * unchanged. The inserted view is found again through one generated id, so repeated calls reuse or
 * remove the same view.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout

object StatusBarHelper {

    /** The id of the view that shows the foreground resource under the status bar. */
    private val statusBarViewId = View.generateViewId()

    /**
     * foregroundResId 是可选的, 非 0 时作为背景资源设置到前景视图上
     */
    fun setTransparentStatus(act: Activity, foregroundResId: Int = 0) {
        // 清除其它窗口flag
        val window = act.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        // This assignment replaces every systemUiVisibility bit, including a light-status-bar flag
        // set earlier, so setLightStatusBar must run after this method to keep dark icons.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // statusBarColor only applies when the window draws system bar backgrounds and translucent
        // status is cleared, hence the flag changes before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏透明色
        window.statusBarColor = Color.TRANSPARENT
        // With no resource given, a view added by an earlier call is looked up from the decor's
        // first child and removed.
        if (foregroundResId == 0) {
            val decorView: ViewGroup = (act.window.decorView as FrameLayout).getChildAt(0) as ViewGroup
            val preView = decorView.findViewById<View>(statusBarViewId)
            if (preView != null) {
                decorView.removeView(preView)
            }
        }
        if (foregroundResId != 0) {
            // 确保设置的视图位于前景视图中
            val bgDecorView = act.window.decorView as FrameLayout
            val decorView: ViewGroup = bgDecorView.getChildAt(0) as ViewGroup
            // If the decor's first child is a LinearLayout, the view goes into it directly;
            // otherwise it goes into that child's first child, which must itself be a ViewGroup or
            // the cast throws.
            val decorViewChild: ViewGroup = when (decorView) {
                is LinearLayout -> {
                    decorView
                }
                else -> {
                    decorView.getChildAt(0) as ViewGroup
                }
            }
            // Reuses the view from an earlier call when present; otherwise it creates one at index
            // 0, full width and as tall as the status bar, so it sits at the top.
            val preView = decorViewChild.findViewById<View>(statusBarViewId) ?: View(act).also {
                it.id = statusBarViewId
                decorViewChild.addView(it, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(act)))
            }
            // The resource is applied on every call, so calling again with another id restyles the
            // existing view.
            preView.setBackgroundResource(foregroundResId)
        }
    }

    /**
     * 获取状态栏的高度, 如果系统未定义, 则值从当前设备 DIP 换算
     */
    fun getStatusBarHeight(context: Context): Int {
        val res = context.resources
        val dm = res.displayMetrics
        // The fallback is 24dp rounded to pixels; for example, density 2.75 gives 24*2.75+0.5 =
        // 66.5, which truncates to 66.
        val defHeight = (24f * dm.density + 0.5f).toInt()
        return try {
            // getIdentifier returns 0 when the platform dimen is absent, which falls back to
            // defHeight.
            val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) res.getDimensionPixelSize(resourceId) else defHeight
        } catch (e: Throwable) {
            defHeight
        }
    }

    /** 清除亮色状态栏 → 恢复默认深色字体 / 白色字体  */
    fun clearLightStatusBar(act: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = act.window
            // The xor runs only when the bit is set, so here it only clears the flag and never
            // turns it on.
            if (window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                window.decorView.systemUiVisibility = window.decorView
                    .systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            // Below API 23 only MIUI and Flyme are handled; the Flyme branch calls detectRom
            // again, which gives the same result as romType.
            val romType = RomDetector.detectRom()
            when {
                romType === RomDetector.RomType.MIUI -> {
                    setMiuiStatusBarDarkMode(act, false)
                }
                RomDetector.detectRom() === RomDetector.RomType.Flyme -> {
                    setMeizuStatusBarDarkMode(act, false)
                }
            }
        }
    }

    /**
     * 设置亮色状态栏 → 深色字体 / 黑色字体  (Android 6.0+ ROM 海外原生, 国内 MIUI / Flyme)
     */
    fun setLightStatusBar(act: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = act.window
            // Same flag order as in setTransparentStatus, so the bar background is drawn by the
            // window while the light flag is OR-ed in without touching other bits.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = window.decorView
                .systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            val romType = RomDetector.detectRom()
            when {
                romType === RomDetector.RomType.MIUI -> {
                    setMiuiStatusBarDarkMode(act, true)
                }
                RomDetector.detectRom() === RomDetector.RomType.Flyme -> {
                    setMeizuStatusBarDarkMode(act, true)
                }
            }
        }
    }

    // --------------- ROM 适配 ---------------

    fun setMiuiStatusBarDarkMode(activity: Activity, darkMode: Boolean) {
        // The window's runtime class is searched, because setExtraFlags is looked up by reflection
        // rather than called directly.
        val clazz = activity.window.javaClass
        try {
            val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParamsClass)
            val setExtraFlags = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            // Passes the flag as the second argument and, depending on darkMode, either the flag
            // or 0 as the first; any reflective failure is swallowed by the catch.
            setExtraFlags.invoke(activity.window, if (darkMode) darkModeFlag else 0, darkModeFlag)
        } catch (e: Throwable) {
            // 非 MIUI ROM, 忽略
        }
    }

    fun setMeizuStatusBarDarkMode(act: Activity, darkMode: Boolean) {
        try {
            val win = act.window
            val lp = win.attributes
            // Both fields are read reflectively from WindowManager.LayoutParams; the flag is
            // static, so it is read with null, while meizuFlags is read from this window's params.
            val darkFlag = WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            // OR sets only the dark-icon bit, and AND with its inverse clears only that bit,
            // leaving the other bits in meizuFlags unchanged.
            value = if (darkMode) {
                value or bit
            } else {
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Reassigning attributes pushes the edited params back to the window; changing lp
            // alone is not applied.
            act.window.attributes = lp
        } catch (e: Throwable) {
            // 非 Flyme ROM, 忽略
        }
    }
}
