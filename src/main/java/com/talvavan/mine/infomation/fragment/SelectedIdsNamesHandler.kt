/*
 * Rebuilds the comma-joined id and name strings that the fragment keeps for the academic row or
 * the service row, choosing which one by adapterPosition. A non-empty selection replaces both
 * builders for that row and fills them in list order. An empty selection leaves the previous
 * strings untouched. Any position other than the two constants changes nothing.
 */
package com.talvavan.mine.infomation.fragment

import com.talvavan.mine.store.model.ServiceAcademicModel.ServiceAcademicSubItem

/**
 * 构建要自动的IdsBuilder和namesBuilder
 */
class SelectedIdsNamesHandler(val fragment: ModifyHomePageDataFragment) :
    Function3<Int, String, List<ServiceAcademicSubItem>, Unit> {
    override fun invoke(
        adapterPosition: Int,
        classifyId: String,
        selectList: List<ServiceAcademicSubItem>
    ) {
        if (selectList.size > 0) {
            when (adapterPosition) {
                ModifyHomePageDataFragment.ACADEMIC_POSITION -> {
                    // New builders are made so that a reselection does not append to the text
                    // built earlier.
                    fragment.academicIdsBuilder = StringBuilder()
                    fragment.academicNamesBuilder = StringBuilder()
                }
                ModifyHomePageDataFragment.SERVICE_POSITION -> {
                    fragment.serviceIdsBuilder = StringBuilder()
                    fragment.serviceNamesBuilder = StringBuilder()
                }
            }
            selectList.forEachIndexed { index: Int, child: ServiceAcademicSubItem ->
                when (adapterPosition) {
                    ModifyHomePageDataFragment.ACADEMIC_POSITION -> {
                        // Only the last item gets no trailing comma: ids 3, 7 and 9 give "3,7,9",
                        // and the names follow the same order.
                        if (index == selectList.size - 1) {
                            fragment.academicIdsBuilder?.append(child.id)
                            fragment.academicNamesBuilder?.append(child.name)
                        } else {
                            fragment.academicIdsBuilder?.append(child.id)?.append(",")
                            fragment.academicNamesBuilder?.append(child.name)?.append(",")
                        }
                    }
                    ModifyHomePageDataFragment.SERVICE_POSITION -> {
                        if (index == selectList.size - 1) {
                            fragment.serviceIdsBuilder?.append(child.id)
                            fragment.serviceNamesBuilder?.append(child.name)
                        } else {
                            fragment.serviceIdsBuilder?.append(child.id)?.append(",")
                            fragment.serviceNamesBuilder?.append(child.name)?.append(",")
                        }
                    }
                }
            }
        }
    }

}
