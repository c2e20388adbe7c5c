/*
 * Shows a centred popup where a remark of at most 50 characters is typed, and passes the trimmed
 * text to the callback. The text watcher cuts longer input back to the limit. Confirm rejects
 * blank text, and otherwise dismisses the popup and then hands the text to the callback. show()
 * turns off back-press and outside-touch dismissal, so only the two buttons close it.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceDialogBinding
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import watcher.SimpleTextWatcher

/**
 * 描述：用户服务备注
 */
@SuppressLint("ViewConstructor")
class CreateServiceDialog(mContext: Context, private val callback: (content: String) -> Unit) : CenterPopupView(mContext) {

    private lateinit var binding: AnswerCreateServiceDialogBinding

    /**
     * Maximum remark length; the toast in afterTextChanged hard-codes the same number, so change
     * both together.
     */
    private val remarkCount = 50

    override fun getImplLayoutId(): Int {
        return R.layout.answer_create_service_dialog
    }

    override fun onCreate() {
        super.onCreate()

        binding = AnswerCreateServiceDialogBinding.bind(popupImplView)

        binding.remarkEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s ?: return
                // Pasting 60 characters keeps the first 50. The setText call fires this watcher
                // again, but 50 is not greater than 50, so it does not recurse.
                if (s.length > remarkCount) {
                    showAppToastText("字数不可大于50字")
                    val text = s.subSequence(0, remarkCount).toString()
                    binding.remarkEdit.setText(text)
                    // setText puts the cursor back at the start, so move it to the end of the kept
                    // text.
                    binding.remarkEdit.setSelection(text.length)
                }
            }
        })

        binding.tvCancel.setOnClickHandler {
            dismiss()
        }
        binding.tvConfirm.setOnClickHandler {
            // Trimming first means input made only of spaces counts as empty and gets the toast.
            val text = binding.remarkEdit.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                showAppToastText("请备注说明申请原因")
                return@setOnClickHandler
            }
            // The popup is dismissed before the callback runs, so the callback never sees it open.
            dismiss()
            callback.invoke(text)
        }
    }

    companion object {
        fun show(context: Context, callback: (content: String) -> Unit) {
            XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(CreateServiceDialog(context, callback))
                    .show()
        }
    }
}
