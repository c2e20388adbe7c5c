/*
 * Callback taking a model, a selected flag and an adapter position; invoking it has no effect.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.model.ServiceAcademicModel

internal object ServiceAcademicSelectListener :
        (ServiceAcademicModel, Boolean, Int) -> Unit {
        override fun invoke(
            model: ServiceAcademicModel,
            isSelect: Boolean,
            adapterPosition: Int
        ) {
        }
    }
