/*
 * Inflates a teacher card layout into this row and fills it from an anchor model. setData can be
 * called again to rebind the same views. When the viewer does not follow the teacher yet, a follow
 * button sends a follow request and hides itself once that call runs its callback.
 */
package com.melterio.livesdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.ext.setOnClick
import com.melterio.livesdk.model.AnchorInfoModel

class NormalTeacherInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Passing true attaches the layout to this LinearLayout, so the findViewById calls in
        // setData search its children.
        LayoutInflater.from(context)
            .inflate(R.layout.live_sdk_teacher_info_item2, this, true)
    }

    fun setData(
        item: AnchorInfoModel
    ) {
        LiveSdk.liveSdkInterface.loadCircleImageUrl(findViewById<ImageView>(R.id.teacherAvatarIv), item.avatar)
        findViewById<TextView>(R.id.teacherNameTv).text = item.nickname //老师名称
        findViewById<TextView>(R.id.jobTitleTv).text =
            item.jobTitle + " | " //老师职位
        findViewById<TextView>(R.id.locationTv).text =
            item.location //来自 xx
        findViewById<TextView>(R.id.yearTv).text =
            item.year //服务xx年

        findViewById<TextView>(R.id.answerTv).text =
            item.answerCount //已答/解说

        findViewById<TextView>(R.id.fansTv).text =
            item.fans.toString() //粉丝

        findViewById<TextView>(R.id.scoreTv).text =
            item.score //评分
        findViewById<TextView>(R.id.serviceAreaTv).text =
            item.tags.joinToString("|") //服务领域

        if (item.isFollow) {
            findViewById<BLTextView>(R.id.followTv).visibility = View.GONE
        } else {
            findViewById<BLTextView>(R.id.followTv).visibility = View.VISIBLE
            findViewById<BLTextView>(R.id.followTv).setOnClick {
                LiveRoomManager.instance.apiViewModel.follow(context, item.uid) {
                    LiveSdk.liveSdkInterface.showToast("已关注")
                    // The button is hidden only from the callback, and item.isFollow stays
                    // unchanged.
                    findViewById<BLTextView>(R.id.followTv).visibility = View.GONE
                }
            }
        }

    }
}
