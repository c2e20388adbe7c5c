/*
 * Shows a teacher's level card. The constructor inflates the card layout into this view. setGrade
 * fills the texts and progress bar from a GradeInfoModel and attaches click actions that log
 * events and open the level explanation page or the score record screen. Children are looked up by
 * id on every call, so calling setGrade again overwrites the texts and replaces the click actions.
 */
package com.talvavan.teacherbase.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.urls.AppUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.base.ext.setNumberTypeface
import com.talvavan.teacherbase.R
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.model.GradeInfoModel
import com.talvavan.teacherbase.router.TeacherRouter
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLLinearLayout

/**
 * Description: 等级
 */
class GradeView : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // lets findViewById in setGrade reach them.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mine_level_info_layout, this, true)
        initViews(view)
    }

    private fun initViews(view: View) {}

    @SuppressLint("SetTextI18n")
    fun setGrade(gradeInfoModel: GradeInfoModel) {
        findViewById<TextView>(R.id.tv_minus_points).text =
            "-" + gradeInfoModel.subPoint
        findViewById<TextView>(R.id.tv_add_points).text =
            "+" + gradeInfoModel.plusPoint
        findViewById<TextView>(R.id.tv_level).text =
            "LV." + gradeInfoModel.level
        findViewById<TextView>(R.id.tv_level).setNumberTypeface(context)
        findViewById<TextView>(R.id.tv_rank).text =
            gradeInfoModel.levelRank.toString()
        findViewById<TextView>(R.id.tv_progress).text =
            String.format("%s/%s", gradeInfoModel.levelPoint, gradeInfoModel.upPoint)
        // For levelPoint 30 and upPoint 120, the progress text reads 30/120 and the tip says 90
        // points remain. A difference of exactly zero still shows the tip; only a negative one
        // hides it.
        if (gradeInfoModel.upPoint - gradeInfoModel.levelPoint < 0) {
            findViewById<TextView>(R.id.tv_upgrade_tip).visibility =
                View.GONE
        } else {
            findViewById<TextView>(R.id.tv_upgrade_tip).text =
                String.format("还差%s积分升级", gradeInfoModel.upPoint - gradeInfoModel.levelPoint)
            findViewById<TextView>(R.id.tv_upgrade_tip).visibility =
                View.VISIBLE
        }
        // The percentage is truncated by toInt, so 30 of 120 gives 25. Any exception while
        // computing it sets the bar to 0 instead of failing the whole bind.
        try {
            val p = gradeInfoModel.levelPoint
            val i = (100 * p / gradeInfoModel.upPoint).toInt()
            findViewById<ProgressBar>(R.id.progress_bar).progress = i
        } catch (e: Exception) {
            findViewById<ProgressBar>(R.id.progress_bar).progress = 0
        }
        findViewById<TextView>(R.id.illustrateTv).setClickAction {
            trackEvent("homepage_level_explain", "首页-我的等级-等级说明")
            val url = OnlineConfig.getInstance()
                .getOnlineParam("teacher_level_introduce", AppUrls.teacherRankUrl)
            (TeacherRouter.navigate("/homes/main") as HomeService).openUrl(url)
        }
        // Opens the same configurable URL as the explanation label, with AppUrls.teacherRankUrl as
        // fallback, but logs no event.
        findViewById<BLConstraintLayout>(R.id.leaveLay).setClickAction {
            val url = OnlineConfig.getInstance()
                .getOnlineParam("teacher_level_introduce", AppUrls.teacherRankUrl)
            (TeacherRouter.navigate("/homes/main") as HomeService).openUrl(url)
        }
        findViewById<BLLinearLayout>(R.id.ll_add_points).setClickAction {
            trackEvent("homepage_level_today_bonus", "首页-我的等级-今日加分")
            // The score record screen gets type 1 here for today's added points and type 2 below
            // for deducted points.
            ARouter.getInstance().build("/teacher_home/home_score_record").withInt("type", 1).navigation()
        }
        findViewById<BLLinearLayout>(R.id.ll_minus_points).setClickAction {
            trackEvent("homepage_level_today_subtractive", "首页-我的等级-今日扣分")
            ARouter.getInstance().build("/teacher_home/home_score_record").withInt("type", 2).navigation()
        }


        var tv_content = ""
        // Each task name is followed by a newline, so the text ends with one. An empty task list
        // gives an empty range and an empty label.
        for (i in 0..gradeInfoModel.upgradeTask.size - 1){
            tv_content += gradeInfoModel.upgradeTask.get(i).name + "\n"
        }

        findViewById<TextView>(R.id.missionTv).setText(tv_content)
    }
}
