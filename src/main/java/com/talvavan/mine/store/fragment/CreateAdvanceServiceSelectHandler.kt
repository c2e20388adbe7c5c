/*
 * Lets the fragment be used as a (model, selected flag, position) function for academic item
 * selection, forwarding to handleAcademicSelect.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.model.ServiceAcademicModel

internal class CreateAdvanceServiceSelectHandler(fragment: CreateAdvanceServiceFragment) : (ServiceAcademicModel, Boolean, Int) -> Unit {
        private val fragment: CreateAdvanceServiceFragment

        init {
            this.fragment = fragment
        }

        override fun invoke(model: ServiceAcademicModel, isSelect: Boolean, adapterPosition: Int) {
            // The arguments keep their order, with the fragment added in front.
            CreateAdvanceServiceFragment.handleAcademicSelect(fragment, model, isSelect, adapterPosition)
        }
}
