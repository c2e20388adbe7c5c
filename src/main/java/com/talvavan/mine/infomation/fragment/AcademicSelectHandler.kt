/*
 * Keeps a child row directly below a parent row in the fragment's mListItems in step with that
 * parent's current selection, then tells mListAdapter what changed. A non-empty selection builds a
 * new ServiceRvItemChildModel and places it at adapterPosition + 1. If a child row was already
 * there, it is replaced. An empty selection removes that child row if there is one. The code
 * treats the row at the next index as the parent's child only when it is a
 * ServiceRvItemChildModel.
 */
package com.talvavan.mine.infomation.fragment

import com.talvavan.mine.store.model.ServiceAcademicModel
import com.talvavan.mine.store.model.ServiceAcademicModel.ServiceAcademicSubItem
import com.talvavan.mine.store.model.ServiceRvItemChildModel

class AcademicSelectHandler(private val fragment: ModifyHomePageDataFragment) :
    Function4<List<ServiceAcademicSubItem>, ServiceAcademicModel, Boolean, Int, Unit> {
    override fun invoke(
        selectList: List<ServiceAcademicSubItem>,
        model: ServiceAcademicModel,
        isSelect: Boolean,
        adapterPosition: Int
    ) {
        //先清空子的数据
        if (!isSelect) {
            // On deselection, every sub item of the model is marked unselected before the rows are
            // rebuilt.
            val academicModels = model.sub
            if (academicModels != null && academicModels.size > 0) {
                academicModels.forEach {
                    it.isSelected = false
                }
            }
        }
        if (selectList.size > 0) {
            val childRvModel = ServiceRvItemChildModel()
            childRvModel.academicModel = model
            childRvModel.mSubList = selectList
            //取下一个Item，有可能是子项目，也有可能是新的父项目
            var replaced = false
            // Example: the parent is at 2 in a list of 5. If index 3 holds a child row, that row
            // is removed and the new one goes back at 3, so the size stays 5. This is reported as
            // a change, not an insertion.
            if (fragment.mListItems.size > adapterPosition + 1) {
                val rvListModel = fragment.mListItems[adapterPosition + 1]
                if (rvListModel is ServiceRvItemChildModel) {
                    //移除老的，重新插入新的，目的地是为了刷新UI
                    fragment.mListItems.remove(rvListModel)
                    replaced = true
                }
            }
            fragment.mListItems.add(adapterPosition + 1, childRvModel)
            //手动插入的时候，要手动刷新
            if (replaced) {
                fragment.mListAdapter.notifyItemChanged(adapterPosition + 1)
            } else {
                fragment.mListAdapter.notifyItemInserted(adapterPosition + 1)
            }
        } else {
            //如果大于则需要移除
            if (fragment.mListItems.size > adapterPosition + 1) {
                val rvListModel = fragment.mListItems[adapterPosition + 1]
                if (rvListModel is ServiceRvItemChildModel) {
                    // 移除老的,父项目没有插入之前是没有的
                    fragment.mListItems.remove(rvListModel)
                }
                // The whole list is refreshed even when index adapterPosition + 1 held a parent
                // row and nothing was removed.
                fragment.mListAdapter.notifyDataSetChanged()
            }
        }
    }
}
