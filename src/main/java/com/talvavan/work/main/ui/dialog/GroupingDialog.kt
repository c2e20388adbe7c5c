/*
 * Shows a bottom popup of message groups with count badges taken from a GroupingModel, and reports
 * the tapped group to the caller as an integer index before dismissing. The rows shown and the
 * index each row sends both depend on TeacherLoginPrefs.isSalesOrSelf(). When it is true, indices
 * 0 to 5 follow row order. When it is false, the important and history rows are hidden and unread
 * takes 3. Callers open it through showDialog, which wraps it in an XPopup builder.
 */
package com.talvavan.work.main.ui.dialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.work.R
import com.talvavan.work.main.model.GroupingModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView

/**
 * block is invoked with the chosen index before dismiss() runs, so the callback executes while the
 * popup is still attached.
 */
class GroupingDialog(val activity: FragmentActivity, val groupingModel: GroupingModel,val block:(index:Int)->Unit) : BottomPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.work_grouping_dialog
    }
    override fun onCreate() {
        super.onCreate()
        // These visibility checks must stay in step with the index choices in the click handlers
        // below.
        findViewById<LinearLayout>(R.id.llImportant).visibility = if (TeacherLoginPrefs.isSalesOrSelf()) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.llHistory).visibility = if (TeacherLoginPrefs.isSalesOrSelf()) View.VISIBLE else View.GONE
        // TextUtils.isEmpty treats null and "" alike, so a missing count hides its badge; the text
        // is still assigned either way.
        findViewById<BLTextView>(R.id.tvNewMsgCount).visibility = if (!TextUtils.isEmpty(groupingModel.newMsgCount)) View.VISIBLE else View.GONE
        findViewById<BLTextView>(R.id.tvNewMsgCount).text=groupingModel.newMsgCount
        findViewById<BLTextView>(R.id.tvUnReplyCount).visibility = if (!TextUtils.isEmpty(groupingModel.unReplyCount)) View.VISIBLE else View.GONE
        findViewById<BLTextView>(R.id.tvUnReplyCount).text=groupingModel.unReplyCount
        findViewById<BLTextView>(R.id.tvImportantCount).visibility = if (!TextUtils.isEmpty(groupingModel.importantCount)) View.VISIBLE else View.GONE
        findViewById<BLTextView>(R.id.tvImportantCount).text=groupingModel.importantCount
        findViewById<BLTextView>(R.id.tvHistoryCount).visibility = if (TextUtils.isEmpty(groupingModel.historyCount)) View.GONE else View.VISIBLE
        findViewById<BLTextView>(R.id.tvHistoryCount).text=groupingModel.historyCount
        findViewById<ImageView>(R.id.ivClose).setOnClickHandler {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llAll).setOnClickHandler {
            block.invoke(0)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llNewMsg).setOnClickHandler {
            block.invoke(1)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llUnReply).setOnClickHandler {
            block.invoke(2)
            dismiss()
        }
        // The indices below depend on whether the important and history groups are shown
        findViewById<LinearLayout>(R.id.llImportant).setOnClickHandler {
            // isSalesOrSelf() is evaluated again at click time rather than reusing the result from
            // the visibility setup.
            block.invoke(if (TeacherLoginPrefs.isSalesOrSelf()) 3 else -1)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llHistory).setOnClickHandler {
            block.invoke(if (TeacherLoginPrefs.isSalesOrSelf()) 4 else -2)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llUnRead).setOnClickHandler {
            // For a non-sales user the rows are all, new, unreplied and unread, so unread sends 3
            // and the indices stay contiguous from 0 to 3.
            block.invoke(if (TeacherLoginPrefs.isSalesOrSelf()) 5 else 3)
            dismiss()
        }
    }
    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity,groupingModel: GroupingModel,block: (index: Int) -> Unit) {
            XPopup.Builder(activity).asCustom(
                GroupingDialog(
                    activity, groupingModel,block
                )
            ).show()
        }
    }
}
