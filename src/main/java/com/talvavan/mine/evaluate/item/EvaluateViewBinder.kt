/*
 * Binds one evaluation list item to a row: the reviewer's avatar and name, the date, the star
 * score, the text, the source tag, the reply, the complaint state and a pin toggle. Replying,
 * complaining, opening the detail and pinning are passed to the four constructor callbacks, so the
 * list host decides what they do. The binder opens a user's home page itself, through a service it
 * looks up by route. onCreateViewHolder inflates the layout, and onBindViewHolder fills it again
 * on every bind.
 */
package com.talvavan.mine.evaluate.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mine.MinePrefs
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.talvavan.base.ext.loadAvatar
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineEvaluateItemBinding
import com.talvavan.mine.enums.ComplainStatus
import com.talvavan.mine.enums.EvaluateSourceType
import com.talvavan.mine.evaluate.model.EvaluateModel
import com.talvavan.mine.evaluate.ui.dialog.EvaluationToppingDialog
import com.talvavan.teacherbase.ext.hide
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.setTextNullSafe
import com.talvavan.teacherbase.ext.show
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import com.noober.background.drawable.DrawableCreator
import com.talvavan.teacherbase.util.DensityUtil
import oms.mmc.util.DayKeyUtil

/**
 * 名称： [EvaluateViewBinder]
 * 描述： 我的评价
 */
