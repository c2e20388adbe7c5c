package com.talvavan.mine.main.model

/**
 * The sections of the mine page's function list.
 */
enum class ItemType {
    DEFAULT_FUNCTION, SELF_MANAGEMENT, CONTENT_OPERATION, BOTTOM
}
