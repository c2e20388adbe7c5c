/*
 * Extension functions that change an activity's status bar, navigation bar and action bar through
 * window flags, systemUiVisibility bits and the window's status bar color, and that shift views
 * down or up by the status bar height. getStatusBarHeight supplies the pixel height that the
 * margin, padding and added-view helpers all use. setStatusBar is the central color setter:
 * setStatusBarColorFromView and setStatusBarColorRes call it, and it finishes with
 * setLightStatusBar when a light flag is given. Most helpers OR new bits into the current
 * systemUiVisibility, so their effects build up until setStatusBar's transparent branch or
 * resetStatusBar overwrites the value.
 */
package com.melterio.livesdk.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Transparent acts as the "no color" marker: setStatusBar takes its draw-behind branch for it, and
 * addStatusBarView will not create a strip for it.
 */
private const val NO_COLOR: Int = Color.TRANSPARENT

@JvmOverloads
fun Activity.hideNavigationBar(showTransient: Boolean = true) {
    window.decorView.run {
        // Sticky immersive brings the bar back briefly on a swipe and hides it again; plain
        // immersive keeps it shown once the user reveals it.
        if (showTransient) {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
    }
}

/**
 * Reuses a decor child with id android.R.id.custom as the status bar strip and only creates one
 * when none exists and a real color is given, so a transparent color recolors an existing strip
 * but never adds one.
 */
private fun addStatusBarView(context: Context, decorViewGroup: ViewGroup, color: Int) {
    var statusBarView = decorViewGroup.findViewById<View>(android.R.id.custom)
    if (statusBarView == null && color != NO_COLOR) {
        statusBarView = View(decorViewGroup.context)
        statusBarView.id = android.R.id.custom
        decorViewGroup.addView(
            statusBarView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(context))
        )
    }

    statusBarView?.setBackgroundColor(color)
}

fun Activity.setStatusBarColor2(
    @ColorInt color: Int
) {
    // The window only paints statusBarColor while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window?.run {
        statusBarColor = color
    }
}

fun Activity.setStatusBarColorFromRes(
    @ColorRes colorRes: Int
){
    setStatusBarColor2(resources.getColor(colorRes))
}

@JvmOverloads
fun View.applyStatusBarMargin(remove: Boolean = false) {
    val statusBarHeight = getStatusBarHeight(context)
    // The view must already have MarginLayoutParams; any other type, or none, makes this cast
    // throw.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    if (remove) {
        // The guards make repeated calls do nothing: with a 72 px bar, a top margin of 0 becomes
        // 72, and a second add sees 72 >= 72 and returns; remove turns 72 back to 0 and then
        // stops.
        if (layoutParams.topMargin < statusBarHeight) return
        layoutParams.topMargin = layoutParams.topMargin - statusBarHeight
        setLayoutParams(layoutParams)
    } else {
        if (layoutParams.topMargin >= statusBarHeight) return
        layoutParams.topMargin = layoutParams.topMargin + statusBarHeight
        setLayoutParams(layoutParams)
    }
}

@JvmOverloads
fun View.applyStatusBarPadding(remove: Boolean = false) {
    // RelativeLayout is rejected outright with an exception.
    if (this is RelativeLayout) {
        throw UnsupportedOperationException("Unsupported set statusPadding for RelativeLayout")
    }
    val statusBarHeight = getStatusBarHeight(context)
    val layoutParams = this.layoutParams
    layoutParams?.apply {
        // Only fixed heights change. MATCH_PARENT, WRAP_CONTENT and 0 are not positive, so they are
        // left alone.
        if (height > 0 && (if (remove) paddingTop >= statusBarHeight else paddingTop < statusBarHeight)) {
            height += if (remove) -statusBarHeight else statusBarHeight
        }
    }
    // The height check above reads paddingTop before this change, so a fixed height and the
    // padding move together, e.g. height 200 and padding 0 with a 72 px bar become 272 and 72.
    if (remove) {
        if (paddingTop < statusBarHeight) return
        setPadding(paddingLeft, this.paddingTop - statusBarHeight, paddingRight, paddingBottom)
    } else {
        if (paddingTop >= statusBarHeight) return
        setPadding(paddingLeft, this.paddingTop + statusBarHeight, paddingRight, paddingBottom)
    }
}

