/*
 * Binds an AskIdModel row to the complaint-to-order layout. Tapping the row's mine_tv_order text
 * resolves the answer service through the router and opens the assessment tools for that row's
 * askId.
 */
package com.talvavan.mine.complaint.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.mine.R
import com.talvavan.mine.complaint.model.AskIdModel
import com.talvavan.service.answer.AnswerService
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class LookOverDetailViewBinder : BoundaryItemBinder<AskIdModel, RViewHolder>() {
    override fun onBindViewHolder(viewHolder: RViewHolder, model: AskIdModel) {
        holderText(viewHolder).setClickAction {
            // The service is looked up again on each tap. The cast throws if the route does not
            // yield an AnswerService.
            val service = (TeacherRouter.navigate("/teacher_answers/main") as AnswerService)
            service.openAssessTools(model.askId)
        }
    }

    private fun holderText(viewHolder: RViewHolder) = viewHolder.findViewById<android.widget.TextView>(R.id.mine_tv_order)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        // attachToRoot is false, so the list attaches the row itself.
        return RViewHolder(inflater.inflate(R.layout.mine_complaint_to_order_item, parent, false))
    }
}
