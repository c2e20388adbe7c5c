package com.talvavan.home.model

import com.talvavan.home.enums.GrowingUpType

/**
 * One task row of the growth path.
 */
class GrowingUpItemModel(
    val title: String,
    val desc: String,
    val type: GrowingUpType,
    val isFinish: Boolean,
    val buttonText: String
)
