/*
 * Dialog for entering a service count as a whole number. save() parses the field, passes the
 * result to saveData, then closes the dialog.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R

class ServiceNumDialog(context: Context,
                       lifecycleOwner: LifecycleOwner,
                       val saveData:(Int)->Unit
):BaseEditDialog(context, lifecycleOwner) {

    private var numberEdit: EditText? = null
    private var numberText:String? = "0"

    /**
     * The field is set only once it is bound; numberText keeps the value as a string.
     */
    fun setNumber(number:Int){
        numberText = number.toString()
        numberEdit?.setText(numberText)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        numberEdit = view.findViewById(R.id.person_num_ed)
    }

    override fun getLayoutRes(): Int {
        return R.layout.mine_edit_service_num_dialog
    }

    override fun getTitle(): String? {
        return context?.resources?.getString(R.string.mine_edit_service_num_title)
    }

    override fun save() {
        numberEdit?.let {
            // For example "12" saves 12 and "-3" saves -3, while "", "abc" or a value past Int
            // range throws and skips saveData; the dialog closes in every case.
            try{
                val num = it.text.toString()
                saveData.invoke(num.toInt())
            }
            catch (e:Exception){
                // Input that is not a number is not saved
            }
            dismiss()
        }
    }

    override fun isTopBarVisible(): Boolean {
        return true
    }
}
