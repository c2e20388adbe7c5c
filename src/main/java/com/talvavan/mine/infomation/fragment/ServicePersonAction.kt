/*
 * Edits the servicePerson count through a dialog: the current value is loaded after show, and a
 * saved number is stored on the teacher model before the page refreshes.
 */
package com.talvavan.mine.infomation.fragment

import androidx.fragment.app.FragmentActivity
import com.talvavan.mine.infomation.dialog.ServiceNumDialog

/**
 * 编辑服务人数
 */
class ServicePersonAction(
    private val activity: FragmentActivity,
    private val fragment: QualificationsFragment
) : () -> Unit {

    override fun invoke() {
        ServiceNumDialog(activity, fragment.getLifecycleOwnerExt(), saveData = {
            fragment.teacherInfoModel?.apply {
                servicePerson = it
            }
            fragment.onPageItemRefresh()
        }).run {
            show()
            fragment.teacherInfoModel?.let { setNumber(it.servicePerson) }
        }
    }
}
