/*
 * Names the extra key that carries an order type.
 */
package teacher.order

object OrderKeys {
    object ExtraKeys {
        const val EXTRA_ORDER_TYPE = "extra_order_type"
    }
}
