/*
 * Screen helpers: unit conversions, display and system-bar sizes read from the default display and
 * system dimens, and a window setup that draws content under a transparent status bar. Conversions
 * add 0.5 before truncating, which rounds positive values to the nearest whole pixel.
 */
package com.melterio.livesdk.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

object ScreenUtils {
    /**
     * At density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so the result is 28 px.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val px = dp * context.resources.displayMetrics.density
        return (px + 0.5f).toInt()
    }

    fun pxToDp(context: Context, px: Float): Int {
        val dp = px / context.resources.displayMetrics.density
        return (dp + 0.5f).toInt()
    }

    fun spToPx(context: Context, sp: Float): Int {
        val densityScale = context.resources.displayMetrics.scaledDensity
        val px = sp * densityScale
        return (px + 0.5f).toInt()
    }

    /**
     * getMetrics reports the usable area, which can leave out the navigation bar;
     * getRealScreenHeight uses the full display instead.
     */
    fun getScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    fun getRealScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    fun getRealScreenWidth(activity: Activity?): Int {
        // With no activity, a fixed width of 1080 is returned.
        if (activity == null) return 1080
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }

    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // If the dimen does not exist, resourceId is 0 and getDimensionPixelSize throws.
        return context.resources.getDimensionPixelSize(resourceId)
    }

    fun getContentTop(activity: Activity): Int {
        val content = activity.window.findViewById<View>(Window.ID_ANDROID_CONTENT)
        // top is measured from the content view's parent and stays 0 until layout has run.
        return content.top
    }

    fun getNavigationBarHeight(activity: Activity): Int {
        val resourceId = activity.resources.getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
        return activity.resources.getDimensionPixelSize(resourceId)
    }

    fun getNavigationBarDiff(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        // metrics is reused, so screenHeight has to be read before this call overwrites it.
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return realHeight - screenHeight
    }

    fun isTallScreen(activity: Activity): Boolean {
        // Uses integer division: 2340 / 1080 = 2 counts as tall, while 1920 / 1080 = 1 does not.
        return getRealScreenHeight(activity) / getRealScreenWidth(activity) >= 2
    }

    fun makeStatusBarTransparent(activity: Activity) {
        val window: Window = activity.window
        activity.window.setNavigationBarColor(-16777216)
        // Clearing the translucent flag and adding the bar-background flag lets statusBarColor
        // below take effect; the layout flags let content extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
