/*
 * Shows a sign-in success dialog whose body is one of two inner view classes, chosen by a type
 * constant. After onBindView has stored the root, the caller must call setType to inflate the body
 * and only then showSign to fill it. showSign sets the texts and then loads images in a chain: the
 * gift icon for slot 2, then slot 6, then the sign icon for the first roundsNumber slots. Only the
 * last callback hands the finished list to the SignView and redraws it. Each body starts an
 * endless rotation of its top image when created, and dismiss cancels it.
 */
package com.lanvovo.dashi.association.chat.room.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.room.model.bean.GroupSignModel
import com.lanvovo.dashi.association.chat.room.widget.SignView
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.view.BaseDialog
import mmc.image.ImageLoader2
import android.animation.ObjectAnimator

/**
 *
 *
 * **Summary:** <br></br>
 * 闯关签到成功
 *
 */

class CourseSignSuccessDialog(mContext: Context, lifecycle: LifecycleOwner) : BaseDialog(mContext, lifecycle) {
    private var signView: ISignView? = null
    private var rootView: View? = null
    /**
     * TYPE_SUCCESS selects SuccessSignView, and any other value selects WelfareSignView.
     */
    private var type = TYPE_SUCCESS


    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.association_dialog_course_sign_root
    }

    fun showSign(model: GroupSignModel, activity: Activity) {
        signView?.bindData(model, activity)
    }

    override fun onBindView(view: View) {
        // Only keeps the root here, because the body is inflated into it later by setType.
        rootView = view
    }

    fun setType(type: Int) {
        this.type = type
        // Throws if rootView is still null, which is the case before onBindView.
        initSignView(rootView!!)
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the endless rotation so the animator does not keep running after the dialog
        // closes.
        signView?.cancelAnimation()
    }

    private fun initSignView(view: View) {
        signView = if (type == TYPE_SUCCESS) SuccessSignView() else WelfareSignView()
        signView!!.onConfirm = {
            dismiss()
        }
        signView!!.initView(view)
    }

    override fun calculateSize(width: Int, height: Int): IntArray {
        // The width is 80% of the available width, so 1080 gives 864, and the height wraps
        // content.
        return intArrayOf((width * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    abstract class ISignView {
        var topImage: ImageView? = null
        var titleView: TextView? = null
        var signView: SignView? = null
        var confirmView: TextView? = null
        var continueView: TextView? = null
        private var animator: ObjectAnimator? = null
        var onConfirm: (() -> Unit)? = null
        val imageLoader = ImageLoader2.getInstance()

        @LayoutRes
        abstract fun getLayoutId(): Int

        open fun initView(view: View) {
            // The body layout is attached inside the dialog root, so the lookups below find the
            // views just inflated; the cast fails if the root is not a ViewGroup.
            inflateLayout(view as ViewGroup)
            topImage = view.findViewById(R.id.top)
            titleView = view.findViewById(R.id.title)
            signView = view.findViewById(R.id.signView)
            confirmView = view.findViewById(R.id.comfirm)
            continueView = view.findViewById(R.id.continues_sign)
            confirmView?.setOnClickHandler{ onConfirm?.invoke() }
            startRotation()
        }

        private fun inflateLayout(group: ViewGroup) {
            LayoutInflater.from(group.context)
                    .inflate(getLayoutId(), group, true)
        }

        private fun startRotation() {
            val animator = ObjectAnimator
                    .ofFloat(topImage, "rotation", 0.0f, 360.0f)
            // The image turns once every 5 seconds at constant speed and restarts from 0 until
            // cancelAnimation is called.
            animator.duration = 5000L
            animator.interpolator = LinearInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.start()
            this.animator = animator
        }

        fun cancelAnimation() {
            animator?.cancel()
            animator = null
        }

        open fun bindData(model: GroupSignModel, activity: Activity) {
            // roundsNumber is passed to the format string as text, so 3 becomes "3".
            titleView?.text = String.format(activity.resources.getString(R.string.association_course_sign_days), model.roundsNumber.toString())
            continueView?.text = model.bottomTip
            // The loaders below fill this copy of the SignView's bitmaps by index, so it needs at
            // least 7 entries, and info needs the same because slots 2 and 6 are read.
            val bitmaps: Array<Bitmap?> = signView!!.bitmaps.toTypedArray()
            loadFirstGift(model, activity, bitmaps)
        }

        private fun loadFirstGift(model: GroupSignModel, activity: Activity, bitmaps: Array<Bitmap?>) {
            val firstUrl = (model.info[2] as GroupSignModel.InfoBean).gift.icon
            signView?.loadBitmap(activity, firstUrl) { bitmap ->
                bitmap?.apply {
                    bitmaps[2] = this
                }
                loadSecondGift(model, activity, bitmaps)
            }
        }

        private fun loadSecondGift(model: GroupSignModel, activity: Activity, bitmaps: Array<Bitmap?>) {
            val secondUrl = (model.info[6] as GroupSignModel.InfoBean).gift.icon
            signView?.loadBitmap(activity, secondUrl) { bitmap ->
                bitmap?.apply {
                    bitmaps[6] = this
                }
                loadSignBitmap(model, activity, bitmaps)
            }
        }

        private fun loadSignBitmap(model: GroupSignModel, activity: Activity, bitmaps: Array<Bitmap?>) {
            signView?.loadBitmap(activity, model.icon) { bitmap ->
                bitmap?.apply {
                    // Fills slots 0 to roundsNumber-1 with the sign icon; for example,
                    // roundsNumber 3 fills 0, 1 and 2, replacing the gift icon loaded for slot 2.
                    for (i in 0 until model.roundsNumber) {
                        bitmaps[i] = this
                    }
                }
                // The list on the SignView is replaced only here, after all three loads have
                // finished.
                signView?.bitmaps = ArrayList(bitmaps.asList())
                signView?.refresh()
            }
        }

        fun setSignPosition(position: Int) {
            signView?.setSelectedPosition(position)
        }

    }

    /**
     * 闯关签到成功
     */
    class SuccessSignView : ISignView() {
        private var welfareView: TextView? = null


        override fun bindData(model: GroupSignModel, activity: Activity) {
            super.bindData(model, activity)
            // Only this variant shows topTip.
            welfareView?.text = model.topTip
        }

        override fun initView(view: View) {
            super.initView(view)
            welfareView = view.findViewById(R.id.welfare)
        }

        override fun getLayoutId(): Int {
            return R.layout.association_dialog_course_sign_success
        }


    }

    /**
     * 闯关签到福利成功
     */
    class WelfareSignView : ISignView() {
        private var rewardView: ImageView? = null


        override fun bindData(model: GroupSignModel, activity: Activity) {
            super.bindData(model, activity)
            // Picks the gift slot for the round: 3 rounds uses index 2, and any other count uses
            // index 6.
            val position = if (model.roundsNumber == 3) 2 else 6
            val mainImage = (model.info[position] as GroupSignModel.InfoBean).gift.mainImage
            imageLoader.loadImage(activity, mainImage, rewardView, -1)
        }

        override fun initView(view: View) {
            super.initView(view)
            setSignPosition(-1)
            rewardView = view.findViewById(R.id.reward)
        }

        override fun getLayoutId(): Int {
            return R.layout.association_dialog_course_sign_welfare_success
        }

    }

    companion object {
        /**
         * Values accepted by setType.
         */
        const val TYPE_SUCCESS = 1
        const val TYPE_WELFARE = 2
    }
}
