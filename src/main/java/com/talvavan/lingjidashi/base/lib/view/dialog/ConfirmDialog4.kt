/*
 * Two-button confirmation dialog. pickMode chooses the default pair of button labels. The right
 * button runs confirmAction, the left passes its label to an optional cancel listener, and both
 * then dismiss. Views are looked up in onBindView, so before that the fluent setters' safe calls
 * change nothing, and setter calls made after it replace the pickMode labels.
 */
package com.talvavan.lingjidashi.base.lib.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

open class ConfirmDialog4(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    val confirmAction: () -> Unit,
    private val pickMode:Boolean = true
) :
    BaseDialog(
        context,
        lifecycleOwner
    ) {

    protected var titleView: TextView? = null
    private var contentTextView: TextView? = null
    private var contentLayout: ConstraintLayout? = null
    protected var leftButton: TextView? = null
    private var rightButton: TextView? = null
    private var cancelListener: OnCancelListener? = null

    /**
     * Receives the left button's text as read at click time, so a label set through setLeftText is
     * what gets passed.
     */
    interface OnCancelListener {
        fun onCancel(text: String)
    }

    private fun adjustContentLayout() {
        (contentLayout?.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            DensityUtils.dp2px(activity, 50f)
    }

    /**
     * Wraps content in both directions whatever window size is passed in.
     */
    override fun calculateSize(windowWidth: Int, windowHeight: Int): IntArray {
        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        return intArrayOf(width, height)
    }

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_comfirm4
    }

    override fun onBindView(view: View) {
        contentLayout = findViewById(R.id.cl_content)
        titleView = findViewById(R.id.title)
        contentTextView = findViewById(R.id.content)
        leftButton = findViewById(R.id.left)
        rightButton = findViewById(R.id.right)

        if(pickMode) {
            leftButton?.text = context.getString(R.string.base_cancel)
            rightButton?.text =  context.getString(R.string.base_dispatch_pick)
        }else{
            leftButton?.text = context.getString(R.string.base_dispatch_use_later)
            rightButton?.text =  context.getString(R.string.base_dispatch_pick_and_use)
        }

        rightButton?.apply {
            // confirmAction runs first; if it throws, dismiss is never reached and the dialog
            // stays open.
            setOnClickHandler {
                confirmAction()
                dismiss()
            }
        }
        leftButton?.apply {
            setOnClickHandler {
                // The listener is optional; without one the click only dismisses.
                cancelListener?.onCancel(leftButton?.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Open so subclasses can change how the title is shown; returns this for chaining.
     */
    open fun setTitle(title: String): ConfirmDialog4 {
        titleView?.text = title
        return this
    }

    fun setContent(content: String): ConfirmDialog4 {
        contentTextView?.text = content
        return this
    }

    /**
     * GONE frees the button's space in the layout as well as hiding it.
     */
    fun hideLeftButton(): ConfirmDialog4 {
        leftButton?.visibility = View.GONE
        return this
    }

    fun setLeftText(left: String): ConfirmDialog4 {
        leftButton?.text = left
        return this
    }

    fun setCancelListener(onCancelEvent: OnCancelListener): ConfirmDialog4 {
        cancelListener = onCancelEvent
        return this
    }

    fun setRightText(right: String): ConfirmDialog4 {
        rightButton?.text = right
        return this
    }
}
