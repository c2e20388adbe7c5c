/*
 * Shows a two-tab header for "my" and "all" recommendations, restyles whichever tab is tapped and
 * reports the tap to an optional TabCallback. The selected tab is narrowed to 160dp, cleared of
 * padding and brought to the front. The other tab widens to 200dp and gets 20dp padding on the
 * side where the two tabs meet. The only selection state is the two TextViews' current styles.
 */
package com.lanvovo.dashi.answer.teacher.recommend.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.DensityUtil

class AdviserRecommendTab : FrameLayout {
    private lateinit var vMyRecommend: TextView
    private lateinit var vAllRecommend: TextView

    interface TabCallback {
        fun onMyRecommendClick()

        fun onAllRecommendClick()
    }

    /**
     * While this is null, taps still restyle the tabs but notify no one.
     */
    private var callback: TabCallback? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Every constructor calls this, so the lateinit views are assigned before any other method can
     * use them.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.answer_teacher_ask_recommend_tab_layout, this)
        vMyRecommend = findViewById(R.id.my_recommend)
        vAllRecommend = findViewById(R.id.all_recommend)
        // The callback is notified first, and the tab is restyled afterwards.
        vMyRecommend.setClickAction {
            callback?.onMyRecommendClick()
            // In a FrameLayout the front child is drawn last, so the selected tab overlaps the
            // unselected one.
            vMyRecommend.bringToFront()
            // The left padding keeps the unselected tab's text clear of the part covered by the
            // selected tab.
            vAllRecommend.setPadding(DensityUtil.dip2px(context, 20F), 0, 0, 0)
            setSelectedStyle(vMyRecommend);
            setNormalStyle(vAllRecommend);
        }
        vAllRecommend.setClickAction {
            callback?.onAllRecommendClick()
            vAllRecommend.bringToFront()
            vMyRecommend.setPadding(0, 0, DensityUtil.dip2px(context, 20F), 0)
            setSelectedStyle(vAllRecommend);
            setNormalStyle(vMyRecommend);
        }
    }

    private fun setNormalStyle(view: TextView) {
        // The width is changed on the existing layoutParams: 200dp unselected against 160dp
        // selected.
        view.layoutParams.width = DensityUtil.dip2px(context, 200F)
        view.setBackgroundResource(R.drawable.answer_ask_recommend_tab_normal_bg)
        view.setTextColor(resources.getColor(R.color.base_txt_color_normal))
    }

    private fun setSelectedStyle(view: TextView) {
        view.layoutParams.width = DensityUtil.dip2px(context, 160F)
        // This clears the padding the tab was given while it was unselected.
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundResource(R.drawable.answer_ask_recommend_tab_select_bg)
        view.setTextColor(resources.getColor(R.color.base_text_color_primary))
    }

    /**
     * Applies the same styling as tapping the "all" tab but does not call the callback.
     */
    fun selectAllTab() {
        vAllRecommend.bringToFront()
        vMyRecommend.setPadding(0, 0, DensityUtil.dip2px(context, 20F), 0)
        setSelectedStyle(vAllRecommend)
        setNormalStyle(vMyRecommend)
    }

    fun setClickTabCallback(tabCallback: TabCallback?) {
        callback = tabCallback
    }
}
