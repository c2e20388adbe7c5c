/*
 * View, TextView, ImageView, EditText, Fragment and Activity extensions that mostly forward to
 * SpanUtils, ImageLoader2, KeyboardUtils, StatusBarUtils or RxViewUtil. Many are aliases, so a
 * change to a base such as setClickAction, loadImage or loadImageWithHolder changes every name
 * built on it. Fragment variants act through the host activity and do nothing when the fragment is
 * detached.
 */
package com.talvavan.teacherbase.ext

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.util.KeyboardUtils
import com.talvavan.teacherbase.util.SpanUtils
import com.talvavan.teacherbase.util.StatusBarUtils
import com.talvavan.teacherbase.util.provider.context.AppContext
import com.talvavan.teacherbase.util.rx.RxViewUtil
import io.reactivex.Observable
import listener.ClickListener
import mmc.image.ImageLoader2

/**
 * Wraps the lambda in a ClickListener and forwards onViewClick. The view is asserted non-null with
 * !!, so a null view there throws.
 */
fun View.setClickAction(listener: (view: View) -> Unit) {
    setOnClickListener(object : ClickListener() {
        override fun onViewClick(view: View?) {
            listener.invoke(view!!)
        }
    })
}

/** Plain form of View.setClickAction (callers pass the view). */
@JvmName("setClickActionOf")
fun setClickAction(view: View, listener: (view: View) -> Unit) = view.setClickAction(listener)

/**
 * The lambda's Boolean is returned as the long-click result, so returning true consumes the event.
 */
fun View.setLongClickAction(listener: (view: View) -> Boolean) {
    setOnLongClickListener {
        listener.invoke(it)
    }
}

fun TextView.setTextOrDefault(text: CharSequence?, default: CharSequence = "") {
    return if (!text.isNull()) {
        setText(text)
    } else {
        setText(default)
    }
}

/**
 * Removes every "null" substring and shows "" for a null argument, so "nullable" becomes "able".
 */
fun TextView.setTextNullSafe(text: String?){
    this.text  = text?.replace("null","") ?: ""
}

fun TextView.setTextWithImage(text: String,
                              imgDrawable: Drawable,
                              imageHolderPosition: Int = 0) {
    SpanUtils.setImagePlaceholderAt(this, text, imgDrawable, imageHolderPosition)
}

/**
 * Sets text colors with matching text and ending when string end.
 */
fun TextView.setHighlightText(targetText: String, highlightText: String, @ColorRes highlightColor: Int) {
    // Uses the AppContext context rather than the view's own context.
    SpanUtils.setColorText(AppContext.getInstance().context, this, targetText, highlightText, highlightColor)
}

/**
 * Sets text colors with matching list of text and ending when string end.
 *
 * @param targetText
 * @param highlightColorResId
 * @param highlightTexts
 */
fun TextView.setHighlightTexts(targetText: String, @ColorRes highlightColorResId: Int, vararg highlightTexts: String) {
    val context = AppContext.getInstance().context
    val highlightTextCount = highlightTexts.size
    // With two or more texts, each addColorSpan call adds spans to the same builder, so all the
    // highlights stack. With one text it defers to setHighlightText. An empty vararg reaches
    // highlightTexts[0] and throws, so at least one text is required.
    if (highlightTextCount > 1) {
        var result: SpannableStringBuilder = SpannableStringBuilder(targetText)
        highlightTexts.forEach { highlightText ->
            result = SpanUtils.addColorSpan(context, targetText, highlightText, highlightColorResId, result)
        }
        text = result
    } else {
        setHighlightText(targetText, highlightTexts[0], highlightColorResId)
    }
}


/**
 * Each margin setter passes the other three current margins back unchanged, so setMarginLeft(16)
 * on margins (0, 8, 0, 8) gives (16, 8, 0, 8).
 */
inline fun ViewGroup.MarginLayoutParams.setMarginLeft(left: Int) = setMargins(left, topMargin, rightMargin, bottomMargin)

inline fun ViewGroup.MarginLayoutParams.setMarginRight(right: Int) = setMargins(leftMargin, topMargin, right, bottomMargin)

