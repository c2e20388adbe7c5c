package model

import com.talvavan.mine.main.model.ItemType

/**
 * One section of the mine page: its [type] and the function entries it shows.
 */
data class MineItemTypeModel(val type: ItemType, val operationList: MutableList<OperationItem>?)
