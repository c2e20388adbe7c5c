/*
 * A centered XPopup dialog that fills its title and body from the given SignStateModel. When the
 * again button is tapped, it closes itself and then runs the caller's callback.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import com.talvavan.home.R
import com.talvavan.home.model.SignStateModel
import com.talvavan.teacherbase.ext.setClickAction
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.home_sign_dialog.*

class SignDialog(context: Context, val model: SignStateModel,
                 val click :() -> Unit  )  : CenterPopupView(context){


    override fun onCreate() {
        super.onCreate()
        titleTv.text = model.content.title
        contentTv.text = model.content.text
        // Because dismiss comes first, the callback runs after the popup has started closing.
        againTv.setClickAction {
            dismiss()
            click()
        }


    }

    override fun getImplLayoutId(): Int {
       return R.layout.home_sign_dialog
    }
}
