/*
 * Binds a CardModel into two image buttons: isDiscount chooses the order image's picture, and each
 * image gets a click action that records an event and navigates to a route.
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.home.R
import com.talvavan.home.model.CardModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class CardItemViewBinder : BoundaryItemBinder<CardModel, RViewHolder>() {

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
		return RViewHolder(inflater.inflate(R.layout.home_card_item, parent, false))
	}

	override fun onBindViewHolder(holder: RViewHolder, model: CardModel) {
		// isDiscount true selects home_card_order_icon and false selects home_card_order_icon1;
		// both branches set the image, so a holder bound again never keeps its previous picture.
		if (model.isDiscount) {
			holder.setImageRes(R.id.orderIv, R.drawable.home_card_order_icon)
		} else {
			holder.setImageRes(R.id.orderIv, R.drawable.home_card_order_icon1)
		}

		holder.getView<ImageView>(R.id.orderIv).setClickAction {
			trackEvent("homepage_flash_order_package", "首页-闪测订单包")
			TeacherRouter.navigate("/teacher_home/home_flash_test_package")
		}

		// Unlike the order image, this handler navigates before recording its event.
		holder.getView<ImageView>(R.id.liveIv).setClickAction {
			TeacherRouter.navigate("/teacher_mine/live_list")
			trackEvent("homepage_live", "首页-直播广场")
		}
	}
}
