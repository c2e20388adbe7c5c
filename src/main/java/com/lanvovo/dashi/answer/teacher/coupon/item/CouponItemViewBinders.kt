package com.lanvovo.dashi.answer.teacher.coupon.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.coupon.model.CouponListModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskCouponListItemBinding
import com.lanvovo.dashi.answer.teacher.databinding.AnswerTeacherAskSelectCouponItemBinding
import com.talvavan.teacherbase.ext.setClickAction
import me.drakeet.multitype.ItemViewBinder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The texts a coupon row shows, shared by the two lists. */
object CouponTexts {
    /** Type 2 is a coupon without threshold, the rest need a minimum amount. */
    const val TYPE_NO_THRESHOLD = 2
    const val TYPE_THRESHOLD = 1

    fun typeName(view: View, model: CouponListModel): String = view.context.getString(
        if (model.type == TYPE_NO_THRESHOLD) R.string.answer_coupon_type_no_threshold else R.string.answer_coupon_type_threshold)

    fun requirement(view: View, model: CouponListModel): String =
        if (model.type == TYPE_NO_THRESHOLD || model.requireAmount.isNullOrEmpty() || model.requireAmount == "0")
            view.context.getString(R.string.answer_coupon_no_threshold)
        else view.context.getString(R.string.answer_coupon_require, model.requireAmount)

    fun validity(view: View, model: CouponListModel): String =
        view.context.getString(R.string.answer_coupon_valid_days, model.expireDay)

    fun usage(view: View, model: CouponListModel): String =
        view.context.getString(R.string.answer_coupon_usage, model.receiveNum ?: "0", model.useNum ?: "0")

    fun created(model: CouponListModel): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(model.createTime * 1000))
}

/**
 * A coupon of the send-coupon list (answer_teacher_ask_select_coupon_item): a tap selects it.
 */
class SelectCouponViewBinder(private val onSelect: (CouponListModel) -> Unit) :
    ItemViewBinder<CouponListModel, SelectCouponViewBinder.Holder>() {

    class Holder(val binding: AnswerTeacherAskSelectCouponItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(AnswerTeacherAskSelectCouponItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, item: CouponListModel) {
        val b = holder.binding
        b.couponName.text = item.describe
        b.couponPrice.text = item.amount
        b.yuanTv.setText(R.string.answer_coupon_yuan)
        b.couponType.text = CouponTexts.typeName(b.root, item)
        b.couponRequirePrice.text = CouponTexts.requirement(b.root, item)
        b.couponRequireDate.text = CouponTexts.validity(b.root, item)
        b.useStatistic.text = CouponTexts.usage(b.root, item)
        b.selectIv.setImageResource(if (item.isSelect) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        b.selectIv.isSelected = item.isSelect
        b.root.setClickAction { onSelect(item) }
    }
}

/**
 * A coupon of the coupon manager (answer_teacher_ask_coupon_list_item). In manage mode
 * (item.isCanOperate) its check box shows and a tap toggles it for taking off shelf.
 */
class ManageCouponViewBinder(private val onToggle: (CouponListModel) -> Unit) :
    ItemViewBinder<CouponListModel, ManageCouponViewBinder.Holder>() {

    class Holder(val binding: AnswerTeacherAskCouponListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(AnswerTeacherAskCouponListItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, item: CouponListModel) {
        val b = holder.binding
        b.couponName.text = item.describe
        b.couponPrice.text = item.amount
        b.yuanTv.setText(R.string.answer_coupon_yuan)
        b.couponType.text = CouponTexts.typeName(b.root, item)
        b.couponRequirePrice.text = CouponTexts.requirement(b.root, item)
        b.couponRequireDate.text = CouponTexts.validity(b.root, item)
        b.useStatistic.text = CouponTexts.usage(b.root, item)
        b.createTime.text = CouponTexts.created(item)
        b.tvIsPublic.setText(if (item.isPublic == 1) R.string.answer_coupon_public else R.string.answer_coupon_private)
        b.offShelfTv.visibility = if (item.isOnline) View.GONE else View.VISIBLE
        b.offShelfTv.setText(R.string.answer_coupon_off_shelf)
        b.selectIv.visibility = if (item.isCanOperate) View.VISIBLE else View.GONE
        b.selectIv.setImageResource(if (item.isSelect) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        b.root.setClickAction { if (item.isCanOperate) onToggle(item) }
    }
}
