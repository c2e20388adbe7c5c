/*
 * Inflates a teacher card layout and fills it from an anchor model: avatar, text stats, tags and a
 * follow button that hides itself after the follow call runs its callback. It also sets the
 * background of the numbers block from the model's area type.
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

class SpecialTeacherInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // Because the layout is attached to this LinearLayout, the findViewById calls in setData
        // resolve inside the inflated card.
        LayoutInflater.from(context)
            .inflate(R.layout.live_sdk_teacher_info_item1, this, true)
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
                    // The toast and the hiding run only inside the follow callback, and
                    // item.isFollow is not updated.
                    LiveSdk.liveSdkInterface.showToast("已关注")
                    findViewById<BLTextView>(R.id.followTv).visibility = View.GONE
                }
            }
        }
        // Area types 3, 6 and 8 share one background and type 10 uses another. Any other value
        // leaves numLy with the background it already had, which on a rebound view comes from the
        // earlier item.
        when (item.areaType) {
            3, 6, 8 -> {
                findViewById<LinearLayout>(R.id.numLy).setBackgroundResource(R.drawable.live_sdk_teacher_ziying)
            }
            10 -> {
                findViewById<LinearLayout>(R.id.numLy).setBackgroundResource(R.drawable.live_sdk_teacher_daka_bg)

            }
        }

    }
}
