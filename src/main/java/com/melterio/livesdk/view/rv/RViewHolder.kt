/*
 * Wraps a RecyclerView item view and offers setters that address child views by id. Every id-based
 * setter goes through getView, which looks the id up in convertView once and keeps the result in
 * mViews, so later calls on the same holder reuse it. Most setters return this, so calls can be
 * chained; showViews and hideViews return nothing. The secondary constructor and the companion
 * builders take a separate context, which is stored in mContext.
 */
package com.melterio.livesdk.view.rv

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.util.Linkify
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melterio.livesdk.LiveSdk

/**
 * 带缓存的ViewHolder包装类
 * 默认用一个SparseArray缓存View，并持有一个mContext（使用convertView.getContext()自动绑定）
 * 链式操作时会对viewID对应的view做缓存
 * 避免重复调用convertView.findViewById(int i), 而减少View层次结构遍历的损耗
 * 链式调用时尽可能使用该Holder#getContext()方法获取context对象, 另外也不要把context直接用于有可能造成内存泄漏的情境
 * eg:
 * RViewHolder holder = RViewHolder.create(context, convertView);
 * holder.setTextString(R.id.tv_name, itemData.getName());
 * holder.setTextString(R.id.tv_type, itemData.getTypeString());
 * holder.setVisibleById(R.id.tv_state, true);
 */
