package com.lanvovo.dashi.topic.model

/**
 * An action of an operation sheet (delete, report …): its icon and its name.
 */
data class OperateActionModel(val res: Int, val name: Int)
