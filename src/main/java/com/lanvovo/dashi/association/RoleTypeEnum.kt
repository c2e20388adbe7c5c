package com.lanvovo.dashi.association

/**
 * A group member's identity as the server names it.
 */
enum class RoleTypeEnum(val type: String) {
    HOST("host"),
    OPERATION("operation"),
    ADMIN("admin"),
    NORMAL("normal")
}
