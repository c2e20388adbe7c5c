/*
 * Lets the fragment's handleClassifySelect be passed wherever a (position, classify id, selected
 * sub-items) function is expected, holding the fragment it was built with.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.model.ServiceAcademicModel

internal class CreateAdvanceServiceClassifyHandler(fragment: CreateAdvanceServiceFragment) : (Int, String, List<ServiceAcademicModel.ServiceAcademicSubItem>) -> Unit {
        private val fragment: CreateAdvanceServiceFragment

        init {
            this.fragment = fragment
        }

        /**
         * The values are passed unchanged, but classifyId goes before adapterPosition in the
         * fragment call.
         */
        override fun invoke(adapterPosition: Int, classifyId: String, selectList: List<ServiceAcademicModel.ServiceAcademicSubItem>) {
            CreateAdvanceServiceFragment.handleClassifySelect(fragment, classifyId, adapterPosition, selectList)
    }
}
