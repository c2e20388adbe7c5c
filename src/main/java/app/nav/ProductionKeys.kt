/*
 * Holds the extra key under which a production's status is passed.
 */
package app.nav

class ProductionKeys {
    /**
     * 作品状态相关的携带字段键。
     */
    class Keys {
        companion object {
            const val statusKey = "extra_production_status"
        }
    }
}