@JvmOverloads
fun Activity.setLightStatusBar(isLight: Boolean = true) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        val lightStatusColor = if (isLight) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        val visibility = window.decorView.systemUiVisibility
        // Kotlin infix calls run left to right, so this clears only the light flag and then ORs in
        // the requested value, keeping every other bit; below API 23 nothing changes.
        val target = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() or lightStatusColor
        window.decorView.systemUiVisibility = target
    }
}

fun getNavigationBarHeight(context: Context?): Int {
    if (context == null) {
        return 0
    }
    // Reads the platform dimension by name; it gives the size the bar would have, not whether one
    // is shown, and 0 when the resource is missing.
    val resourceId: Int =
        context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        return context.resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

internal fun getStatusBarHeight(context: Context?): Int {
    if (context == null) {
        return 0
    }
    var statusBarHeight = 0
    val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")

    statusBarHeight = if (resId > 0) {
        context.resources.getDimensionPixelSize(resId)
    } else {
        // When the platform dimension is missing, 24 dp is converted with the system density, e.g.
        // 72 px at density 3.
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    return statusBarHeight
}

@SuppressLint("ObsoleteSdkInt")
@JvmOverloads
fun Activity.setStatusBar(
    @ColorInt color: Int = NO_COLOR,
    isLightColor: Boolean? = null
) {
    if (color == NO_COLOR) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assignment replaces every earlier visibility bit so content lays out behind the
        // status bar, which is why the light flag is applied afterwards.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = color
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
    // Null leaves the light flag as it is.
    if (isLightColor != null) {
        setLightStatusBar(isLightColor)
    }
}

@JvmOverloads
fun Activity.setStatusBarColorFromView(v: View, isLightColor: Boolean? = null) {
    val background = v.background
    // Only plain color backgrounds are copied; other drawables or a null background leave the
    // status bar unchanged.
    if (background is ColorDrawable) {
        setStatusBar(
            color = background.color,
            isLightColor = isLightColor
        )
    }
}

@JvmOverloads
fun Activity.resetStatusBar(skipThemeColor: Boolean = false) {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    // Clears every visibility bit, including light, fullscreen and hidden navigation.
    window.decorView.systemUiVisibility = 0
    if (skipThemeColor) {
        // Without this flag the window stops drawing the status bar color at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    } else {
        // Restore the status bar color defined by the theme
        val typedArray = obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor))
        // A theme without the attribute yields 0, a transparent bar.
        window.statusBarColor = typedArray.getColor(0, 0)
        typedArray.recycle()
    }
}

@JvmOverloads
fun Activity.setStatusBarColorRes(@ColorRes colorId: Int, isLightColor: Boolean? = null) {
    setStatusBar(resources.getColor(colorId), isLightColor)
}

fun Activity?.hasNavigationBar(): Boolean {
    if (this == null) {
        return false
    }
    val rootGroup = this.window.decorView as? ViewGroup
    if (rootGroup != null) {
        for (i in 0 until rootGroup.childCount) {
            rootGroup.getChildAt(i).context.packageName
            // Children with no id are skipped, since looking up an entry name for them would
            // throw.
            val id: Int = rootGroup.getChildAt(i).id
            if (id != View.NO_ID && "navigationBarBackground" == this.resources.getResourceEntryName(
                    rootGroup.getChildAt(i).id
                )
            ) {
                return true
            }
        }
    }
    return false
}


fun AppCompatActivity.setActionBarColor(@ColorInt colorId: Int) {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(colorId))
}

fun AppCompatActivity.setActionBarColorRes(@ColorRes colorId: Int) {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(colorId)))
}

fun AppCompatActivity.clearActionBarColor() {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}


@JvmOverloads
fun Activity.setLayoutFullScreen(isFullScreen: Boolean = true) {
    val visibility = window.decorView.systemUiVisibility
    window.decorView.systemUiVisibility = if (isFullScreen) {
        // Both branches keep LAYOUT_STABLE; left to right, the else branch ORs it in and then
        // masks out FULLSCREEN.
        visibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
    }
}
