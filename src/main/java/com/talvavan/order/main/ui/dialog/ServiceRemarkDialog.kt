/*
 * Shows a centred popup for editing a service remark, prefilled with the given text, which caps
 * input at 50 characters and passes the trimmed text to confirmBlock on confirm. show builds it
 * through XPopup with back press and outside taps disabled, so only the two buttons close it. The
 * binding is created in onCreate from popupImplView.
 */
package com.talvavan.order.main.ui.dialog

import watcher.SimpleTextWatcher
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastText
import com.talvavan.order.R
import com.talvavan.order.databinding.OrderServiceRemarkDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * @Package com.talvavan.order.main.ui.dialog
 */
class ServiceRemarkDialog(
    mContext: Context,
    private val remark: String,
    private val confirmBlock: (String) -> Unit
) : CenterPopupView(mContext) {
    private lateinit var binding: OrderServiceRemarkDialogBinding

    private val remarkCount = 50

    override fun onCreate() {
        super.onCreate()
        binding = OrderServiceRemarkDialogBinding.bind(popupImplView)
        binding.etRemark.setText(remark)
        if (!TextUtils.isEmpty(remark)) {
            // Places the cursor after the prefilled text.
            binding.etRemark.setSelection(remark.length)
        }

        binding.etRemark.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                editable?.let {
                    // Longer input, e.g. a 55-character paste, is cut to its first 50 characters.
                    // The setText re-enters this watcher, but the new length no longer exceeds the
                    // cap, so it stops there.
                    if (it.length > remarkCount) {
                        showAppToastText("字数不可大于50字")
                        val str = it.subSequence(0, remarkCount).toString()
                        binding.etRemark.setText(str)
                        binding.etRemark.setSelection(str.length)
                    }
                }
            }
        })

        binding.tvCancel.setOnClickHandler {
            dismiss()
        }
        binding.tvConfirm.setOnClickHandler {
            // Empty trimmed text, such as only spaces, keeps the dialog open with a prompt.
            val text = binding.etRemark.text.toString().trim()
            if (TextUtils.isEmpty(text)) {
                showAppToastText("请备注服务变动相关信息")
                return@setOnClickHandler
            }
            // The dialog is dismissed before the callback runs, and the callback receives the
            // trimmed text.
            dismiss()
            confirmBlock.invoke(text)
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.order_service_remark_dialog
    }

    companion object {
        fun show(context: Context, remark: String, confirmBlock: (String) -> Unit) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(ServiceRemarkDialog(context, remark, confirmBlock))
                .show()
        }
    }
}
