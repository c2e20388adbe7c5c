/*
 * Data class holding an integer type and a title, built on EditableBase.
 */
package com.talvavan.mine.infomation.model

data class QualificationsTitleModel(
    val type: Int,
    val title: String
) : EditableBase()
