package com.talvavan.base.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.Observable
import listener.ClickListener
import listener.DebouncedClickListener
import mmc.image.ImageLoader2

// =================Fragment======================
// Fragment 已附加到 Activity 时执行 block
fun Fragment.ifActivityAttached(block: () -> Unit) {
    if (activity != null) block()
}

/**
 * 检查 Fragment 是否已附加到 Activity，如果已附加则执行 block
 */
fun Fragment.checkActivityAttached(block: () -> Unit) {
    if (activity != null) {
        block()
    }
}

fun <T : View> Fragment.requireViewById(resId: Int): T {
    // This fails with a NullPointerException and this message before requireView() can throw its
    // own exception.
    if (view == null) {
        throw NullPointerException("Fragment view must be not null")
    }
    return this.requireView().findViewById<T>(resId)
}

/**
 * 检查 Fragment 是否已附加到 Activity，如果已附加则执行 block
 */
fun Fragment.ifActivityAttachedAlt(block: () -> Unit) {
    if (activity != null) block()
}

// =================View======================

// 基础可见性扩展

inline fun View.setVisible() {
    visibility = View.VISIBLE
}

inline fun View.setGone() {
    visibility = View.GONE
}

inline fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * 获取所有子View列表
 */
fun ViewGroup.getChildViews(): List<View> {
    // The result is a snapshot: children added or removed later are not reflected.
    val children = mutableListOf<View>()
    for (i in 0 until childCount) {
        children.add(getChildAt(i))
    }
    return children
}

// 布局参数扩展
inline fun ViewGroup.MarginLayoutParams.setLeftMargin(margin: Int) {
    // This edits only this params object. The other three margins are kept.
    setMargins(margin, topMargin, rightMargin, bottomMargin)
}

inline fun ViewGroup.MarginLayoutParams.setRightMargin(margin: Int) {
    setMargins(leftMargin, topMargin, margin, bottomMargin)
}

inline fun ViewGroup.MarginLayoutParams.setTopMargin(margin: Int) {
    setMargins(leftMargin, margin, rightMargin, bottomMargin)
}

inline fun ViewGroup.MarginLayoutParams.setBottomMargin(margin: Int) {
    setMargins(leftMargin, topMargin, rightMargin, margin)
}

/**
 * 获取第一个子View
 */
inline val ViewGroup.firstChild: View?
    get() = if (childCount > 0) getChildAt(0) else null

/**
 * 获取最后一个子View
 */
inline val ViewGroup.lastChild: View?
    get() = if (childCount > 0) getChildAt(childCount - 1) else null

/**
 * 检查ViewGroup是否包含子View
 */
inline val ViewGroup.hasChildren: Boolean
    get() = childCount > 0

/**
 * TextView设置文本（去除 "null" 文本，空值时设为空字符串）
 */
inline fun TextView.setTextOrEmpty(text: String?) {
    // Every "null" substring is removed: "nullify" becomes "ify".
    setText(text?.replace("null", "") ?: "")
}

/**
 * 获取TextView文本
 */
inline val TextView.textString: String?
    get() = text.toString()

/**
 * View设置内边距
 */
inline fun View.setPaddingLeft(left: Int) {
    setPadding(left, paddingTop, paddingRight, paddingBottom)
}

inline fun View.setPaddingRight(right: Int) {
    setPadding(paddingLeft, paddingTop, right, paddingBottom)
}

inline fun View.setPaddingTop(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

inline fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

/**
 * View设置点击监听器
 */
inline fun View.setOnClickHandler(crossinline listener: (View) -> Unit) {
    setOnClickListener(object : ClickListener() {
        override fun onViewClick(v: View?) {
            // This throws if the framework ever passes a null view.
            listener.invoke(v!!)
        }
    })
}

/**
 * 将字体设置为数字字体
 */
fun TextView.setNumberTypeface(context: Context) {
    // The font is loaded from assets on each call. createFromAsset throws if "num.ttf" is missing.
    typeface = Typeface.createFromAsset(context.assets, "num.ttf")
}

/**
 * View设置长按监听器
 */
inline fun View.setOnLongClickHandler(crossinline listener: (View) -> Boolean) {
    setOnLongClickListener { listener.invoke(it) }
}

/**
 * View设置点击监听器
 */
inline fun View.setOnClickHandlerAlt(crossinline listener: (View) -> Unit) {
    // This is the same as setOnClickHandler except that it wraps the lambda in
    // DebouncedClickListener.
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View?) {
            listener.invoke(v!!)
        }
    })
}

