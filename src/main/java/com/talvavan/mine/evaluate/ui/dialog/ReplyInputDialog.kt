package com.talvavan.mine.evaluate.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineEvaluateReplyInputLayoutBinding
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

/**
 * The input bar at the bottom for replying to an evaluation: send hands the text over, dismissing
 * tells the list to refresh.
 */
class ReplyInputDialog(activity: Activity, lifecycleOwner: LifecycleOwner) :
        BaseLifecycleDialog(activity, lifecycleOwner) {

    private lateinit var binding: MineEvaluateReplyInputLayoutBinding
    private var onSend: ((String) -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null

    init {
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun getLayoutId() = R.layout.mine_evaluate_reply_input_layout

    override fun computeSize(w: Int, h: Int) = intArrayOf(w, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onBindView(contentView: View) {
        binding = MineEvaluateReplyInputLayoutBinding.bind(contentView)
        binding.sendView.setClickAction {
            val content = binding.inputField.text.toString().trim()
            if (!TextUtils.isEmpty(content)) onSend?.invoke(content)
        }
    }

    fun setCallbacks(onSend: (String) -> Unit, onDismissed: () -> Unit) {
        this.onSend = onSend
        this.onDismissed = onDismissed
    }

    override fun onDismiss() {
        onDismissed?.invoke()
    }
}
