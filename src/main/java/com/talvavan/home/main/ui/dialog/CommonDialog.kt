/*
 * Shows a centered popup with a title, content text and a single button, all taken from a
 * CommonDialogModel. A show event is reported when it is created and a click event when the button
 * is pressed, both with the title as the "tags" parameter. On click, the model's action and action
 * content are passed to the HomeService obtained from TeacherRouter, and then the dialog closes.
 * canClose decides whether the back key or an outside touch can also close it.
 */
package com.talvavan.home.main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.home.model.CommonDialogModel
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import java.util.HashMap

class CommonDialog (context: Context, private val commonDialogModel: CommonDialogModel) :  CenterPopupView(context)  {
    private val viewCache = mutableMapOf<Int, View>()

    override fun getImplLayoutId(): Int {
        return R.layout.home_common_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // One map is built here and shared by both the show event and the click event, so both
        // report the same tags value.
        val params = HashMap<String, String>()

        params.put("tags", commonDialogModel.title)
        StatisticsReporter.reportEventWithParams("workbench_consulting_common_dialog_show", "工作台-咨询室-通用弹框",params)
        (getCachedView(R.id.titleTv) as TextView).text = commonDialogModel.title
        (getCachedView(R.id.contentTv) as TextView).text = commonDialogModel.content
        (getCachedView(R.id.button) as BLTextView).text = commonDialogModel.button
        (getCachedView(R.id.button) as BLTextView).setClickAction{
            // The click is reported before the action is handed off. The dismiss call runs after
            // handleAction returns.
            StatisticsReporter.reportEventWithParams("workbench_consulting_common_dialog_click", "工作台-咨询室-通用弹框-点击",params)
            //由HomeService执行按钮对应的动作
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).handleAction(commonDialogModel.action,commonDialogModel.actioncontent.toString())
            // Closes the dialog after the action, so a button press always ends the popup whatever
            // canClose is.
            dismiss()
        }

    }

    /**
     * Caches a view once findViewById finds it, and returns null for ids missing from the layout.
     */
    fun getCachedView(resId: Int): View? {
        if (viewCache[resId] == null) {
            findViewById<View>(resId)?.let {
                viewCache[resId] = it
            }
        }
        return viewCache[resId]
    }

    /**
     * Clears every cached view, so later lookups search the view tree again.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        /**
         * canClose controls both the back key and outside touches. When it is false, the button is
         * the only way out.
         */
        fun show(context: Context, commonDialogModel: CommonDialogModel) {
            XPopup.Builder(context)
                .dismissOnBackPressed(commonDialogModel.canClose)
                .dismissOnTouchOutside(commonDialogModel.canClose)
                .asCustom(CommonDialog(context, commonDialogModel))
                .show()
        }
    }
}
