/*
 * Deletes the given company from the teacher model's list and refreshes the page; nothing is
 * removed without a model.
 */
package com.talvavan.mine.infomation.fragment

import com.talvavan.mine.infomation.model.CompanyModel

/**
 * 删除公司
 */
class RemoveCompanyAction(private val fragment: QualificationsFragment) : (CompanyModel.ListModel) -> Unit {
    override fun invoke(model: CompanyModel.ListModel) {
        fragment.teacherInfoModel?.companyList?.remove(model)

        fragment.onPageItemRefresh()
    }
}
