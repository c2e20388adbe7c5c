/*
 * Adds a company through a dialog and refuses once the list holds three entries; a saved company
 * is appended to the teacher model and the page is refreshed.
 */
package com.talvavan.mine.infomation.fragment

import androidx.fragment.app.FragmentActivity
import com.talvavan.mine.R
import com.talvavan.mine.infomation.dialog.EditCompanyDialog
import com.talvavan.teacherbase.ext.showToastGlobal

/**
 * 添加企业
 */
class AddCompanyAction(
    private val fragment: QualificationsFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        fragment.teacherInfoModel?.apply {
            // A null list counts as zero; because apply is inline, return exits invoke before the
            // dialog opens.
            if (companyList.takeIf { it != null }?.size ?: 0 >= 3) {
                showToastGlobal(R.string.mine_company_max_size)
                return
            }
        }

        EditCompanyDialog(activity, fragment.getLifecycleOwnerExt(), saveData = {
            fragment.teacherInfoModel?.companyList?.add(it)

            fragment.onPageItemRefresh()
        }).show()
    }
}
