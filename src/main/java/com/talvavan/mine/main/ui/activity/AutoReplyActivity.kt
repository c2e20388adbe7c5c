/*
 * Screen for editing auto-reply text, opened through the route path below. onBindView sets the
 * title, replaces the top bar's left items with a text item, then wires the modify button. The
 * bindView views are looked up on first use, which happens in initListener and onModifyClick after
 * the layout from getLayoutId is in place. The modify handler trims the entered text and shows a
 * toast when nothing is left.
 */
package com.talvavan.mine.main.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToast
import kotterknife.bindView

/**
 * ARouter opens this activity by this path string.
 */
@Route(path = "/teacher_mine/auto_reply")
class AutoReplyActivity : BaseLingJiActivity() {

    /**
     * 自动回复设置
     */
    @RequiresApi(21)
    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_auto_reply_setting))
        // 设置查看自动回复说明按钮
        val topBar = topBar
        // When topBar is null the whole block is skipped, but initListener below still runs.
        topBar?.run {
            // Clearing first means the text item replaces the default left items instead of
            // sitting beside them.
            removeLeftItems()
            val tvLeft = TextView(activity)
            tvLeft.text = context.getString(R.string.mine_see_explain)
            tvLeft.setTextColor(resources.getColor(R.color.base_txt_color_normal_second))

            val tvLeftParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            tvLeftParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            // The margin is a raw pixel value, so its on-screen size varies with screen density.
            tvLeftParams.marginEnd = 30
            tvLeft.layoutParams = tvLeftParams

            // The new item is registered under the back item's id.
            addLeftItem(tvLeft, R.id.topbar_item_left_back)

            tvLeft.setClickAction {
            }
        }
        initListener()
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_auto_reply

    private val vTvModify by bindView<TextView>(R.id.tv_modify)
    private val vEtContent by bindView<EditText>(R.id.et_content)
    private fun initListener() {
        vTvModify.setClickAction {
            onModifyClick()
        }
    }

    private fun onModifyClick() {
        // Trimming makes whitespace-only input count as empty; for example "   " becomes "" and
        // takes the toast branch.
        val strContent = vEtContent.text.toString().trim()
        if (TextUtils.isEmpty(strContent)) {
            showToast("")
        }
    }

    /**
     * Tells the base activity to show the top bar that onBindView configures.
     */
    override fun hasTopBar(): Boolean = true
}
