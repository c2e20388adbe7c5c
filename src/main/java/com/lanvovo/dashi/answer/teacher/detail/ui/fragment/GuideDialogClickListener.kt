/*
 * On a view click, logs a tracking event for the question model and then shows the guide dialog as
 * a custom XPopup over the fragment's activity.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.view.View
import com.lanvovo.dashi.answer.teacher.consult.dialog.DaRGuideDialog
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup

internal class GuideDialogClickListener(
    private val model: QuestionDetailModel,
    private val fragment: NewQuestionDetailFragment
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        trackEvent(
            model,
            "workbench_consulting_detail_value_tag",
            "工作台-闪测问答-闪测详情-高价用户标签"
        )
        // The event is logged before the popup is built, so it is recorded even when
        // requireActivity throws because the fragment is detached.
        XPopup.Builder(fragment.activity)
            .asCustom(
                DaRGuideDialog(
                    fragment.requireActivity(),
                )
            )
            .show()
    }

}
