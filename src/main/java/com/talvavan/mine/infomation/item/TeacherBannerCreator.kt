/*
 * Builds the pages of a banner carousel of strings. The first page shows the teacher's info card,
 * and every later page shows an image loaded from that page's string. One inflater, made from the
 * first context passed in, is reused for all pages.
 */
package com.talvavan.mine.infomation.item

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.talvavan.mine.R
import com.talvavan.mine.infomation.model.TeacherInfoModel
import com.talvavan.mine.infomation.view.TeacherInfoView

import mmc.image.ImageLoader2

import com.ms.banner.holder.BannerViewHolder

/**
 * 老师信息轮播布局
 */

class TeacherBannerCreator(
    private val activity: Activity?,
    private val teacherInfo: TeacherInfoModel?,
    private val clickCallback: TeacherInfoView.ActionListener
) :
    BannerViewHolder<String> {

    private var inflater: LayoutInflater? = null

    @SuppressLint("InflateParams")
    override fun createView(context: Context, i: Int, data: String): View {
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        // With a null parent the view is not attached, and the XML root's layout params are
        // ignored. The lint warning for this is suppressed above.
        val root = inflater!!.inflate(R.layout.mine_teacher_banner_item, null)
        val vImg = root.findViewById<ImageView>(R.id.img)
        val vTeacherInfoView = root.findViewById<TeacherInfoView>(R.id.teacher_info_view)
        vTeacherInfoView.setActionListener(clickCallback)
        vTeacherInfoView.setEnableEdit(false)
        // Position 0 gets the info card and does not use its data string. For example, with three
        // strings, pages 1 and 2 show images.
        if (i > 0) {
            vTeacherInfoView.visibility = View.GONE
            vImg.visibility = View.VISIBLE
            ImageLoader2.getInstance().load(activity, data, vImg, R.drawable.base_teacher_def_img_rect)

        } else {
            vTeacherInfoView.visibility = View.VISIBLE
            vImg.visibility = View.GONE
            // If teacherInfo is null, the elvis branch returns root with the card visible but
            // unfilled. Otherwise the same root is returned at the end.
            teacherInfo?.apply {
                vTeacherInfoView.setTeacherInfo(this)
            } ?: let { return root }
        }

        return root
    }
}
