/*
 * Binds the list row that shows a note to the user. It inflates the row layout and, on each bind,
 * sets a click on the header view that opens the explain-service page through the home service.
 * The bound model carries no data, so every row looks and behaves the same.
 */
package com.talvavan.mine.store.item

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.urls.AppUrls
import com.talvavan.mine.R
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 对用户的话
 */
class InstructionsForUserViewBinder :
    BoundaryItemBinder<InstructionsForUserViewBinder.InstructionsForUserModel, RViewHolder>() {
    /**
     * Inflates without attaching to the parent because the list attaches the row itself; the
     * parent still supplies the layout params.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(
            inflater.inflate(
                R.layout.mine_store_instructions_for_user_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RViewHolder, model: InstructionsForUserModel) {
        val header = holder.getView<View>(R.id.mine_base_instructions_for_user)
        header.setClickAction {
            // Uses the same URL choice as ExplainServiceClickListener: the online value is kept
            // only when it is non-empty, starts with http and the test-URL pref is off.
            var url =
                OnlineConfig.getInstance().getOnlineParam("explain_service_url", "https://m.service.example/live/explainService")
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    url = AppUrls.EXPLAIN_SERVICE_URL
                }
                if (TeacherPrefs.isTestUrl()) {
                    url = AppUrls.EXPLAIN_SERVICE_URL
                }
            } else {
                url = AppUrls.EXPLAIN_SERVICE_URL
            }
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(url)
        }
    }

    class InstructionsForUserModel
}
