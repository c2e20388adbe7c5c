/*
 * Binds a CourseModel into a course row: loads its image, writes title, purchase count and price,
 * and makes the whole row open detail_rul through the service found at "/teacher_homes/main".
 */
package com.talvavan.home.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.base.ext.loadImage
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.home.model.CourseModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class CourseItemViewBinder : BoundaryItemBinder<CourseModel, RViewHolder>() {
	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
		return RViewHolder(inflater.inflate(R.layout.home_advanced_course_item, parent, false))
	}

	override fun onBindViewHolder(holder: RViewHolder, item: CourseModel) {

		holder.getView<ImageView>(R.id.image).loadImage(item.image, 0)

		holder.run {
			setText(R.id.titleTv, item.title)
			// purchase_count is the argument of the home_advanced_course_num format string, so the
			// wording around the number comes from resources.
			setText(R.id.numTv, getFormattedString(R.string.home_advanced_course_num, item.purchase_count))
			setText(R.id.priceTv, "¥${item.price}")
		}

		// The click covers the whole itemView. The url is opened before the event is recorded, so
		// a failing cast to HomeService throws before the event is sent.
		holder.itemView.setOnClickHandler {
			(TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.detail_rul)
			trackEvent("advance_course", "进阶tab-专业课程")
		}
	}
}
