/*
 * Callback taking an adapter position, a classify id and the selected sub-items, whose entries may
 * be null; its body ignores all three.
 */
package com.talvavan.mine.store.fragment

import com.talvavan.mine.store.model.ServiceAcademicModel

internal object ServiceAcademicClassifyListener :
        (Int, String, List<ServiceAcademicModel.ServiceAcademicSubItem?>) -> Unit {
        override fun invoke(
            adapterPosition: Int,
            classifyId: String,
            selectList: List<ServiceAcademicModel.ServiceAcademicSubItem?>
        ) {
        }
    }
