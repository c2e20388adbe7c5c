/*
 * Shows a centered answer specification notice whose close button stays locked during a countdown
 * started on each show. When the countdown emits 0, the button turns into an enabled
 * acknowledgement button. onBindView looks up the views, bindData supplies optional text, and the
 * Rx countdown is bound to the dialog's lifecycle owner.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindToLifecycle
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.rx.RxViewUtil
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog
import java.util.concurrent.TimeUnit

class AnswerSpecificationDialog(context: Context, owner: LifecycleOwner) : BaseLifecycleDialog(context, owner) {

    override fun getLayoutId(): Int {
        return R.layout.answer_specification_dialog_layout
    }

    /**
     * The back key is ignored, which leaves dismissal to the countdown button.
     */
    override fun onBackPressed() {
    }

    private lateinit var vTitle: TextView
    private lateinit var vContent: TextView
    private lateinit var vCountdown: TextView

    override fun onBindView(view: View?) {
        super.onBindView(view)
        vTitle = findViewById<TextView>(R.id.answer_tv_title)
        vContent = findViewById<TextView>(R.id.answer_tv_content)
        vCountdown = findViewById<TextView>(R.id.answer_tv_countdown)
        setClickAction(vCountdown) {
            dismiss()
        }
    }

    /**
     * Call this only after onBindView has initialised the lateinit views. A null or empty field
     * keeps the layout's default text.
     */
    fun bindData(vo: SpecificationData) {
        if (!TextUtils.isEmpty(vo.content)) {
            vContent.text = vo.content
        }
        if (!TextUtils.isEmpty(vo.title)) {
            vTitle.text = vo.title
        }
    }

    override fun show() {
        super.show()
        startCountdown()
    }

    private fun startCountdown() {
        val countdownView = vCountdown
        // Every emitted value goes through updateCountdownText on the scheduler chosen by
        // applySchedulers. The subscription is tied to lifecycleOwner, so its lifetime follows
        // that owner.
        RxViewUtil.countdown(0, 1, 10, TimeUnit.SECONDS)
                .applySchedulers()
                .bindToLifecycle(lifecycleOwner)
                .subscribe({
                    updateCountdownText(countdownView, it)
                }, {
                    onCountdownError(it)
                })
    }

    private fun onCountdownError(it: Throwable?) {
    }

    private fun updateCountdownText(countdownView: TextView, it: Int?) {
        // A value of 0 switches the button to the enabled acknowledgement label. Any other value,
        // for example 7, shows "7s" and keeps the button disabled.
        if (it == 0) {
            countdownView.text = "我知道了"
            countdownView.isEnabled = true
        } else {
            countdownView.text = "${it}s"
            countdownView.isEnabled = false
        }
    }


    override fun computeSize(containerWidth: Int, containerHeight: Int): IntArray {
        // The width is 80% of the container, so 1080 px gives 864. The height wraps the content.
        return intArrayOf((containerWidth * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class SpecificationData() {
        var title: String? = null
        var content: String? = null
    }
}
