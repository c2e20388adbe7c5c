/*
 * Bottom-sheet dialog with one text field for a custom skill tag. save() passes the typed text to
 * saveData and closes the dialog, or shows a toast and stays open when the field is empty.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R

class CustomSkillTagDialog(context: Context,
                           lifecycleOwner: LifecycleOwner,
                           val saveData:(String)->Unit
):BaseEditDialog(context, lifecycleOwner) {
    private var editText:EditText? = null
    override fun getLayoutRes(): Int {
        return R.layout.mine_edit_custom_skill_tag_dialog
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.mine_edit_teacher_skill_hint)
    }

    override fun save() {
        // If the field was never bound, save does nothing.
        editText?.let {
            // Only zero length counts as empty, so a tag of two spaces is passed on untrimmed.
            if(TextUtils.isEmpty(it.text)){
                showToast(R.string.mine_edit_teacher_skill_not_empty)
            }
            else{
                saveData.invoke(it.text.toString())
                dismiss()
            }
        }
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        editText = view.findViewById(R.id.tag_ed)
    }
}
