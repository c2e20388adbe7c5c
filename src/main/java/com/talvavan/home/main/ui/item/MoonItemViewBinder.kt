/*
 * Renders one home-page card from a MoonModel, with a monthly amounts section and a
 * business-ability section that are each filled only when their sub-model is non-null. The amounts
 * section chooses its titles and routes by TeacherLoginPrefs.isSalesOrSelf(). It writes the real
 * values first and then masks them when isHideData is set. The eye icon flips that flag on the
 * model itself, so the choice survives a rebind of the same model. The ability section ties a
 * RadioGroup to onAbilityTabChecked, which swaps the data list shown in AbilityDataView and tracks
 * the tab.
 */
package com.talvavan.home.main.ui.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.talvavan.home.R
import com.talvavan.home.main.ui.widget.AbilityDataView
import com.talvavan.home.model.EfficiencyDataModel
import com.talvavan.home.model.MoonModel
import com.talvavan.service.mine.MineService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class MoonItemViewBinder : BoundaryItemBinder<MoonModel, RViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val itemView = inflater.inflate(R.layout.home_moon_item, parent, false)
        return RViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RViewHolder, model: MoonModel) {

        // When monthServiceDataModel is null, this block is skipped and the row keeps the texts
        // and click actions from its last bind.
        model.monthServiceDataModel?.let { monthServiceDataModel ->
            if (TextUtils.isEmpty(monthServiceDataModel.totalAmount)) {
                // An empty or null total shows "0" rather than a blank.
                holder.setText(R.id.moonNumTv, "0")
            } else {
                holder.setText(R.id.moonNumTv, monthServiceDataModel.totalAmount)
            }
            // Sales or self accounts get the flow-style titles and no estimate row; other accounts
            // also see the estimated amount.
            if (TeacherLoginPrefs.isSalesOrSelf()) {
                holder.setText(R.id.titleTv, "本月流水(元)")
                holder.setText(R.id.yesterdayTitleTv, "今日流水")
                holder.setText(R.id.detailTv, "流水明细")
                holder.setVisible(R.id.estimateTitleTv, false)
                holder.setVisible(R.id.estimateNumTv, false)
            } else {
                holder.setText(R.id.titleTv, "本月收益(元)")
                holder.setText(R.id.yesterdayTitleTv, "昨日收益")
                holder.setText(R.id.detailTv, "收益明细")
                holder.setVisible(R.id.estimateTitleTv, true)
                holder.setVisible(R.id.estimateNumTv, true)
            }
            holder.setText(R.id.yesterdayNumTv, monthServiceDataModel.lastAmount)
            holder.setText(R.id.estimateNumTv, monthServiceDataModel.planAmount)
            // The masking runs after the real values are written, so it overwrites them and the
            // row starts in whichever state the model last stored.
            if (monthServiceDataModel.isHideData) {
                holder.setText(R.id.moonNumTv, "****")
                holder.setText(R.id.yesterdayNumTv, "****")
                holder.setText(R.id.estimateNumTv, "****")
                holder.setImageRes(R.id.eyeIv, R.drawable.home_see_close_icon)
            } else {
                holder.setImageRes(R.id.eyeIv, R.drawable.home_see_open_icon)
            }
            // Shows the sum of the two counts as one number, for example scNumber 3 and askNumber
            // 4 show "7".
            holder.setText(
                R.id.numTv1,
                (monthServiceDataModel.scNumber.toInt() + monthServiceDataModel.askNumber.toInt()).toString()
            )
            holder.setText(R.id.numTv2, monthServiceDataModel.consultanceNumber)
            holder.setText(R.id.numTv3, monthServiceDataModel.voiceLinkNumber)
            holder.setText(R.id.numTv4, monthServiceDataModel.repurchase)

            // The detail link opens the sales or the regular income page by role, but it records
            // the same event either way.
            holder.findViewById<View>(R.id.detailTv).setClickAction {
                val mineService = TeacherRouter.navigate("/teacher_mines/main") as MineService
                if (TeacherLoginPrefs.isSalesOrSelf()) {
                    mineService.openMonthIncomeSales()
                } else {
                    mineService.openMonthIncome()
                }
                trackEvent(
                    monthServiceDataModel,
                    "homepage_month_income_detail",
                    "首页-本月数据-收益明细"
                )
            }
            // Unlike detailTv, the counts area always opens the regular income page, whatever the
            // role.
            holder.findViewById<View>(R.id.numLay).setClickAction {
                val mineService = TeacherRouter.navigate("/teacher_mines/main") as MineService
                mineService.openMonthIncome()
                trackEvent(
                    monthServiceDataModel,
                    "homepage_month_income_detail",
                    "首页-本月数据-收益明细"
                )
            }
            // Toggles between showing the amounts and masking them
            holder.findViewById<View>(R.id.eyeIv).setClickAction {
                // Restoring repeats the bind-time rule for the total, so an empty total comes back
                // as "0" rather than blank.
                if (monthServiceDataModel.isHideData) {
                    if (TextUtils.isEmpty(monthServiceDataModel.totalAmount)) {
                        holder.setText(R.id.moonNumTv, "0")
                    } else {
                        holder.setText(R.id.moonNumTv, monthServiceDataModel.totalAmount)
                    }
                    holder.setText(R.id.yesterdayNumTv, monthServiceDataModel.lastAmount)
                    holder.setText(R.id.estimateNumTv, monthServiceDataModel.planAmount)
                    holder.setImageRes(R.id.eyeIv, R.drawable.home_see_open_icon)
                } else {
                    holder.setText(R.id.moonNumTv, "****")
                    holder.setText(R.id.yesterdayNumTv, "****")
                    holder.setText(R.id.estimateNumTv, "****")
                    holder.setImageRes(R.id.eyeIv, R.drawable.home_see_close_icon)
                }
                // The flag is flipped after the views change, and it is stored on the model, so a
                // later bind of this model shows the same state.
                monthServiceDataModel.isHideData = !monthServiceDataModel.isHideData
            }
        }

        model.abilityDataModel?.let { abilityDataModel ->
            holder.setVisible(R.id.abilityContent, true)
            val radioGroup = holder.findViewById<RadioGroup>(R.id.abilityRadioGroup)
            val abilityDataView = holder.findViewById<AbilityDataView>(R.id.abilityDataView)
            // The listener is set before radio1 is checked, so that check fires it when radio1 was
            // not already selected, which tracks the tab event and loads its data.
            radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
                onAbilityTabChecked(
                    abilityDataModel,
                    abilityDataView,
                    group,
                    checkedId
                )
            }
            holder.findViewById<RadioButton>(R.id.radio1).isChecked = true
            // Checking an already checked radio1 raises no change event, so the first tab's data
            // is loaded here as well for that case.
            abilityDataView.setData(abilityDataModel.sc_efficiency)
        }
    }

    /**
     * Maps the checked tab to its efficiency list and tracks a per-tab event; any other checkedId
     * changes nothing.
     */
    private fun onAbilityTabChecked(
        efficiencyDataModel: EfficiencyDataModel,
        abilityDataView: AbilityDataView,
        group: RadioGroup?,
        checkedId: Int
    ) {
        when (checkedId) {
            R.id.radio1 -> {
                trackEvent(
                    efficiencyDataModel,
                    "homepage_operation_priority_order",
                    "首页-业务能力数据-闪测tab"
                )
                abilityDataView.setData(efficiencyDataModel.sc_efficiency)
            }
            R.id.radio2 -> {
                trackEvent(
                    efficiencyDataModel,
                    "homepage_operation_consult",
                    "首页-业务能力数据-咨询tab"
                )
                abilityDataView.setData(efficiencyDataModel.consult_efficiency)
            }
            R.id.radio3 -> {
                trackEvent(
                    efficiencyDataModel,
                    "homepage_operation_consult_chat",
                    "首页-业务能力数据-咨询私聊tab"
                )
                abilityDataView.setData(efficiencyDataModel.free_chat_efficiency)
            }
        }
    }

}
