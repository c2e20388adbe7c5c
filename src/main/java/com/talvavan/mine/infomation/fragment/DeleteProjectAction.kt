/*
 * Removes the given project from the teacher model's list, matched by equals, and refreshes the
 * page.
 */
package com.talvavan.mine.infomation.fragment

import com.talvavan.mine.infomation.model.ProjectModel

/**
 * 删除项目
 */
class DeleteProjectAction(private val fragment: QualificationsFragment) : (ProjectModel.ListModel) -> Unit {
    override fun invoke(deleteModel: ProjectModel.ListModel) {
        fragment.teacherInfoModel?.projectList?.remove(deleteModel)

        fragment.onPageItemRefresh()
    }
}
