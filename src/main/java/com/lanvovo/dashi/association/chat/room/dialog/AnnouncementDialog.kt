/*
 * Shows an announcement text in a dialog that wraps its content, with one confirm button that
 * closes it. The views are looked up in onBindView, and the text is written on each show() after
 * the base show has run.
 */
package com.lanvovo.dashi.association.chat.room.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanvovo.dashi.association.R
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

/**
 * <p>
 * <b>Summary:</b><br> 公告弹框
 * </p>
 */
class AnnouncementDialog(
        /**
     * 公告内容
     */
    val announcement: String?, context: Context, lifecycle: LifecycleOwner) : BaseDialog(context, lifecycle) {

    /**
     * Both dimensions wrap content, and the width and height passed in are ignored.
     */
    override fun calculateSize(width: Int, height: Int): IntArray {
        return intArrayOf(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Null until onBindView runs, so the safe call in show() simply skips setting the text if the
     * views are not bound yet.
     */
    private var contentView: TextView? = null
    private var confirmView: TextView? = null

    override fun getLayoutId(): Int {
        return R.layout.association_dialog_annoucement
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        contentView = view.findViewById(R.id.content)
        confirmView = view.findViewById<TextView>(R.id.confirm)
        confirmView?.setOnClickHandler{ dismiss() }
    }

    override fun show() {
        super.show()
        contentView?.text = announcement
    }
}
