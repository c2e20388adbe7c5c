package com.lanvovo.dashi.association.create.model.bean

/**
 * 粉丝群标签: a tag offered when creating a fans group; up to three are chosen.
 */
class FansGroupTagModel(val tagName: String, var isSelected: Boolean = false)