/**
 * 获取View的绘制缓存位图
 */
fun ImageView.getDrawingCacheBitmap(): Bitmap? {
    isDrawingCacheEnabled = true
    val bitmap = drawingCache?.let { Bitmap.createBitmap(it) }
    // The bitmap is copied before the cache is turned off. It is null when the view has no size.
    isDrawingCacheEnabled = false
    return bitmap
}

/**
 * 测量 View 的宽高
 */
fun measureSize(target: View): Pair<Int, Int> {
    // UNSPECIFIED with size 0 gives the view's natural size, ignoring parent limits. The result is
    // width first, then height.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    target.measure(spec, spec)
    val width = target.measuredWidth
    val height = target.measuredHeight
    return width to height
}

/**
 * 清除 TextView 的所有图标 Drawable
 */
inline fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * 设置 TextView 左侧图标为资源ID
 *
 * @param drawableRes 图标资源ID
 */
fun TextView.setLeftDrawableRes(drawableRes: Int) {
    // Resources.getDrawable throws NotFoundException for an unknown id.
    val drawable = context.resources.getDrawable(drawableRes)!!
    setLeftDrawable(drawable)
}

/**
 * 设置 TextView 左侧图标
 *
 * 保留 TextView 其他方向的图标，只更新左侧图标
 *
 * @param drawable 要设置的 Drawable
 */
