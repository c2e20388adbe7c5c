/*
 * Bottom popup for adding or editing a category name, pre-filled with defaultText. Confirming
 * passes the typed text to click, and deleting first asks for confirmation in a ConfirmDialog2
 * before calling del. Both paths hide the soft keyboard and then dismiss this popup after the
 * callback runs.
 */
package com.talvavan.user.detail.dialog

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.user.R
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.android.synthetic.main.user_customer_edit_tag_dialog.view.*

/**
 * 添加或编辑分类的弹框
 */
class EditTagDialog(
    private val activity: FragmentActivity,
    private val defaultText: String,
    private val click: (text: String) -> Unit,
    private val del: () -> Unit
) : BottomPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.user_customer_edit_tag_dialog
    }

    override fun onCreate() {
        super.onCreate()

        edit.setText(defaultText)
        // Puts the cursor after the pre-filled text so typing appends to it.
        edit.setSelection(defaultText.length)

        okTv.setClickAction {
            val inStr = edit.text.toString()
            // Only a zero-length entry is rejected, with a toast, and the popup stays open;
            // whitespace-only text still passes.
            if (TextUtils.isEmpty(inStr)) {
                showToastGlobal("请输入内容")
                return@setClickAction
            }
            // The keyboard is hidden before the callback, and the popup is dismissed only after
            // click returns.
            KeyboardUtils.hideSoftKeyboard(edit)
            click(inStr)
            dialog.dismiss()
        }

        delTv.setClickAction {
            ConfirmDialog2(activity, activity).apply {
                setTitle("删除分类")
                setRightText("确定")
                setLeftText("取消")
                // The message quotes defaultText, the name the popup opened with, not whatever is
                // currently typed.
                setContent("删除后，对应的客户将自动取消显示该分类。确定删除分类“$defaultText”？")
                setCallback(object : ConfirmDialog2.ButtonListener {

                    override fun onRightClick() {
                        this@apply.dismiss()
                        // 等确认框关闭后再执行删除
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Runs on the main thread after a fixed 300 ms; del is called before
                            // this popup is dismissed.
                            KeyboardUtils.hideSoftKeyboard(this@EditTagDialog.edit)
                            del()
                            this@EditTagDialog.dialog.dismiss()
                        }, 300)
                    }

                    // Cancelling closes only the confirmation, so the edit popup stays open.
                    override fun onLeftClick() {
                        this@apply.dismiss()
                    }
                })
            }.show()
        }
    }

}
