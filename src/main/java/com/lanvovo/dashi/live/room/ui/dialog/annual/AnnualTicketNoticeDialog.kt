/*
 * Fills an invite-progress notice dialog for an annual event from an IMAnnualModel. bindData sets
 * the close and invite actions, the invite label, the progress bar and the popularity text, and it
 * fills remain_count only while the model is waiting. showRemainTime writes to the same
 * remain_count view, so whichever of the two methods runs last decides that text.
 */
package com.lanvovo.dashi.live.room.ui.dialog.annual

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.room.widget.RedPacketProgressBar
import com.lanvovo.dashi.livestream.model.IMAnnualModel
import com.talvavan.base.ext.onClick
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

/**
 * 描述：新春公告窗
 */
class AnnualTicketNoticeDialog(context: Context, private val inviteAction: () -> Unit) : BaseDialog(context) {

    override fun getLayoutId() = R.layout.live_room_annual_ticket_nitice_dialog

    override fun calculateSize(screenWidth: Int, screenHeight: Int) = intArrayOf(WRAP_CONTENT, WRAP_CONTENT)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindView(view: View) {
        setCanceledOnTouchOutside(true)
    }

    /**
     * Each call registers the click handlers again. The invite label switches on isInvite(),
     * showing the continue text for users who have already invited.
     */
    fun bindData(annual: IMAnnualModel) {
        findViewById<ImageView>(R.id.close).onClick { dismiss() }
        findViewById<TextView>(R.id.invite).onClick { inviteAction() }
        findViewById<TextView>(R.id.invite).text = context.getString(
            if (annual.isInvite()) {
                R.string.live_annual_invite_continue
            } else {
                R.string.live_annual_invite_noe
            }
        )
        // When isWait() is false, remain_count is left as it was, for example holding an earlier
        // countdown from showRemainTime.
        if (annual.isWait()) {
            val builder = SpanBuilder()
            val full = context.getString(
                R.string.live_annual_need_invite,
                annual.getNeedCount().toString()
            )
            // Highlight the required count inside the formatted text
            val split = full.split(annual.getNeedCount().toString())
            builder.append(split[0])
            builder.appendSpan(annual.getNeedCount().toString(), ForegroundColorSpan(context.resources.getColor(R.color.base_orange)))
            builder.append(split[1])
            findViewById<TextView>(R.id.remain_count).text = builder
        }
        findViewById<RedPacketProgressBar>(R.id.progress).progress = annual.getProgress()
        findViewById<TextView>(R.id.hot_value).text =
            context.getString(R.string.live_annual_invite_people, annual.getLivePopularity().toString())
    }

    /**
     * This overwrites any highlighted need-count text that bindData placed in remain_count.
     */
    fun showRemainTime(remainTime: Int) {
        findViewById<TextView>(R.id.remain_count).text =
            context.getString(R.string.live_annual_need_start_after, remainTime.toString())
    }
}
