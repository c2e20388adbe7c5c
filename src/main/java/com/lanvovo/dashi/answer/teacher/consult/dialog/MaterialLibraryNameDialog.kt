/*
 * Lets the user rename a material library item in a centered popup. The edit field starts with the
 * current title and the cursor at its end. Save sends the entered text to the callback and then
 * closes the popup. A statistics event is reported when the dialog is created and on every tap of
 * save.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.content.Context
import android.text.TextUtils
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView

class MaterialLibraryNameDialog(
    context: Context, private val title: String, private val callback: (String) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.answer_material_library_name_dialog

    override fun onCreate() {
        super.onCreate()
        StatisticsReporter.reportDefaultEvent(
            "workbench_consulting_material_library_rename",
            "工作台-咨询室-素材库-重命名"
        )
        findViewById<BLTextView>(R.id.cancelTv).setClickAction {
            dismiss()
        }
        findViewById<BLEditText>(R.id.textEdt).setText(title)
        // Placing the cursor at title.length puts it after the last character, for example at 4
        // for a four-character title, so typing appends.
        findViewById<BLEditText>(R.id.textEdt).setSelection(title.length)
        findViewById<BLTextView>(R.id.okTv).setClickAction({
            // This event is reported before validation, so it is sent even when the name is empty
            // and the dialog stays open.
            StatisticsReporter.reportDefaultEvent(
                "workbench_consulting_material_library_rename_save",
                "工作台-咨询室-素材库-重命名-保存"
            )
            val content = findViewById<BLEditText>(R.id.textEdt).text.toString()
            // Only a completely empty string is rejected. The text is not trimmed, so a name made
            // only of spaces reaches the callback.
            if (TextUtils.isEmpty(content)) {
                showToastGlobal("请输入名称")
                return@setClickAction
            }
            callback(content)
            dismiss()
        })
    }
}