fun TextView.setLeftDrawable(drawable: Drawable) {
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // compoundDrawables is ordered left, top, right, bottom, which is indices 0 to 3.
    val drawables = compoundDrawables
    val left = drawable
    val top = drawables[1]
    val right = drawables[2]
    val bottom = drawables[3]

    // 设置各方向图标的边界
    setIntrinsicBounds(top)
    setIntrinsicBounds(right)
    setIntrinsicBounds(bottom)
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * 将 Drawable 的边界设为其最小宽高
 *
 * @param drawable 要设置边界的 Drawable，如果为 null 则不做任何处理
 */
fun setIntrinsicBounds(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
}

/**
 * 设置 TextView 右侧图标为资源ID
 *
 * @param drawableRes 图标资源ID
 */
fun TextView.setRightDrawableRes(drawableRes: Int) {
    val drawable = context.resources.getDrawable(drawableRes)!!
    setRightDrawable(drawable)
}

/**
 * 设置 TextView 右侧图标
 *
 * 保留 TextView 其他方向的图标，只更新右侧图标
 *
 * @param drawable 要设置的 Drawable
 */
fun TextView.setRightDrawable(drawable: Drawable) {
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    val drawables = compoundDrawables
    val left = drawables[0]
    val top = drawables[1]
    val right = drawable
    val bottom = drawables[3]

    // 设置各方向图标的边界
    setIntrinsicBounds(left)
    setIntrinsicBounds(top)
    setIntrinsicBounds(bottom)
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

// 设置多段高亮文本
fun TextView.setHighlightText(
    targetText: String,
    @ColorRes textColorRes: Int,
    vararg highlightTexts: String
) {
    val context = AppContextHolder.getInstance().context
    // An empty highlightTexts throws at index 0. Exactly one entry takes the single-highlight
    // path.
    if (highlightTexts.size > 1) {
        var text = SpannableStringBuilder(targetText)

        for (highlightText in highlightTexts) {
            // Each call returns the builder to pass into the next one, so the highlights
            // accumulate.
            text = TextSpanUtils.applyColorSpan(
                context,
                targetText,
                highlightText,
                textColorRes,
                text,
                null
            )
        }
        setText(text)
    } else {
        setSingleHighlightText(targetText, highlightTexts[0], textColorRes)
    }
}

// 设置单段高亮文本
fun TextView.setSingleHighlightText(
    targetText: String,
    highlightText: String,
    @ColorRes textColorRes: Int
) {
    // Colors are resolved against the application context, not the view's context.
    val context = AppContextHolder.getInstance().context
    TextSpanUtils.setClickableColoredText(
        context,
        this,
        targetText,
        highlightText,
        textColorRes,
        null
    )
}


// ============ ImageView 扩展 ============

/**
 * 加载占位图到 ImageView
 * @param resId 占位图资源ID，默认为 base_avatar_round
 */
inline fun ImageView.loadPlaceholder(resId: Int = R.drawable.base_avatar_round) {
    // The view's context must be an Activity, otherwise the cast throws ClassCastException. This
    // also applies to the other loaders below.
    ImageLoader2.getInstance().loadUrlImage(context as Activity, "", this, resId)
}

/**
 * 加载图片到 ImageView
 * @param url 图片 URL 或本地路径
 * @param corner 默认 0
 */
inline fun ImageView.loadImage(url: String?, corner: Int = 0) {
    ImageLoader2.getInstance().loadUrlImage(context as Activity, url, this, corner)
}

/**
 * 加载图片到 ImageView（corner 传 -1）
 * @param url 图片 URL 或本地路径
 */
inline fun ImageView.loadImageDefault(url: String?) {
    loadImage(url, -1)
}

/**
 * 加载图片到 ImageView
 * @param url 图片 URL 或本地路径
 * @param resId 占位图资源ID，默认为 base_avatar_round
 */
inline fun ImageView.loadImageWithOptions(url: String?, resId: Int = R.drawable.base_avatar_round) {
    ImageLoader2.getInstance().loadUrlImage(context as Activity, url, this, resId)
}

/**
 * 加载图片到 ImageView（带占位图）
 * @param url 图片 URL 或本地路径
 * @param resId 占位图资源ID，默认为 base_avatar_round
 */
inline fun ImageView.loadImageWithPlaceholder(url: String?, resId: Int = R.drawable.base_avatar_round) {
    ImageLoader2.getInstance().loadUrlImage(context as Activity, url, this, resId)
}

// ============ EditText 扩展 ============

fun EditText.textChanges(timeout: Long = 200L): Observable<CharSequence> {
    // timeout is forwarded unchanged to RxUtils.
    return RxUtils.debounceTextChangesMillis(this, timeout)
}

fun EditText.debouncedTextChanges(timeout: Long = 200L): Observable<CharSequence> {
    // Empty text is dropped, so clearing the field emits nothing.
    return RxUtils.debounceTextChangesMillis(this, timeout).filter { it.isNotEmpty() }
}

fun EditText.hideKeyboard() {
    KeyboardUtils.hideSoftKeyboard(this)
}

fun EditText.focusAndShowKeyboard() {
    // The field takes focus first, so the keyboard is shown for this view.
    requestFocus()
    KeyboardUtils.showSoftKeyboard(this)
}

/**
 * TextView 安全设置文本，处理 null 和默认值
 *
 * 当源文本为 null 时显示默认值，否则显示源文本
 * 这样可以避免 TextView 显示 "null" 字符串
 *
 * @param source 源文本（可为 null）
 * @param default 默认值（当 source 为 null 时使用，默认为空字符串）
 *
 * @example
 * textView.setTextOrDefault(null, "无数据") // 显示 "无数据"
 * textView.setTextOrDefault("Hello") // 显示 "Hello"
 * textView.setTextOrDefault(user.name, "未登录") // 安全显示用户名
 */
inline fun TextView.setTextOrDefault(source: CharSequence?, default: CharSequence = "") {
    if (source.isNull()) {
        setText(default)
    } else {
        setText(source)
    }
}

inline fun View.onClick(crossinline listener: (View) -> Unit) = setOnClickHandler(listener)

inline fun View.click(crossinline listener: (View) -> Unit) = setOnClickHandler(listener)

fun View.visible() = setVisible()

fun View.gone() = setGone()

/**
 * Ends a running load-more.
 */
fun RefreshLayout.finishLoad() {
    finishLoadMore()
}

fun RefreshLayout.finishLoading() = finishLoad()

/**
 * The view helpers under the names the live room dialogs call them by.
 */
object ViewExt {
    fun onClick(view: View, listener: (View) -> Unit) = view.setOnClickHandler(listener)

    fun visible(view: View) = view.setVisible()
}
