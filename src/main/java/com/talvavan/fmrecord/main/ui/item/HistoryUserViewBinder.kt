/*
 * Binds rows of earlier contacts, showing the nickname and avatar. Tapping the call view opens a
 * ConfirmDialog, and confirming starts a call through HomeService from the logged-in uid to the
 * row's user id.
 */
package com.talvavan.fmrecord.main.ui.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.talvavan.fmrecord.R
import com.talvavan.fmrecord.model.HistoryUserModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.loadImage
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.ConfirmDialog
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class HistoryUserViewBinder(private val activity: BaseLingJiActivity) : BoundaryItemBinder<HistoryUserModel, RViewHolder>() {
    /**
     * Resolved once per binder in init; the non-null as cast throws if the route returns null or
     * another type, so after construction this holds a service.
     */
    var homeService : HomeService?=null
    init {
        homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        return RViewHolder(inflater.inflate(R.layout.fmrecord_history_chat_recycler_item,parent,false))
    }

    override fun onBindViewHolder(holder: RViewHolder, model: HistoryUserModel) {
        holder.setText2(R.id.fmrecord_tv_name,model.nickname)
        holder.setOnClickListener2(R.id.fmrecord_tv_lineto) {
            // A new dialog is built on every tap, tied to the activity's lifecycle owner.
            ConfirmDialog(activity, activity.asLifecycleOwnerExt()).apply {
                setTitle(activity.getString(R.string.fmrecord_call_tip_title))
                setContent(activity.getString(R.string.fmrecord_call_tip))
                setCancelText(activity.getString(R.string.base_cancel))
                setConfirmText(activity.getString(R.string.base_confirm))
                setConfirmListener {
                    // The caller uid is read from TeacherLoginPrefs when the user confirms, not
                    // when the row binds; the callee is this row's model id.
                    homeService?.startCall(holder.context, TeacherLoginPrefs.uid, model.id)
                }
            }.show()
        }
        holder.getView<ImageView>(R.id.fmrecord_iv_avatar).loadImage(model.avatar, R.drawable.base_teacher_avatar_round)
    }
}