class EvaluateViewBinder(
        private val clickReplyBlock: (EvaluateModel.ListModel) -> Unit,
        private val clickComplainBlock: (EvaluateModel.ListModel) -> Unit,
        private val clickItemBlock: (EvaluateModel.ListModel) -> Unit,
        private val toppingBlock: (EvaluateModel.ListModel) -> Unit
) : BoundaryItemBinder<EvaluateModel.ListModel, EvaluateViewBinder.ViewHolder>() {


    /**
     * Looked up on the first avatar or name click, then reused by every row this binder binds. The
     * cast throws if the route yields another type.
     */
    private val mUCenterService: UCenterService by lazy {
        TeacherRouter.navigate("/ucenters/main") as UCenterService
    }

    override fun onBindViewHolder(holder: ViewHolder, itemModel: EvaluateModel.ListModel) {
        loadAvatar(itemModel.avatar,holder.binding.avatar)
        holder.binding.nameView.text = itemModel.nickname
        holder.binding.avatar.setClickAction {
            mUCenterService.openUserHome(itemModel.userId)
        }
        holder.binding.nameView.setClickAction {
            mUCenterService.openUserHome(itemModel.userId)
        }
        val reject = itemModel.isReject
        // This reduces to reject == COMPLAIN.code, since the first test only fails when reject
        // equals the other code.
        val isComplain = reject != ComplainStatus.NO_COMPLAIN.code && reject == ComplainStatus.COMPLAIN.code
        val rejectReason = itemModel.rejectReason
        // Writes the empty-string default back into the shared model, so the empty checks below
        // and later binds never see null.
        itemModel.rejectReason = rejectReason ?: ""
        // isAgreeReject 1 with no reason means the complaint was upheld. With 0, the flags split
        // on whether a reason exists: for example, 0 with reason "x" sets only
        // isDisagreeComplainAndHasReason.
        val isAgreeComplain = itemModel.isAgreeReject == 1 && itemModel.rejectReason.isNullOrEmpty()
        val isDisagreeComplainAndHasReason = itemModel.isAgreeReject == 0 && itemModel.rejectReason.isNotEmpty()
        val isDisagreeComplainAndNoReason = itemModel.isAgreeReject == 0 && itemModel.rejectReason.isEmpty()
        if (itemModel.createAt != null) {
            // createAt holds seconds, so it is scaled to milliseconds before formatting as
            // month-day hour:minute.
            holder.binding.dateView.text = DayKeyUtil.formatDateWithPattern(itemModel.createAt!! * 1000L, "MM-dd HH:mm")
        }
        holder.binding.scoreRatingBar.rating = itemModel.score.toFloat()
        // The pin control only appears for scores of 4 or more. A score of 3 hides it, while 4 or
        // 5 shows it.
        holder.binding.tvToppingState.visibility = if (itemModel.score.toFloat() >= 4) View.VISIBLE else View.GONE
        // A pinned item shows a solid grey rounded label offering to unpin. An unpinned item shows
        // an outlined label offering to pin.
        if (itemModel.isTop) {
            holder.binding.tvToppingState.background = DrawableCreator.Builder().setCornersRadius(DensityUtil.dp2px(holder.context, 4f).toFloat())
                    .setSolidColor(Color.parseColor("#E5E5E5"))
                    .build()
            holder.binding.tvToppingState.text = "取消置顶"
        } else {
            holder.binding.tvToppingState.background = DrawableCreator.Builder().setCornersRadius(DensityUtil.dp2px(holder.context, 4f).toFloat())
                    .setStrokeWidth(1f)
                    .setStrokeColor(Color.parseColor("#d8d8d8"))
                    .build()
            holder.binding.tvToppingState.text = "置顶"
        }

        holder.binding.tvToppingState.setClickAction {
            // Only the first pin request, tracked in MinePrefs, goes through the dialog. The flag
            // is cleared before the dialog opens, so the dialog appears once even if the user
            // backs out. Unpinning and later pins call toppingBlock directly.
            if (!itemModel.isTop && MinePrefs.isFirstTopping()) {
                MinePrefs.dismissFirstTopping()
                EvaluationToppingDialog.show(holder.context) {
                    toppingBlock(itemModel)
                }
            } else {
                toppingBlock(itemModel)
            }
        }
        holder.binding.contentView.visibility = if (itemModel.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.contentView.text = itemModel.content
        // Any type code outside the three known sources yields "", which hides the tag below.
        val sourceText = when (itemModel.type) {
            EvaluateSourceType.NORMAL.code -> {
                holder.getString2(R.string.mine_evaluate_source_normal)
            }
            EvaluateSourceType.CONSULT.code -> {
                holder.getString2(R.string.mine_evaluate_source_consult)
            }
            EvaluateSourceType.QUICK_TEST.code -> {
                holder.getString2(R.string.mine_evaluate_source_quick_test)
            }
            else -> ""
        }
        holder.binding.sourceTag.apply {
            visibility = if (sourceText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setTextNullSafe(sourceText)
        }
        //回复
        holder.binding.replyView.visibility = if (itemModel.replyContent.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.replyView.text = itemModel.replyContent
        holder.binding.replyAction.apply {
            // The reply action is the inverse of replyView: it is offered only while no reply
            // exists.
            if (itemModel.replyContent.isNullOrEmpty()) show() else hide()
            setClickAction {
                clickReplyBlock(itemModel)

            }
        }
        holder.binding.complainAction.apply {
            // Once a complaint is filed, the label switches to the completed text in the hint
            // colour. The click below still goes to clickComplainBlock.
            if (isComplain) {
                text = holder.getString2(R.string.mine_text_complain_complete)
                setTextColor(holder.getColor2(R.color.base_txt_color_hint2))
            } else {
                text = holder.getString2(R.string.mine_text_complain)
                setTextColor(holder.getColor2(R.color.base_teacher_color_accent))
            }
        }
        holder.binding.complainResult.apply {
            if (isComplain) {
                // A result line is shown only for filed complaints, and not when the complaint was
                // rejected without a reason.
                if (isDisagreeComplainAndNoReason) hide() else show()
            } else {
                hide()
            }
            if (isAgreeComplain) {
                setTextNullSafe(holder.getString2(R.string.mine_evaluate_complain_agree))
            }

            if (isDisagreeComplainAndHasReason) {
                // A rejection that has a reason embeds that reason into the formatted string
                // resource.
                setTextNullSafe(holder.getFormattedString(R.string.mine_evaluate_complain_reject, itemModel.rejectReason
                        ?: ""))
            }
        }


        //投诉
        holder.binding.complainAction.setClickAction {
            clickComplainBlock(itemModel)
        }


        // The complain action is visible only within 7 days (604,800 seconds) of createAt,
        // compared in seconds. For example, an item created 700,000 seconds ago hides the action.
        // When createAt is null, the action is hidden, since the item's age cannot be known.
        val createAt = itemModel.createAt
        holder.binding.complainAction.visibility =
                if (createAt == null || System.currentTimeMillis() / 1000 - createAt > 7 * 24 * 60 * 60) View.GONE else View.VISIBLE



        // item点击事件
        holder.itemView.setClickAction {
            // Rows without detail ignore taps, so clickItemBlock only receives items that have a
            // detail to open.
            if (itemModel.hasDetail()) {
                clickItemBlock(itemModel)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because the list attaches the row itself.
        return ViewHolder(MineEvaluateItemBinding.inflate(inflater, parent, false))
    }


    /**
     * Holds the generated binding so onBindViewHolder can reach each view without lookups.
     */
    inner class ViewHolder(val binding: MineEvaluateItemBinding) : RViewHolder(binding.root) {


    }
}
