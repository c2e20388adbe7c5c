/*
 * Binds one AbilityDataModel into a card with three parallel columns, fed by consultanceAbility,
 * vocAbility and liveAbility. For each column, onBindViewHolder writes the average income, the
 * rank and the rank change as text. It then sets an up or down drawable on the change view, or
 * hides that view when the change is zero. Each column's layout gets a click action that records
 * an event and asks the service found at "/teacher_homes/main" to open that column's url.
 */
package com.talvavan.home.main.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.home.model.AbilityDataModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.setLeftDrawableRes
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import kotterknife.bindView

class AbilityViewBinder : BoundaryItemBinder<AbilityDataModel, AbilityViewBinder.ViewHolder>() {

	override fun onBindViewHolder(holder: ViewHolder, item: AbilityDataModel) {
		holder.run {
			setText(R.id.tv_title, getString(R.string.home_order_work_ability))
			// Prices get a full-width yen prefix and ranks a fixed text prefix, so an
			// averageIncome of 120 shows as "￥120".
			setText(R.id.tv_call_text, "￥${item.consultanceAbility.averageIncome}")
			setText(R.id.tv_voc_text, "￥${item.vocAbility.averageIncome}")
			setText(R.id.tv_live_text, "￥${item.liveAbility.averageIncome}")
			setText(R.id.tv_call_rank, "排名.${item.consultanceAbility.rank}")
			setText(R.id.tv_voc_rank, "排名.${item.vocAbility.rank}")
			setText(R.id.tv_live_rank, "排名.${item.liveAbility.rank}")
			// The change keeps its sign from string templating, so a rankChange of -2 reads "-2名"
			// and 3 reads "3名"; the drawable set below adds the direction.
			setText(R.id.tv_call_rank_icon, "${item.consultanceAbility.rankChange}名")
			setText(R.id.tv_voc_rank_icon, "${item.vocAbility.rankChange}名")
			setText(R.id.tv_live_rank_icon, "${item.liveAbility.rankChange}名")
			val callIcon = getView<TextView>(R.id.tv_call_rank_icon)
			val vocIcon = getView<TextView>(R.id.tv_voc_rank_icon)
			val liveIcon = getView<TextView>(R.id.tv_live_rank_icon)
			// All three icons are made visible first because the zero branches below only hide and
			// never show. Without this reset, a holder bound again after a zero change would keep
			// the view gone.
			callIcon.visibility = View.VISIBLE
			vocIcon.visibility = View.VISIBLE
			liveIcon.visibility = View.VISIBLE

			// Exactly one branch matches any Int: 3 sets the up drawable, -2 sets the down
			// drawable, and 0 hides the view while leaving whatever drawable it had.
			when {
				item.consultanceAbility.rankChange > 0 -> callIcon.setLeftDrawableRes(R.drawable.home_ability_up_icon)
				item.consultanceAbility.rankChange == 0 -> callIcon.visibility = View.GONE
				item.consultanceAbility.rankChange < 0 -> callIcon.setLeftDrawableRes(R.drawable.home_ability_down_icon)
			}

			when {
				item.vocAbility.rankChange > 0 -> vocIcon.setLeftDrawableRes(R.drawable.home_ability_up_icon)
				item.vocAbility.rankChange == 0 -> vocIcon.visibility = View.GONE
				item.vocAbility.rankChange < 0 -> vocIcon.setLeftDrawableRes(R.drawable.home_ability_down_icon)
			}

			when {
				item.liveAbility.rankChange > 0 -> liveIcon.setLeftDrawableRes(R.drawable.home_ability_up_icon)
				item.liveAbility.rankChange == 0 -> liveIcon.visibility = View.GONE
				item.liveAbility.rankChange < 0 -> liveIcon.setLeftDrawableRes(R.drawable.home_ability_down_icon)
			}

			getView<LinearLayout>(R.id.lay_call).apply {
				setClickAction {
					// The qualifier makes the binder, not the LinearLayout or holder in scope, the
					// receiver of trackEvent. The event is sent before the service lookup, whose
					// result is cast to HomeService and throws if it is any other type.
					this@AbilityViewBinder.trackEvent("homepage_business_diagnosis_consulting", "首页-业务诊断-咨询")
					(TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.consultanceAbility.url)
				}

			}

			getView<LinearLayout>(R.id.lay_voc).apply {
				setClickAction {
					// Same flow as the consulting column, with its own event name and
					// vocAbility.url.
					this@AbilityViewBinder.trackEvent("homepage_business_diagnosis_attachment", "首页-业务诊断-连线")
					(TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.vocAbility.url)
				}

			}

			getView<LinearLayout>(R.id.lay_live).apply {
				setClickAction {
					// Same flow again, opening liveAbility.url.
					this@AbilityViewBinder.trackEvent("homepage_business_diagnosis_live", "首页-业务诊断-直播")
					(TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.liveAbility.url)
				}
			}
		}

	}

	/**
	 * Inflated with attachToRoot false, so the parent only supplies layout params; the holder also
	 * receives the inflater's context.
	 */
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(inflater.context, inflater.inflate(R.layout.home_data_for_this_ability_item, parent, false))

	class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
		val layout: LinearLayout by bindView(R.id.ly_ability)
	}
}