inline fun ViewGroup.MarginLayoutParams.setMarginTop(top: Int) = setMargins(leftMargin, top, rightMargin, bottomMargin)

inline fun ViewGroup.MarginLayoutParams.setMarginBottom(bottom: Int) = setMargins(leftMargin, topMargin, rightMargin, bottom)

/**
 * Same pattern for padding: the other three sides are read from the view and passed back.
 */
inline fun View.setPaddingLeft(left: Int) = setPadding(left, paddingTop, paddingRight, paddingBottom)

inline fun View.setPaddingRight(right: Int) = setPadding(paddingLeft, paddingTop, right, paddingBottom)

inline fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

inline fun View.setPaddingBottom(bottom: Int) = setPadding(paddingLeft, paddingTop, paddingRight, bottom)

/**
 * Clear TextView's compound drawable
 */
fun TextView.clearCompoundDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * Sets left drawable resource
 *
 * @param resId
 */
fun TextView.setLeftDrawableRes(resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    setLeftDrawable(drawable!!)
}

/**
 * Sets left drawable.
 *
 * @param drawable
 */
fun TextView.setLeftDrawable(drawable: Drawable) {
    // compoundDrawables is ordered left, top, right, bottom. The new drawable and the kept top,
    // right and bottom drawables are sized to their minimum size, and then all four are set with
    // only the left slot replaced.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    val compoundDrawables = compoundDrawables
    setDrawableBounds(compoundDrawables[1])
    setDrawableBounds(compoundDrawables[2])
    setDrawableBounds(compoundDrawables[3])
    setCompoundDrawablesWithIntrinsicBounds(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
}

/**
 * Sets right drawable resource's id
 *
 * @param resId
 */
fun TextView.setRightDrawableRes(resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    setRightDrawable(drawable!!)
}

/**
 * Sets right drawable.
 *
 * @param drawable
 */
fun TextView.setRightDrawable(drawable: Drawable) {
    // Same as setLeftDrawable, but it keeps indices 0, 1 and 3 and puts the new drawable at index
    // 2, the right slot.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    val compoundDrawables = compoundDrawables
    setDrawableBounds(compoundDrawables[0])
    setDrawableBounds(compoundDrawables[1])
    setDrawableBounds(compoundDrawables[3])
    setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3])
}

/**
 * Sets the drawable's bounds.
 *
 * @param d
 */
