/*
 * Binds one order record for the flow detail list. The record shows its time, amount, user
 * nickname and avatar, and a title chosen from the order type. One constructor flag sets the
 * background color and the "refund" or "flow" label for every row this binder draws. For
 * flash-test and consult orders, a detail link calls the answers service resolved through the
 * router. Flash tests open the assessment tool by id; consult orders open the order detail by the
 * room's sender uid and room id.
 */
package com.talvavan.mine.money.item

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.list.RViewHolder
import com.talvavan.mine.R
import com.talvavan.mine.enums.FlowingWaterOrderType
import com.talvavan.mine.money.model.FlowingWaterRefundModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.teacherbase.router.TeacherRouter
import com.noober.background.drawable.DrawableCreator
import app.ui.RouterItemBinder
import java.text.SimpleDateFormat
import java.util.Date

class FlowingWaterRefundItem(private val isRefund: Boolean) : RouterItemBinder<FlowingWaterRefundModel, RViewHolder>() {
    /**
     * This is resolved once per binder instance and reused by every row's click handler.
     */
    private val answerService: AnswerService

    init {
        // The cast throws if the route yields nothing or an object of another type, so
        // construction fails instead of a later click.
        answerService = TeacherRouter.navigate("/teacher_answers/main") as AnswerService
    }

    override fun onBindViewHolder(holder: RViewHolder, item: FlowingWaterRefundModel) {
        // created_at is in seconds and Date takes milliseconds; for example, 90 becomes 90000 ms,
        // shown as local time.
        holder.setText(R.id.timeTv, SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(item.created_at * 1000)))
        holder.setText(R.id.moneyTv, item.amount)
        holder.setText(R.id.nameTv, item.user_info.nickname)
        val contentLay = holder.getView<ConstraintLayout>(R.id.itemContent)
        // The flag applies to the whole binder, not to each item: a refund list gets a light grey
        // rounded card, and the flow list a white one.
        if (isRefund) {
            contentLay.setBackground(
                DrawableCreator.Builder().setSolidColor(Color.parseColor("#F6F7FC")).setCornersRadius(16f).build()
            )
            holder.setText(R.id.typeTv, "退款")
        } else {
            contentLay.setBackground(
                DrawableCreator.Builder().setSolidColor(Color.parseColor("#ffffff")).setCornersRadius(16f).build()
            )
            holder.setText(R.id.typeTv, "流水")
        }
        loadImage(item.user_info.getAvatar(), holder.getView<ImageView>(R.id.avatarIv))
        // Each known order type maps to a title. A type outside these seven leaves the title text
        // unchanged by this method.
        if (item.getType() == FlowingWaterOrderType.SC.getType()) {
            holder.setText(R.id.titleTv, "闪测订单")
        } else if (item.getType() == FlowingWaterOrderType.VOC.getType()) {
            holder.setText(R.id.titleTv, "连线订单")
        } else if (item.getType() == FlowingWaterOrderType.REWARD.getType()) {
            holder.setText(R.id.titleTv, "打赏订单")
        } else if (item.getType() == FlowingWaterOrderType.CONSULT.getType()) {
            holder.setText(R.id.titleTv, "咨询室订单")
        } else if (item.getType() == FlowingWaterOrderType.LIVE.getType()) {
            holder.setText(R.id.titleTv, "直播订单")
        } else if (item.getType() == FlowingWaterOrderType.GOODS.getType()) {
            holder.setText(R.id.titleTv, "商品订单")
        } else if (item.getType() == FlowingWaterOrderType.OTHER.getType()) {
            holder.setText(R.id.titleTv, "其他订单")
        }
        val detailTv: TextView = holder.getView(R.id.detailTv)
        // Only flash-test and consult orders get a detail link. Every other type hides it as
        // INVISIBLE, which keeps its layout space, so rows stay aligned.
        if (item.getType() == FlowingWaterOrderType.SC.getType() || item.getType() == FlowingWaterOrderType.CONSULT.getType()) {
            detailTv.setVisibility(View.VISIBLE)
            // The handler checks the type again at click time and does nothing when the id or the
            // room info is null.
            detailTv.setOnClickHandler {
                if (item.getType() == FlowingWaterOrderType.SC.getType()) {
                    if (item.getId() != null) {
                        answerService.openAssessTools(item.getId())
                    }
                } else if (item.getType() == FlowingWaterOrderType.CONSULT.getType()) {
                    if (item.getRoom_info() != null) {
                        answerService.openOrderDetail(
                            item.getRoom_info().getFrom_uid(),
                            item.getRoom_info().getRoom_id()
                        )
                    }
                }
            }
        } else {
            detailTv.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Every row uses the same layout; the look differs only through the isRefund branch above.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(R.layout.mine_flowing_water_refurd_item, parent, false)
        )
    }
}
