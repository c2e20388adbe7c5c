/*
 * Adds a project through a dialog, limited to three entries; the save callback appends to the
 * teacher model's project list and asks the fragment to redraw.
 */
package com.talvavan.mine.infomation.fragment

import androidx.fragment.app.FragmentActivity
import com.talvavan.mine.R
import com.talvavan.mine.infomation.dialog.ProjectEditDialog
import com.talvavan.teacherbase.ext.showToastGlobal

class AddProjectAction(
    private val fragment: QualificationsFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.teacherInfoModel?.apply {
            // A size of 3 or more shows the limit toast, and the inline apply lets return skip the
            // dialog entirely.
            if (projectList.takeIf { it != null }?.size ?: 0 >= 3) {
                showToastGlobal(R.string.mine_project_max_size)
                return
            }
        }

        ProjectEditDialog(activity, fragment.getLifecycleOwnerExt(), saveData = {
            fragment.teacherInfoModel?.projectList?.add(it)

            fragment.onPageItemRefresh()
        }).run {
            show()
        }
    }
}
