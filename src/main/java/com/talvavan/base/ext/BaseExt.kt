/*
 * Holds top-level Kotlin helpers shared by UI code: null checks and null-guarded blocks, JSON
 * conversion through GsonUtils, short and long toasts, resource strings, dp-to-px conversion,
 * spans on TextViews, image preview and Glide image loading. Dialog toasts go through
 * dialogActivity, which finds the Activity behind a dialog's context; when there is none, the
 * toast is skipped. The app-wide toast and dp helpers use the Context held by AppContextHolder, so
 * that Context must be set before they are called. The ImageExt and DimensionExt objects only
 * forward to the top-level functions.
 */
package com.talvavan.base.ext

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils
import mmc.image.GlideImageLoader
import mmc.image.ImageLoader2

/**
 * Runs block with the non-null receiver and returns the receiver either way, so calls can chain. A
 * null receiver returns null with no call.
 */
inline fun <T> T?.applyIfNotNull(block: T.() -> Unit): T? {
    if (!isNull()) {
        this!!.block()
    }
    return this
}

/**
 * block must be crossinline because it is called from inside the ClickableSpan object rather than
 * from the inline body. The text of textView is replaced by one underlined, colored clickable
 * range from start up to end; start and end must lie inside text or setSpan throws.
 */
inline fun setClickableSpan(
    textView: TextView,
    text: String,
    color: Int,
    crossinline block: () -> Unit,
    start: Int,
    end: Int
) {
    val span = SpannableString(text)
    span.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = true
        }

        override fun onClick(view: View) {
            block()
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The transparent highlight hides the press background, and LinkMovementMethod is required for
    // the span's onClick to fire.
    textView.highlightColor = Color.TRANSPARENT
    textView.text = span
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * toJsonString and toJsonText both call GsonUtils.toJson and give the same output.
 */
fun Any.toJsonString(): String = GsonUtils.toJson(this)

fun Dialog.showDialogToastRes(resId: Int) {
    // Nothing is shown when the dialog's context does not lead to an Activity.
    dialogActivity?.showToastRes(resId)
}

fun Dialog.showDialogToastText(str: String) {
    dialogActivity?.showToastText(str)
}

fun Context.showToastRes(resId: Int) = ToastUtils.showShortToastResId(this, resId)

fun Context.showToastText(str: String) = ToastUtils.showShortToast(this, str)

/**
 * Uses the Context from AppContextHolder, so it needs no Activity.
 */
fun showAppToastText(str: String) = AppContextHolder.getInstance().context.showToastText(str)

fun Dialog.showDialogLongToastRes(resId: Int) {
    dialogActivity?.showLongToastRes(resId)
}

fun Dialog.showDialogLongToastText(str: String) {
    dialogActivity?.showLongToastText(str)
}

fun Context.showLongToastRes(resId: Int) = ToastUtils.showLongToastResId(this, resId)

fun Context.showLongToastText(str: String) = ToastUtils.showLongToast(this, str)

fun showAppLongToastText(str: String) = AppContextHolder.getInstance().context.showLongToastText(str)

/**
 * Unlike applyIfNotNull, block gets no receiver, and the result is typed Any?, so the caller's
 * type is lost.
 */
inline fun Any?.runIfNotNull(block: () -> Unit): Any? {
    if (!this.isNull()) {
        block()
    }
    return this
}

inline fun Any?.runIfNull(block: () -> Unit): Any? {
    if (this == null) {
        block()
    }
    return this
}

/**
 * The receiver is in dp, and DensityUtils does the scaling with the app context.
 */
fun Int.dpToPx() = DensityUtils.dpToPx(AppContextHolder.getInstance().context, this)

fun Any?.isNotNull() = !isNull()

fun Any?.isNull() = this == null

/**
 * After a removal, the items from position to the end shift down by one, so their bound positions
 * are refreshed too. For example, removing position 2 from a list that now holds 5 items refreshes
 * positions 2 to 4 (a count of 3). Removing the last item refreshes nothing.
 */
fun RecyclerView.Adapter<*>.notifyItemRemovedSafely(position: Int) {
    notifyItemRemoved(position)
    if (position < itemCount) {
        notifyItemRangeChanged(position, itemCount - position)
    }
}

fun Any.toJsonText(): String = GsonUtils.toJson(this)

/**
 * A dialog built with a themed wrapper has a ContextThemeWrapper as its context, so that wrapper's
 * base context is checked once. Deeper wrappers or other Context types yield null.
 */
val Dialog.dialogActivity: Activity?
    get() = when (context) {
        is Activity -> context as Activity
        is ContextThemeWrapper -> (context as ContextThemeWrapper).baseContext.takeIf { it is Activity } as? Activity
        else -> null
    }

val Context.layoutInflater: LayoutInflater
    get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

fun getActivityString(activity: Activity, id: Int): String = activity.getString(id)

fun Fragment.getFragmentString(@StringRes id: Int): String = activity!!.getString(id)

/**
 * With no arguments, the plain getString is used, so the resource text is returned without format
 * parsing.
 */
fun Context.getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String {
    return if (formatArgs.isEmpty()) {
        resources.getString(resId)
    } else {
        resources.getString(resId, *formatArgs)
    }
}

fun getActivityFormattedString(activity: Activity, id: Int, format: String): String = activity.getString(id, format)

/**
 * Items are joined with " | " and no separator follows the last one; null or empty input gives "".
 * For example, ["a","b","c"] gives "a | b | c".
 */
fun List<String>?.joinWithPipe(): String {
    if (isNullOrEmpty()) {
        return ""
    }
    val builder = StringBuilder()
    forEachIndexed { index, item ->
        if (index == this.size - 1) {
            builder.append(item)
        } else {
            builder.append("$item | ")
        }
    }
    return builder.toString()
}

fun Context.getVibrator(): Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

/**
 * clickPos is the index the viewer opens at, and it defaults to the first image.
 */
fun previewImages(activity: Activity, urls: List<String>, clickPos: Int = 0) {
    PhotoSaveUtils.openPhotoViewerAt(activity, urls, clickPos)
}

fun previewImagesArray(activity: Activity, urls: Array<String>, pos: Int = 0) {
    val items = urls.toList()
    PhotoSaveUtils.openPhotoViewerAt(activity, items, pos)
}

/**
 * Only the first occurrence of each highlight word is colored, using the color resource resolved
 * from the TextView's context.
 */
fun setHighlightText(text: String, textView: TextView, highlight: List<String>, @ColorRes color: Int = R.color.base_orange) {
    val builder = SpanBuilder()
    builder.append(text)
    if (highlight.isNotEmpty()) {
        highlight.forEach {
            val start = text.indexOf(it)
            builder.applySpan(ForegroundColorSpan(textView.context.resources.getColor(color)), start, it.length + start)
        }
    }
    textView.text = builder
}

fun TextUtils.isNotEmptyText(text: CharSequence): Boolean = !TextUtils.isEmpty(text)

/**
 * Both branches run the same Glide request, using placeHolderAndError for both the placeholder and
 * the error image. The only difference is that the GlideImageLoader branch turns a null url into
 * "".
 */
fun loadImage(url: String?, imageView: ImageView, placeHolderAndError: Int = -1) {
    val imageLoaderAdapter = ImageLoader2.getInstance().getImageLoader()
    if (imageLoaderAdapter is GlideImageLoader) {
        imageLoaderAdapter.loadImageWithGlide(url ?: "", imageView, placeHolderAndError)
    } else {
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions().placeholder(placeHolderAndError).error(placeHolderAndError))
            .into(imageView)
    }
}

