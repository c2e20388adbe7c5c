/*
 * Holds integer home type codes and the string keys under which home navigation puts action,
 * content, type and subtype into a bundle.
 */
package app.config

object HomeKeys {
    const val TYPE_ZERO = 0
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_TWO_B = 2
    const val TYPE_THREE = 3
    const val TYPE_THREE_B = 3
    const val TYPE_THREE_C = 3
    const val KEY_ACTION = "key_action"
    const val KEY_CONTENT = "key_content"
    const val KEY_HOME_TYPE = "key_home_type"
    const val KEY_HOME_SUB_TYPE = "key_home_sub_type"
    const val KEY_HOME_BUY_RECORD_TYPE = "key_home_buy_record_type"
}
