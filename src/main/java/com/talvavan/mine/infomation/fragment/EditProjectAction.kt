/*
 * Opens the project dialog prefilled with an existing entry and, on save, writes the result back
 * into the teacher model's project list before refreshing the page.
 */
package com.talvavan.mine.infomation.fragment

import androidx.fragment.app.FragmentActivity
import com.talvavan.mine.infomation.dialog.ProjectEditDialog
import com.talvavan.mine.infomation.model.ProjectModel

/**
 * 编辑项目
 * @param activity       [FragmentActivity]
 */
class EditProjectAction(private val activity: FragmentActivity, private val fragment: QualificationsFragment) :
    (ProjectModel.ListModel) -> Unit {

    override fun invoke(editModel: ProjectModel.ListModel) {
        // The slot to overwrite is found by projectName, and with several matches the last one
        // wins: names matching at 0 and 2 give index 2.
        ProjectEditDialog(activity, fragment.getLifecycleOwnerExt(), saveData = { newOne: ProjectModel.ListModel ->
            var index = 0
            fragment.teacherInfoModel?.projectList?.forEachIndexed { i, model ->
                if (model.projectName == newOne.projectName) {
                    index = i
                }
            }

            fragment.teacherInfoModel?.projectList?.set(index, newOne)

            fragment.onPageItemRefresh()
        }).run {
            show()
            setProject(editModel)
        }
    }
}
