/*
 * Shows a centered popup comparing the current user's vote count and rank with two other entries
 * from the model, and uses the vote count and rank saved in TeacherPrefs from the previous showing
 * as the starting values. onCreate fills the three rows, picks a message and positions the three
 * row layouts. If nothing was saved, it counts the numbers up at once. Otherwise, after 500 ms,
 * animateEntrance slides the rows with translateLayouts, and startNumberAnimations runs when the
 * third row's slide ends. The new rank and vote number are written back to prefs at the end of
 * onCreate, so the next showing starts from them.
 */
package com.talvavan.home.main.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.gcssloop.widget.RCImageView
import com.talvavan.base.ext.loadImageDefault
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.home.model.CeremonyUserRankModel
import com.talvavan.teacherbase.core.TeacherPrefs
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLConstraintLayout
import com.melterio.livesdk.util.ScreenUtils

class CeremonyRankDialog(context: Context, val model: CeremonyUserRankModel) :
    CenterPopupView(context) {
    /**
     * Maps a resource id to the view found for it. An id that findViewById cannot resolve is not
     * stored, so it is looked up again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Both values are read when the dialog object is built, before onCreate overwrites these keys,
     * so they hold the previous showing's values. A value of 0 counts as nothing saved.
     */
    private val voteNum = TeacherPrefs.getInt("ceremony_vote_num", 0)
    private val voteRank = TeacherPrefs.getInt("ceremony_vote_rank", 0)

    override fun getImplLayoutId(): Int {
        return R.layout.home_ceremony_rank_dialog
    }

    override fun onCreate() {
        super.onCreate()
        (getCachedView(R.id.nameTv1) as TextView).text = model.oneRank.nickname
        (getCachedView(R.id.voteNum1Tv) as TextView).text = model.oneRank.vote_number.toString()
        (getCachedView(R.id.rank1Tv) as TextView).text = model.oneRank.rank.toString()
        (getCachedView(R.id.avatarIv1) as RCImageView).loadImageDefault(model.oneRank.avatar)
        (getCachedView(R.id.nameTv2) as TextView).text = model.twoRank.nickname
        (getCachedView(R.id.voteNum2Tv) as TextView).text = model.twoRank.vote_number.toString()
        (getCachedView(R.id.rank2Tv) as TextView).text = model.twoRank.rank.toString()
        (getCachedView(R.id.avatarIv2) as RCImageView).loadImageDefault(model.twoRank.avatar)
        (getCachedView(R.id.nameTv3) as TextView).text = model.meRank.nickname
        (getCachedView(R.id.voteNum3Tv) as TextView).text = voteNum.toString()
        (getCachedView(R.id.rank3Tv) as TextView).text = voteRank.toString()
        (getCachedView(R.id.avatarIv3) as RCImageView).loadImageDefault(model.meRank.avatar)
        //根据排名显示对应文字
        if (model.meRank.rank == 1) {
            (getCachedView(R.id.contentTv) as TextView).text = "太棒啦，您的排名上升到第一名啦，加油保住第一哦！"
        } else if (voteRank != 0 && voteNum != 0) {
            // This branch is reached only when the current rank is not 1 and both saved values are
            // non-zero. The model's isTop result then picks between the two remaining messages.
            if (model.isTop()) {
                (getCachedView(R.id.contentTv) as TextView).text = "太棒啦，您的排名上升啦，继续加油，争取更高名次吧！"
            } else {
                (getCachedView(R.id.contentTv) as TextView).text = "糟糕，您的排名被赶超了，今天要加油往上冲哦！"
            }
        }

        // All row offsets are combinations of these two pixel values. For example, with l1Y = 54
        // and space = 10, position 0 moves lay1 and lay2 down 54 and lay3 up 2*54+10 = 118.
        var l1Y = ScreenUtils.dpToPx(context, 54F).toFloat()
        var space = ScreenUtils.dpToPx(context, 10F).toFloat()
        (getCachedView(R.id.closeIv) as ImageView).setOnClickHandler {
            dismiss()
        }

        // When both saved values are zero, the rows jump straight to their arrangement and only
        // the numbers animate. For a defaultPosition of 2, the rows stay where the layout puts
        // them.
        if (voteRank == 0 && voteNum == 0) {
            //本地没有上次的票数和排名
            when (model.defaultPosition) {
                0 -> {
                    placeLayouts(l1Y, l1Y, -2 * l1Y - space)

                }
                1 -> {
                    placeLayouts(0f, l1Y + space, -l1Y)

                }
            }
            startNumberAnimations()
        } else {
            // translationYBy adds to the current offset. This pre-placement is therefore combined
            // with the further slide that animateEntrance applies later for the same rows.
            if (!model.isTop()) {
                placeLayouts(l1Y, l1Y, -2 * l1Y - space)
            }
            // The slide starts 500 ms after onCreate, posted on the main thread's looper.
            Handler(Looper.getMainLooper()).postDelayed({
                animateEntrance(this, l1Y, space)
            }, 500)
        }
        //存储票数和排名到本地
        TeacherPrefs.putInt("ceremony_vote_rank", model.meRank.rank)
        // Saved after the fields were read, so only the next dialog instance sees these as the
        // previous values.
        TeacherPrefs.putInt("ceremony_vote_num", model.meRank.vote_number)
    }

    // 辅助方法：布局位移动画
    private fun translateLayouts(y1: Float, y2: Float, y3: Float) {
        (getCachedView(R.id.lay1) as BLConstraintLayout).animate().translationYBy(y1).setDuration(1000)
        (getCachedView(R.id.lay2) as BLConstraintLayout).animate().translationYBy(y2).setDuration(1000)
        (getCachedView(R.id.lay3) as BLConstraintLayout).animate().translationYBy(y3).setDuration(1000)
            .withEndAction(){
                // Only lay3 carries the end action. All three slides last 1000 ms, so the count-up
                // starts once the rows have finished moving.
                onLayoutAnimationEnd(this)
            }
    }

    //根据排名是否上升和默认位置执行不同的动画逻辑
    private fun animateEntrance(dialog: CeremonyRankDialog, l1Y: Float, space: Float) {
        // When isTop is true, positions 0 and 1 slide and position 2 only counts. Otherwise
        // position 0 only counts, and 1 and 2 slide. Any other defaultPosition runs no animation
        // at all. Example: not top, position 2 moves lay1 and lay2 up by l1Y and lay3 down by
        // 2*l1Y+space.
        if (dialog.model.isTop()) {
            when (dialog.model.defaultPosition) {
                0 -> dialog.translateLayouts(l1Y, l1Y, -2 * l1Y - space)
                1 -> dialog.translateLayouts(0f, l1Y + space, -l1Y)
                2 -> dialog.startNumberAnimations()
            }
        } else {
            when (dialog.model.defaultPosition) {
                0 -> dialog.startNumberAnimations()
                1 -> dialog.translateLayouts(-l1Y - space, 0f, l1Y)
                2 -> dialog.translateLayouts(-l1Y, -l1Y, 2 * l1Y + space)
            }
        }
    }

    //回调函数：动画结束后执行的逻辑
    private fun onLayoutAnimationEnd(dialog: CeremonyRankDialog) {
        dialog.startNumberAnimations()
    }

    // 启动数字动画
    private fun startNumberAnimations() {
        // Counts from the saved vote number to the current one over 1000 ms, slowing near the end,
        // and writes each frame's value into voteNum3Tv. If the two values are equal, the text
        // simply stays at that number.
        val numberAnim = ValueAnimator.ofInt(voteNum, model.meRank.vote_number).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener { animation ->
                val intValue = animation.getAnimatedValue() as Int
                val voteNum3Tv = getCachedView(R.id.voteNum3Tv) as TextView
                voteNum3Tv.setText(intValue.toString())
            }
        }
        numberAnim.start()

        // Runs alongside the vote animation. For example, a rank going from 5 to 3 shows 5, then
        // 4, then 3 as frames allow.
        val rankAnim = ValueAnimator.ofInt(voteRank, model.meRank.rank).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener { animation ->
                val intValue = animation.getAnimatedValue() as Int
                val rank3Tv = getCachedView(R.id.rank3Tv) as TextView
                rank3Tv.setText(intValue.toString())
            }
        }
        rankAnim.start()
    }

    // 辅助方法：放置布局
    private fun placeLayouts(y1: Float, y2: Float, y3: Float) {
        (getCachedView(R.id.lay1) as BLConstraintLayout).animate().translationYBy(y1).setDuration(0)
        (getCachedView(R.id.lay2) as BLConstraintLayout).animate().translationYBy(y2).setDuration(0)
        (getCachedView(R.id.lay3) as BLConstraintLayout).animate().translationYBy(y3).setDuration(0)
    }

    /**
     * Returns null when the id is not in the inflated layout. After the first successful lookup,
     * the cached view is returned without searching the tree again.
     */
    fun getCachedView(resId: Int): View? {
        if (viewCache[resId] == null) {
            findViewById<View>(resId)?.let {
                viewCache[resId] = it
            }
        }
        return viewCache[resId]
    }

    /**
     * Empties the cache, so later getCachedView calls search the view tree again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        /**
         * Outside touches and the back key are both disabled, so the close icon is the only way to
         * dismiss this dialog.
         */
        fun show(context: Context, model: CeremonyUserRankModel) {
            XPopup.Builder(context).
                dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    CeremonyRankDialog(context, model)
                ).show()
        }
    }
}
