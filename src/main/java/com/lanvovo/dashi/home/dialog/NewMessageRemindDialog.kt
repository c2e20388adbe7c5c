/*
 * Shows an incoming IM notification as a popup pinned to the top of the screen. onCreate sets up
 * the window and the ScrollHideLayout root: scrolling it away dismisses the popup, and tapping the
 * content reports a click, routes the model's action through HomeService, then dismisses. render
 * must run before any tap, since the click handler dereferences mNotificationModel with !!. Each
 * render reports a popup event, restarts a five-second auto-dismiss, and fills the views in VIP or
 * normal style. The VIP pass saves the normal background and time colours so a later normal render
 * can restore them.
 */
package com.lanvovo.dashi.home.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.lanvovo.dashi.home.R
import com.lanvovo.dashi.livestream.model.IMNotificationModel
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.base.ext.isNotEmpty
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setGone
import com.talvavan.base.ext.setInvisible
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.setVisible
import com.talvavan.base.ext.timeAgo
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.talvavan.lingjidashi.base.lib.view.LImageView
import com.talvavan.lingjidashi.base.lib.view.LRelativeLayout
import com.talvavan.lingjidashi.base.lib.view.ScrollHideLayout
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.noober.background.view.BLImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class NewMessageRemindDialog(context: Context) : BasePopupView(context) {

    private var vScrollHideLayout: ScrollHideLayout? = null
    private var mNotificationModel: IMNotificationModel? = null
    private var mJob: Job? = null
    /**
     * Maps view ids to views, filled lazily by findCachedView so repeated renders skip
     * findViewById.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Holds the normal-style background and time colours, both captured during the first VIP
     * render. They stay null until then, so a normal render before any VIP one leaves the layout
     * defaults untouched.
     */
    private var normalBackground: Drawable? = null
    private var normalTimeColors: ColorStateList? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.home_dialog_new_message_remind_layout
    }

    private fun configureWindow() {
        dialog?.setCanceledOnTouchOutside(false)
        val window: Window? = dialog?.window
        window?.also {
            it.attributes?.also { attr ->
                // Touches outside the popup go through to the window below
                attr.flags =
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                // LayoutParams height is in raw pixels, so the window is 550 px tall on every
                // screen density.
                attr.height = 550
                attr.gravity = Gravity.TOP
                it.attributes = attr
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        configureWindow()
        vScrollHideLayout = findViewById(R.id.vRootView)
        vScrollHideLayout?.also { root ->
            root.setEnableScrollTopHide(true)
            root.setOnHideListener {
                dismiss()
            }
            root.findViewById<LRelativeLayout>(R.id.content).setOnClickHandler {
                // Picks the click event in the same order as render: synastry first, then VIP,
                // otherwise the generic event.
                if (mNotificationModel!!.messageType == "synastry") {
                    StatisticsReporter.reportDefaultEvent("synastry_message_warn_click", "合盘消息提醒浮窗_点击")
                } else if (mNotificationModel!!.vipTypeMessage) {
                    StatisticsReporter.reportDefaultEvent("SVIP_message_warn_click", "SVIP消息通知提醒_点击")
                } else {
                    StatisticsReporter.reportDefaultEvent("new_message_warn_click", "新消息提醒浮窗_点击")
                }
                // handleAction is called only when the "/homes/main" service is a HomeService;
                // otherwise the click is still reported and dismiss() still runs.
                val target = RouterUtils.getService("/homes/main")
                (target as? HomeService)?.run {
                    handleAction(
                        mNotificationModel?.action,
                        mNotificationModel?.actioncontent.toString()
                    )
                }
                dismiss()
            }
            // Pads the top by the status bar height so the content sits below the status bar while
            // the window is pinned to the top.
            root.setPadding(0, DensityUtils.getStatusBarHeight(root.context), 0, 0)
        }
    }

    fun render(notificationModel: IMNotificationModel) {
        hideScrollLayout()
        if (notificationModel.messageType == "synastry") {
            StatisticsReporter.reportDefaultEvent("synastry_message_warn", "合盘消息提醒浮窗_弹出")
        } else if (notificationModel.vipTypeMessage) {
            StatisticsReporter.reportDefaultEvent("SVIP_message_warn", "SVIP消息通知提醒_弹出")
        } else {
            StatisticsReporter.reportDefaultEvent("new_message_warn", "新消息提醒浮窗_弹出")
        }
        // A context that is not an Activity throws ClassCastException here.
        val activity = context as Activity
        if (activity is FragmentActivity) {
            // Cancelling the previous job makes every render restart the full five seconds.
            // Because the job is tied to the activity's lifecycleScope, it also ends when that
            // scope is cancelled.
            mJob?.cancel()
            // Dismiss automatically after five seconds
            mJob = activity.lifecycleScope.launch {
                delay(5000L)
                dismiss()
            }
        }
        this.mNotificationModel = notificationModel
        loadImage(notificationModel.avatar, findCachedView(R.id.avatar) as LImageView)
        (findCachedView(R.id.name) as TextView).text = notificationModel.title
        (findCachedView(R.id.vTime) as TextView).text =
            notificationModel.time?.let { timeAgo(it.toLong()) } ?: "刚刚"
        if (notificationModel.vipTypeMessage) {
            (findCachedView(R.id.normalBg) as ConstraintLayout).background?.let { normalBackground = it }
            if (normalTimeColors == null) normalTimeColors = (findCachedView(R.id.vTime) as TextView).textColors
            (findCachedView(R.id.normalBg) as ConstraintLayout).background = null
            (findCachedView(R.id.vipBg) as BLImageView).setVisible()
            (findCachedView(R.id.avatar) as LImageView).setInvisible()
            (findCachedView(R.id.vipLabel) as ImageView).setVisible()
            (findCachedView(R.id.reply) as TextView).setGone()
            (findCachedView(R.id.vTime) as TextView).setTextColor(Color.parseColor("#FF000000"))
            (findCachedView(R.id.vContent) as TextView).text =
                SpanBuilder(notificationModel.content).apply {
                    // Only the first highlight entry is coloured, and only where it first appears.
                    // For example, content "abc hello" with highlight ["hello"] gives indexOf 4
                    // and a span from 4 to 9. If the text is not found, indexOf returns -1 and no
                    // span is added.
                    if (notificationModel.highlight.isNotEmpty()) {
                        val startIndex =
                            notificationModel.content.indexOf(notificationModel.highlight[0])
                        if (startIndex >= 0) applySpan(
                            ForegroundColorSpan(Color.parseColor("#FFDD5A15")),
                            startIndex,
                            startIndex + notificationModel.highlight[0].length
                        )
                    }
                }
        } else {
            // Restores the values saved by a VIP render. If no VIP message has been rendered yet,
            // both are null and the layout's own background and colours remain.
            normalBackground?.let { (findCachedView(R.id.normalBg) as ConstraintLayout).background = it }
            (findCachedView(R.id.vipBg) as BLImageView).setGone()
            (findCachedView(R.id.avatar) as LImageView).setVisible()
            (findCachedView(R.id.vipLabel) as ImageView).setGone()
            (findCachedView(R.id.reply) as TextView).setVisible()
            normalTimeColors?.let { (findCachedView(R.id.vTime) as TextView).setTextColor(it) }
            (findCachedView(R.id.vContent) as TextView).text = notificationModel.content
            (findCachedView(R.id.reply) as TextView).text =
                notificationModel.buttonTitle ?: context.getString(R.string.home_reply)
        }
    }

    private fun hideScrollLayout() {
        vScrollHideLayout?.reset()
    }

    private fun findCachedView(id: Int): View? {
        // A lookup that returns null is not cached, so a missing id is searched again on every
        // call.
        return viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
    }

    /**
     * Slides the popup in from above and out upward over 500 ms each way. initAnimator starts the
     * view one full height above its resting position, and dismissal returns it there while fading
     * alpha to 0.
     */
    class SlideFadeAnimator : PopupAnimator() {
        // Start above the top edge
        override fun initAnimator() {
            targetView.translationY = -targetView.height.toFloat()
        }

        // Slide down and fade in
        override fun animateShow() {
            targetView.animate().translationY(0f).alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator()).setDuration(500).start()
        }

        // Slide up and fade out
        override fun animateDismiss() {
            targetView.animate().translationY(-targetView.height.toFloat()).alpha(0F)
                .setInterpolator(FastOutSlowInInterpolator()).setDuration(500).start()
        }

    }
}
