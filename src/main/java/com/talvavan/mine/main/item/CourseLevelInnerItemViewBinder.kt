/*
 * Binds one course level as a tappable image with a passed badge, and builds the study page URL
 * that a tap opens. A locked level only shows a toast. An unlocked one gets HomeService through
 * the router and opens the URL from buildUrl.
 */
package com.talvavan.mine.main.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.config.urls.AppUrls
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.mine.R
import com.talvavan.mine.main.model.CourseLevelModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class CourseLevelInnerItemViewBinder : BoundaryItemBinder<CourseLevelModel, RViewHolder>() {
    override fun onBindViewHolder(viewHolder: RViewHolder, model: CourseLevelModel) {
        val imageView = viewHolder.findViewById<ImageView>(R.id.home_imageview)
        val tvName = viewHolder.findViewById<ImageView>(R.id.home_passed)
        // The home_passed image shows only for passed levels and is removed from the layout
        // otherwise.
        tvName.visibility = if (model.isPass) View.VISIBLE else View.GONE
        imageView.loadImage(model.image)
        imageView.setClickAction {
            if (!model.isUnlock) {
                //待解锁状态，弹出toast
                val toastText = imageView.context.getString(R.string.mine_please_finish_the_previous_course_first)
                showToastGlobal(toastText)
            } else {
                // The router result is cast straight to HomeService, so this navigation path must
                // return that service.
                val homeService = RouterUtils.navigation("/teacher_homes/main") as HomeService
                homeService.openUrl(buildUrl(model.level))
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder =
        RViewHolder(inflater.inflate(R.layout.mine_study_item, parent, false))

    companion object {
        // The online teacher_study value is used only when it is non-empty, starts with http and
        // test URLs are off. Otherwise AppUrls.courseIndexUrl is used. The tab is one more than
        // level, so level 0 gives ?tab=1 and level 2 gives ?tab=3.
        fun buildUrl(level: Int): String {
            val basicUrl = OnlineConfig.getInstance().getOnlineParam("teacher_study", "")
            val url = if (!TextUtils.isEmpty(basicUrl)) {
                if (!basicUrl.startsWith("http") || TeacherPrefs.isTestUrl()) {
                    AppUrls.courseIndexUrl
                } else {
                    basicUrl
                }
            } else {
                AppUrls.courseIndexUrl
            }
            return "$url?tab=${level + 1}"
        }
    }
}
