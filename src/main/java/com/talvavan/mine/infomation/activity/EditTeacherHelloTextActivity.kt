/*
 * Lets the teacher edit a greeting text and return it to the caller. onBindView replaces the top
 * bar's left views with a Cancel text button, adds a Save button, and fills the editor from the
 * "content" extra. Cancel just finishes without setting a result. Save runs saveContent, which
 * broadcasts the trimmed text, sets it as the RESULT_OK data under the same "content" key and
 * finishes.
 */
package com.talvavan.mine.infomation.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.mine.R
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.toast
import kotterknife.bindView

@Route(path = "/teacher_mine/edit_teacher_hello_text")
class EditTeacherHelloTextActivity : BaseLingJiActivity() {
    private val vEtContent: EditText by bindView(R.id.et_content)

    override fun onBindView(view: View?) {
        setTopBarTitle(getString(R.string.mine_teacher_edit_hello_text_tilte))
        topBar?.apply {
            // The existing left views are cleared first so the Cancel text takes the place of the
            // default back item, and it is registered under the topbar_item_left_back id.
            clearLeftViews()
            val cancelBtn = TextView(this@EditTeacherHelloTextActivity)
            cancelBtn.text = getString(R.string.base_cancel)
            cancelBtn.textSize = 16f
            cancelBtn.setTextColor(this@EditTeacherHelloTextActivity.resources.getColor(R.color.base_txt_color_normal))
            // Padding and margins here are raw pixels, not dp, so their on-screen size changes
            // with screen density.
            cancelBtn.setPadding(30, 5, 30, 5)
            var paramsLeft = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            paramsLeft.addRule(RelativeLayout.CENTER_IN_PARENT)
            paramsLeft.marginStart = 30
            this.addLeftView(
                cancelBtn,
                R.id.topbar_item_left_back,
                paramsLeft
            )
            cancelBtn.setClickAction {
                finish()
            }

            val saveBtn = TextView(this@EditTeacherHelloTextActivity)
            saveBtn.text = getString(R.string.base_save)
            saveBtn.textSize = 16f
            saveBtn.setTextColor(this@EditTeacherHelloTextActivity.resources.getColor(R.color.base_txt_color_normal))
            saveBtn.setPadding(30, 5, 30, 5)
            saveBtn.background = this@EditTeacherHelloTextActivity.resources.getDrawable(R.drawable.mine_bg_shape_classify_check)
            var paramsRight = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            paramsRight.addRule(RelativeLayout.CENTER_IN_PARENT)
            paramsRight.marginEnd = 30
            this.addRightView(
                saveBtn,
                R.id.topbar_item_right_btn,
                paramsRight
            )
            saveBtn.setClickAction {
                saveContent()
            }
        }

        // The incoming text may contain the two characters backslash and n; each such pair becomes
        // a real line break, so one stored line can display as several. If the extra is missing,
        // the editor starts empty.
        vEtContent.setText(
            intent?.getStringExtra("content")?.replace("\\n", "\n")
        )
    }

    override fun hasTopBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_teacher_hello_text
    }

    private fun saveContent() {
        // Leading and trailing whitespace is dropped, but inner line breaks stay as real newlines
        // and are not turned back into backslash-n pairs.
        val content = vEtContent.text.trim().toString()

        val autoReplyContent = Intent()
        // Any receiver registered for this action gets the same trimmed text that is returned as
        // the activity result.
        autoReplyContent.action = "android.intent.action.autoReplyContent"
        autoReplyContent.putExtra("android.intent.intent.autoReplyContent", content)
        "发送广播$content"
        sendBroadcast(autoReplyContent)

        toast(getString(R.string.mine_string_save_success))
        val intent = Intent()
        intent.putExtra("content", content)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
