/*
 * Centred popup asking the user to confirm topping an evaluation. Confirm dismisses it and then
 * runs the caller's block, while cancel only dismisses it. show disables back press and outside
 * taps, so one of the two buttons must close it.
 */
package com.talvavan.mine.evaluate.ui.dialog

import android.content.Context
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineEvaluationToppingDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class EvaluationToppingDialog(mContext: Context, private val confirmBlock: (() -> Unit)) :
    CenterPopupView(mContext) {
    private lateinit var binding: MineEvaluationToppingDialogBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from the layout given by getImplLayoutId.
        binding = MineEvaluationToppingDialogBinding.bind(popupImplView)
        binding.cancelView.setOnClickHandler { dismiss() }
        binding.confirmView.setOnClickHandler {
            // Dismisses first, so confirmBlock runs with the dialog already closing.
            dismiss()
            confirmBlock.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mine_evaluation_topping_dialog
    }

    companion object {
        fun show(context: Context, confirmBlock: (() -> Unit)) {
            XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(EvaluationToppingDialog(context, confirmBlock)).show()
        }
    }
}
