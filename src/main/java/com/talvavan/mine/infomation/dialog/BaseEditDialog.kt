/*
 * Provides the shared frame for bottom-sheet edit dialogs. onCreateView inflates a common layout
 * with a top bar and an empty content frame. onBindView then looks up the bar's views, sets the
 * title, inflates the subclass layout from getLayoutRes() into that frame, and wires the save and
 * close buttons. Subclasses supply the layout, title, save logic and bar visibility, and look up
 * their own views only after calling super.onBindView. A save click runs the subclass save() and
 * then the optional listener's onConfirm.
 */
package com.talvavan.mine.infomation.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.talvavan.mine.R
import android.os.Bundle
import com.talvavan.teacherbase.ext.showToast as showDialogToast
import com.talvavan.teacherbase.view.bottomsheet.BaseBottomSheetDialog

abstract class BaseEditDialog(context: Context, lifecycleOwner: LifecycleOwner) :
    BaseBottomSheetDialog(context, lifecycleOwner) {

    private var contentLayout: FrameLayout? = null
    private var titleView: TextView? = null
    private var saveView: TextView? = null
    private var closeView: ImageView? = null
    private var topBarLine:View? = null
    /**
     * Optional; when it is unset, a save click runs only the subclass save().
     */
    private var actionListener: OnActionListener?=null

    fun setActionListener(actionListener: OnActionListener){
        this.actionListener = actionListener
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        initViews(view)
    }

    private fun initViews(view: View) {
        contentLayout = view.findViewById(R.id.content_layout)
        titleView = view.findViewById(R.id.base_title_tv)
        saveView = view.findViewById(R.id.base_save_tv)
        closeView = view.findViewById(R.id.base_close_iv)
        topBarLine = view.findViewById(R.id.top_bar_line)
        // A null title leaves the layout's default text in place.
        getTitle()?.let {
            titleView?.text = it
        }
        // The subclass layout is added here, so a subclass can find its own views in onBindView
        // only after this super call has run.
        contentLayout?.let { content ->
            content.addView(LayoutInflater.from(content.context).inflate(getLayoutRes(), null))
        }
        // onConfirm follows every save() call, including ones where the subclass check shows a
        // toast and keeps the dialog open; closing the dialog is left to save().
        saveView?.setOnClickListener { saveView ->
            save()
            actionListener?.onConfirm()
        }
        closeView?.setOnClickListener {
            dismiss()
        }
        // Without a top bar, the title, save, close and divider views are hidden
        if(!isTopBarVisible()){
            titleView?.visibility = View.GONE
            saveView?.visibility = View.GONE
            closeView?.visibility = View.GONE
            topBarLine?.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.mine_base_info_edit_dialog, parent, false)
    }

    protected fun showToast(resId: Int) {
        showDialogToast(resId)
    }

    /**
     * The subclasses' onCreate() and setData() run when the dialog is first shown, after their
     * own fields are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
        setData()
    }

    protected open fun onCreate() {}

    open fun setData() {}

    abstract fun getLayoutRes():Int
    abstract fun getTitle(): String?
    abstract fun save()
    abstract fun isTopBarVisible():Boolean

    interface OnActionListener{
        fun onConfirm()
    }
}
