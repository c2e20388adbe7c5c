/*
 * Binds one list row of a teacher's phone-call service card from a PhoneServiceModel and routes
 * its two taps outward. onCreateViewHolder inflates the row layout. onBindViewHolder reads the
 * user's SVIP state from AppPrefs to pick the card background, margins and which views show, then
 * fills the answer count and per-minute price from the model's user and colors highlight words in
 * the call description. A tap on the call area runs the block passed to the constructor. A tap on
 * the detail link reports a statistics event and opens the model's info URL through a HomeService
 * that is looked up from the router on first use and then reused.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import listener.ClickListener
import app.ui.RouterItemBinder
import com.lanvovo.dashi.service.home.HomeService
import com.lanvovo.dashi.ucenter.R
import com.lanvovo.dashi.ucenter.tcenter.model.PhoneServiceModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.base.AppPrefs
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.core.AppSettings
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder

/**
 * The binder does nothing for a call-area tap except run block.
 */
class PhoneServiceViewBinder(val block: () -> Unit) :
    RouterItemBinder<PhoneServiceModel, RViewHolder>() {

    /**
     * The router lookup runs once, on the first detail tap, and the cast throws ClassCastException
     * if the path yields something other than a HomeService.
     */
    private val homeServiceLazy: Lazy<HomeService> = lazy {
        RouterUtils.getService("/homes/main") as HomeService
    }

    override fun onBindViewHolder(holder: RViewHolder, phoneServiceModel: PhoneServiceModel) {
        val context = holder.getContext()
        val helpPersonNum = holder.getView<TextView>(R.id.tv_help_person_num)
        val callLayout = holder.getView<LinearLayout>(R.id.ll_call)
        val ingotEachMinute = holder.getView<TextView>(R.id.tv_ingot_each_minute)
        val viewBg: View = holder.getView(R.id.view_bg)
        val groupNotOpenSvip: Group =
            holder.getView(R.id.group_not_open_svip_view)
        val descView: TextView = holder.getView(R.id.tv_desc)
        val checkDetailView: TextView = holder.getView(R.id.tv_check_detail)
        val svipLable: ImageView = holder.getView(R.id.iv_svip_label)

        // Everything in this block needs a non-null user. With a null user, the background,
        // margins, visibility and both count texts keep whatever the recycled view last showed.
        phoneServiceModel.user?.let { user ->
            val isOpenSvip = AppPrefs.isOpenSvip()
            viewBg.setBackgroundResource(if (isOpenSvip) R.drawable.base_phone_service_bg else R.drawable.base_bg_6corner_ffffff)
            callLayout.isSelected = isOpenSvip
            groupNotOpenSvip.visibility = if (isOpenSvip) View.GONE else View.VISIBLE
            // The label shows only when the user has SVIP and the model marks today as a VIP day.
            // A missing svipInfoModel or flag counts as false.
            svipLable.visibility = if (isOpenSvip && phoneServiceModel.svipInfoModel?.isVipToday ?: false) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The cast assumes view_bg sits directly in a ConstraintLayout, and the params object
            // is changed in place.
            val layoutParams = viewBg.layoutParams as ConstraintLayout.LayoutParams
            // With SVIP the background fills the card edge to edge; without it, the background is
            // inset 33dp from the top and 4dp on the other sides.
            if (isOpenSvip) {
                svipLable.setImageResource(R.drawable.ucenter_svip_full_reduction_icon_open)
                layoutParams.topMargin = 0
                layoutParams.marginStart = 0
                layoutParams.marginEnd = 0
                layoutParams.bottomMargin = 0
            } else {
                layoutParams.topMargin = DensityUtils.dpToPx(context, 33f)
                layoutParams.marginStart = DensityUtils.dpToPx(context, 4f)
                layoutParams.marginEnd = DensityUtils.dpToPx(context, 4f)
                layoutParams.bottomMargin = DensityUtils.dpToPx(context, 4f)
            }

            // This check runs after the SVIP assignment above, so either setting forces the call
            // area unselected even for an SVIP user.
            if (AppSettings.getInstance().isChargeEnabled || AppSettings.getInstance().isDarkMode) {
                callLayout.isSelected = false
            }

            // answerCount and vocMinutePrice fill the format placeholders of these string
            // resources.
            helpPersonNum.text = context.resources.getString(
                R.string.ucenter_teacher_help_person_num_txt,
                user.answerCount
            )
            ingotEachMinute.text = context.resources.getString(
                R.string.ucenter_teacher_ignot_each_minute_txt,
                user.vocMinutePrice
            )
        }
        // Without svipInfoModel or its call (voc) text, descView keeps whatever text it had before.
        phoneServiceModel.svipInfoModel?.let {
            it.privileges?.describe?.voc?.let { teacherVoice ->
                val teacherVoiceHighlight =
                    SpanBuilder(teacherVoice.text)
                // Spans are added only when there is at least one highlight word and the text is
                // not empty; otherwise descView gets the plain text.
                if (!teacherVoice.highlight.isNullOrEmpty() && !TextUtils.isEmpty(
                        teacherVoice.text
                    )
                ) {
                    // indexOf finds only the first match, so a word that appears twice is colored
                    // once, and words not in the text are skipped. For example, in "call now, call
                    // later" the highlight "call" colors only the range 0 to 4.
                    teacherVoice.highlight.forEach { highlight ->
                        if (teacherVoice.text.contains(highlight)) {
                            val start = teacherVoice.text.indexOf(highlight)
                            teacherVoiceHighlight.applySpan(
                                ForegroundColorSpan(Color.parseColor("#C70E0E")),
                                start,
                                start + highlight.length
                            )
                        }
                    }
                }
                descView.text = teacherVoiceHighlight
            }
        }
        // Listeners are set again on every bind so that a recycled row acts on its current model.
        callLayout.setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View) {
                block.invoke()
            }
        })
        checkDetailView.setOnClickHandler {
            // The event is reported before the page opens. infoUrl is null when svipInfoModel is
            // missing, and it is passed to openUrl as is.
            StatisticsReporter.reportDefaultEvent("teacher_center_SVIP_call_check", "老师主页_通话模块_查看")
            resolveHomeService().openUrl(phoneServiceModel.svipInfoModel?.infoUrl)
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.ucenter_teacher_phone_service_item, parent, false))
    }

    /**
     * Reading value triggers the router lookup on the first call only.
     */
    private fun resolveHomeService(): HomeService {
        return homeServiceLazy.value
    }
}