fun setDrawableBounds(d: Drawable?) {
    if (d != null) {
        d.setBounds(0, 0, d.minimumWidth, d.minimumHeight)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * hide and gone both use GONE, which frees the layout space; invisible keeps the space.
 */
fun View.hide() {
    visibility = View.GONE
}


fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The view's context is cast to Activity, so each loader here throws unless the ImageView's
 * context is an Activity.
 */
fun ImageView.loadImage(url: String?, errorImg: Int = R.drawable.base_teacher_icon) {
    ImageLoader2.getInstance().loadUrlImage(context as Activity, url, this, errorImg)
}

/**
 * Same call as loadImage, but with a round-avatar default in the same argument slot.
 */
fun ImageView.loadImageWithHolder(url: String?, holderImg: Int = R.drawable.base_teacher_avatar_round) {
    ImageLoader2.getInstance().loadUrlImage(context as Activity, url, this, holderImg)
}

fun ImageView.loadImageDefault(url: String?) {
    loadImage(url, -1)
}


fun ImageView.loadAvatarRes(holderImg: Int = R.drawable.base_teacher_avatar_round) {
    ImageLoader2.getInstance().loadUrlImage(context as Activity, "", this, holderImg)
}

fun ImageView.loadRoundImage(url: String?, errorImg: Int = R.drawable.base_teacher_avatar_round) {
    ImageLoader2.getInstance().loadUrlImageToRound(context as Activity, url, this, errorImg)
}

/**
 * Throws NullPointerException whenever the fragment has no view at the moment of the call.
 */
inline fun <T: View> Fragment.requireViewById(id: Int): T {
    if (view == null) {
        throw NullPointerException("Fragment view must be not null")
    }
    return this.view!!.findViewById(id)
}

/**
 * Returns a new list in index order; later changes to the group do not appear in it.
 */
fun ViewGroup.childrenList(): MutableList<View> {
    val children = mutableListOf<View>()
    for (i in 0 until childCount) {
        children.add(getChildAt(i))
    }
    return children
}

fun ViewGroup.hasChildren(): Boolean {
    return childCount > 0
}

fun ViewGroup.firstChild(): View? {
    return if (childCount > 0) {
        getChildAt(0)
    } else {
        null
    }
}

fun ViewGroup.lastChild(): View? {
    return if (childCount > 0) {
        getChildAt(childCount - 1)
    } else {
        null
    }
}


/**
 * toString always yields a String, so the nullable return type never carries null here.
 */
fun TextView.getTextString(): String? {
    return this.text.toString()
}

fun EditText.hideInput() {
    KeyboardUtils.hideKeyboard(this)
}

/**
 * Focus is requested first, so the field is focused when KeyboardUtils is asked to show the
 * keyboard.
 */
fun EditText.focusAndShowKeyboard() {
    requestFocus()
    KeyboardUtils.showKeyboard(this)
}

fun EditText.textChanges(timeout: Long = 200): Observable<CharSequence> {
    return RxViewUtil.textChangesDebounced(this, timeout)
}

/**
 * Both use RxViewUtil.textChangesDebounced with a default timeout of 200. This one also drops
 * empty text, so clearing the field emits nothing, while textChanges emits every debounced value.
 */
fun EditText.textChangesDebounced(timeout: Long = 200): Observable<CharSequence> {
    return RxViewUtil.textChangesDebounced(this, timeout).filter { it.isNotEmpty() }
}

inline fun Activity.applyStatusBarStyle() {
    StatusBarUtils.setTransparentStatusBar(this)
    StatusBarUtils.setStatusBarLight(this)
}

inline fun Fragment.applyStatusBarStyle() {
    activity?.applyStatusBarStyle()
}

inline fun Activity.dismissKeyboard() {
    KeyboardUtils.hideKeyboard(window.decorView)
}

inline fun Fragment.dismissKeyboard() {
    activity?.dismissKeyboard()
}

/**
 * Calls setStatusBarDark and then setStatusBarLight, so the light style is applied last.
 */
inline fun Activity.resetStatusBar() {
    StatusBarUtils.setStatusBarDark(this)
    StatusBarUtils.setStatusBarLight(this)
}

inline fun Fragment.resetStatusBar() {
    activity?.resetStatusBar()
}

/** Plain form of Activity.dismissKeyboard (callers pass the activity). */
@JvmName("dismissKeyboardOf")
fun dismissKeyboard(activity: Activity) = activity.dismissKeyboard()

/** Plain form of Activity.resetStatusBar (callers pass the activity). */
@JvmName("resetStatusBarOf")
fun resetStatusBar(activity: Activity) = activity.resetStatusBar()

/**
 * UNSPECIFIED specs let the view report the size it wants without parent limits. The result is
 * (measuredWidth, measuredHeight), and it replaces the view's current measured size.
 */
fun measureSize(target: View): Pair<Int, Int> {
    target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return Pair(target.measuredWidth, target.measuredHeight)
}

/**
 * click and clickWithTrigger are plain aliases of setClickAction and share its listener handling.
 */
fun View.click(listener: (view: View) -> Unit) = setClickAction(listener)

fun View.clickWithTrigger(listener: (view: View) -> Unit) = setClickAction(listener)

fun View.gone() {
    visibility = View.GONE
}

fun View.setDrawable(@DrawableRes resId: Int) {
    setBackgroundResource(resId)
}

/**
 * loadAvatar and loadHeadImage go through loadImageWithHolder with the round-avatar default.
 * loadLevel is loadImage with an error image the caller chooses.
 */
fun ImageView.loadAvatar(url: String?) = loadImageWithHolder(url)

fun ImageView.loadHeadImage(url: String?) = loadImageWithHolder(url)

fun ImageView.loadLevel(url: String?, errorImg: Int) = loadImage(url, errorImg)

/**
 * The view helpers under the names the order list binders call them by.
 */
object ViewExt {
    // Uses loadImage's default error image and so, like it, needs an Activity context.
    fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

    fun setOnClick(view: View, listener: (view: View) -> Unit) = view.setClickAction(listener)
}