@Suppress("UNUSED", "UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
open class RViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Always the same view as itemView, since both constructors assign it from the itemView
     * argument. getView searches only inside it, so cached entries stay valid for the life of the
     * holder.
     */
    var convertView: View = itemView
        private set

    /**
     * 用来缓存holder对上下文的引用
     */
    private var mContext: Context = itemView.context

    /**
     * 用来缓存holder内部所有View的SparseArray
     */
    private val mViews: SparseArray<View> = SparseArray()

    /**
     * Read from itemView on every access, so it can differ from mContext when a context was passed
     * to the secondary constructor. getString and getFormattedString use this context, while
     * setTextColorRes uses mContext.
     */
    val context: Context
        get() = itemView.context

    // Resources
    val resources: Resources
        get() = itemView.resources

    /**
     * Returns a packed ARGB int, the form that setTextColor and setBackgroundColor expect.
     */
    fun getColor(resId: Int): Int {
        return resources.getColor(resId)
    }
    fun getDimensionPixelSize(resId: Int): Int {
        return resources!!.getDimensionPixelSize(resId)
    }

    fun getDrawable(resId: Int): Drawable {
        return resources!!.getDrawable(resId)
    }
    fun getString(resStringId: Int): String {
        return context!!.resources.getString(resStringId)
    }

    /**
     * The formatArgs are spread into Resources.getString, which fills them in with String.format
     * rules; for example, a string "%1$d items" with the argument 3 gives "3 items".
     */
    fun getFormattedString(resStringId: Int, vararg formatArgs: Any?): String {
        return context!!.resources.getString(resStringId, *formatArgs)
    }


    /**
     * Replaces mContext with the given context; the convertView assignment repeats what the
     * primary constructor already did.
     */
    constructor(context: Context, itemView: View) : this(itemView) {
        this.mContext = context
        this.convertView = itemView
    }


    /**
     * 点击事件,直接用这方法setOnClickListener
     */
    fun setClickListener(view: View, listener: View.OnClickListener?): RViewHolder {
        // Uses the passed view directly and bypasses the mViews cache. A non-null listener also
        // makes the view clickable, and null removes the listener.
        view.setOnClickListener(listener)
        return this
    }

    fun setLongClickListener(view: View, listener: View.OnLongClickListener?): RViewHolder {
        view.setOnLongClickListener(listener)
        return this
    }

    fun setLongClickListenerById(viewId: Int, listener: View.OnLongClickListener?): RViewHolder {
        val view = getView<View>(viewId)
        view.setOnLongClickListener(listener)
        return this
    }

    fun setClickListenerById(viewId: Int, listener: View.OnClickListener?): RViewHolder {
        val view = getView<View>(viewId)
        view.setOnClickListener(listener)
        return this
    }

    /**
     * some widget params
     */
    fun setTouchListenerById(viewId: Int, listener: View.OnTouchListener?): RViewHolder {
        val view = getView<View>(viewId)
        view.setOnTouchListener(listener)
        return this
    }

    fun setTouchListener(view: View, listener: View.OnTouchListener?): RViewHolder {
        view.setOnTouchListener(listener)
        return this
    }

    fun setProgress(viewId: Int, progress: Int): RViewHolder {
        // The cast throws ClassCastException when the id belongs to a view that is not a
        // ProgressBar; the typed setters below follow the same rule for their own target type.
        val view = getView<View>(viewId) as ProgressBar
        view.progress = progress
        return this
    }

    fun setProgressAndMax(viewId: Int, progress: Int, max: Int): RViewHolder {
        val view = getView<View>(viewId) as ProgressBar
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // max 100, setting progress 150 first would store 100, while setting max to 200 first
        // keeps 150.
        view.max = max
        view.progress = progress
        return this
    }

    fun setMax(viewId: Int, max: Int): RViewHolder {
        val view = getView<View>(viewId) as ProgressBar
        view.max = max
        return this
    }

    fun setRating(viewId: Int, rating: Float): RViewHolder {
        val view = getView<View>(viewId) as RatingBar
        view.rating = rating
        return this
    }

    fun setRatingAndMax(viewId: Int, rating: Float, max: Int): RViewHolder {
        val view = getView<View>(viewId) as RatingBar
        // Same order as setProgressAndMax, so the rating is applied against the new max rather
        // than the old one.
        view.max = max
        view.rating = rating
        return this
    }

    fun setTagWithKey(viewId: Int, key: Int, tag: Any?): RViewHolder {
        val view = getView<View>(viewId)
        // The key must be a resource id, as View.setTag(int, Object) requires, and this keyed tag
        // leaves the plain tag set by setTag untouched.
        view.setTag(key, tag)
        return this
    }

    fun setTag(viewId: Int, tag: Any?): RViewHolder {
        val view = getView<View>(viewId)
        view.tag = tag
        return this
    }


    /**
     * simple setter/getter start
     */
    fun setText(viewId: Int, text: CharSequence?): RViewHolder {
        val view: View = getView(viewId)
        (view as TextView).setText(text)
        return this
    }

    fun setTextString(viewId: Int, text: String?): RViewHolder {
        val view: View = getView(viewId)
        (view as TextView).text = text
        return this
    }

    fun setTextColor(viewId: Int, textColor: Int): RViewHolder {
        val view: View = getView(viewId)
        (view as TextView).setTextColor(textColor)
        return this
    }

    /**
     * Takes a color resource id rather than a color int, and resolves it through mContext, which
     * may be the context passed to create or createFromLayout instead of the one from itemView.
     */
    fun setTextColorRes(viewId: Int, colorRes: Int): RViewHolder {
        val view: View = getView(viewId)
        (view as TextView).setTextColor(mContext.resources.getColor(colorRes))
        return this
    }


    /**
     * 设置字体类型，并为文本绘制加上亚像素标志
     *
     * @param viewIds  需要被设置的View的ids
     */
    fun setTypefaceForIds(typeface: Typeface?, vararg viewIds: Int): RViewHolder {
        for (viewId in viewIds) {
            val view: View = getView(viewId)
            (view as TextView).typeface = typeface
            // The OR keeps every paint flag the TextView already had and only adds subpixel text
            // positioning; with no ids the loop does nothing.
            view.setPaintFlags(view.getPaintFlags() or Paint.SUBPIXEL_TEXT_FLAG)
        }
        return this
    }

    fun setVisibleOrInvisibleById(viewId: Int, visible: Boolean): RViewHolder {
        val view = getView<View>(viewId)
        // INVISIBLE keeps the view's layout space, whereas setVisibleById uses GONE, which takes
        // the view out of layout.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setVisibleById(viewId: Int, visible: Boolean): RViewHolder {
        val view = getView<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Works on view objects instead of ids, skips the cache and returns Unit, so it cannot be
     * chained.
     */
    fun showViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.VISIBLE
        }
    }

    fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    fun addLinks(viewId: Int): RViewHolder {
        val view = getView<View>(viewId)
        // Scans only the text already set, so call it after setText or setTextString. The view
        // must be a TextView.
        Linkify.addLinks(view as TextView, Linkify.ALL)
        return this
    }

    fun setBackgroundColor(viewId: Int, color: Int): RViewHolder {
        val view = getView<View>(viewId)
        view.setBackgroundColor(color)
        return this
    }

    fun setBackgroundResource(viewId: Int, backgroundRes: Int): RViewHolder {
        val view = getView<View>(viewId)
        view.setBackgroundResource(backgroundRes)
        return this
    }

    fun setChecked(viewId: Int, checked: Boolean): RViewHolder {
        val view = getView<View>(viewId)
        (view as Checkable).isChecked = checked
        return this
    }

    fun setImageBitmap(viewId: Int, bitmap: Bitmap?): RViewHolder {
        val view = getView<View>(viewId)
        (view as ImageView).setImageBitmap(bitmap)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: Drawable?): RViewHolder {
        val view = getView<View>(viewId)
        (view as ImageView).setImageDrawable(drawable)
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): RViewHolder {
        val view = getView<View>(viewId)
        (view as ImageView).setImageResource(resId)
        return this
    }

    fun loadImage(viewId: Int, url: String, defaultResId: Int): RViewHolder {
        val iv = getView<ImageView>(viewId)
        // Passes the view, url and fallback resource to LiveSdk.liveSdkInterface; this holder does
        // no loading itself.
        LiveSdk.liveSdkInterface.loadImage(iv, url, defaultResId)
        return this
    }
    @SuppressLint("NewApi")
    fun setAlpha(viewId: Int, alpha: Float): RViewHolder {
        val view = getView<View>(viewId)
        // Alpha runs from 0 for fully transparent to 1 for fully opaque.
        view.alpha = alpha
        return this
    }
    /**
     * simple setter/getter end
     */


    /**
     * 按viewId返回对应缓存中的View，缓存中没有时从convertView中查找并缓存
     *
     * @param viewId viewId
     * @param <T>    目标View的类型
     * @return 目标viewId对应的View
     */
    fun <T : View?> getView(viewId: Int): T {
        // A cached null counts as a miss, so an id that is not in convertView is searched for
        // again on every call. The final cast is unchecked, so a wrong T only shows up where the
        // caller uses the result as that type.
        var view: View? = mViews!!.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            // Nothing ever removes entries, which works because convertView never changes after
            // construction.
            mViews.put(viewId, view)
        }
        return view as T
    }


    companion object {

        /**
         * Unlike the primary constructor, this keeps the given context in mContext for
         * setTextColorRes.
         */
        fun create(context: Context, itemView: View): RViewHolder {
            return RViewHolder(context, itemView)
        }

        fun createFromLayout(context: Context, parent: ViewGroup?, layoutId: Int): RViewHolder {
            // attachToRoot is false so that RecyclerView can attach the view itself. A non-null
            // parent only supplies layout params for the root element, and with null the root's
            // layout_ attributes are dropped.
            val itemView: View = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return RViewHolder(context, itemView!!)
        }
    }

}