fun GlideImageLoader.loadImageWithGlide(url: String, imageView: ImageView, placeHolderAndError: Int) {
    Glide.with(imageView)
        .load(url)
        .apply(RequestOptions().placeholder(placeHolderAndError).error(placeHolderAndError))
        .into(imageView)
}

fun showAppToastRes(resId: Int) = AppContextHolder.getInstance().context.showToastRes(resId)

fun showAppLongToastRes(resId: Int) = AppContextHolder.getInstance().context.showLongToastRes(resId)

/**
 * A null sequence shows a toast with empty text.
 */
fun CharSequence?.toast() = showAppToastText(this?.toString() ?: "")

fun Int.toastRes() = showAppToastRes(this)

fun Context.getResString(@StringRes resId: Int): String = getString(resId)

/**
 * The JvmName keeps this function from clashing on the JVM with the Context.getResString extension
 * above, which compiles to the same static signature.
 */
@JvmName("getResStringOf")
fun getResString(context: Context, @StringRes resId: Int): String = context.getString(resId)

fun loadAvatar(url: String?, imageView: ImageView) = loadImage(url, imageView, R.drawable.base_avatar_round)

/**
 * String?.loadAvatar(ImageView) and loadAvatar(String?, ImageView) would otherwise have identical
 * JVM signatures.
 */
@JvmName("loadAvatarOf")
fun String?.loadAvatar(imageView: ImageView) = loadAvatar(this, imageView)

/**
 * No placeholder is given, so the default placeholderAndError argument of loadImage is used.
 */
fun loadLevelImage(url: String?, imageView: ImageView) = loadImage(url, imageView)

/**
 * The image helpers under the names the live room binders call them by.
 */
object ImageExt {
    // The fully qualified name is needed because inside this object, a plain loadImage call would
    // resolve to this member and call itself.
    fun loadImage(url: String?, imageView: ImageView, placeHolderAndError: Int) =
        com.talvavan.base.ext.loadImage(url, imageView, placeHolderAndError)
}

/**
 * DimensionExt.dpToPx forwards to Int.dpToPx, so it also depends on AppContextHolder.
 */
object DimensionExt {
    fun dpToPx(dp: Int): Int = dp.dpToPx()
}
