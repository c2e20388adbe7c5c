/*
 * Shared keys and a request code for passing user data between screens; internal ones stay inside
 * this module.
 */
package com.talvavan.user

class UserConstants {

    companion object {

        internal const val USER_ID_KEY = "user_id_key"
        const val PADDING_TOP_KEY = "is_padding_top_key"

        /**
         * 备注名
         */
        internal const val REMARK_KEY = "uesr_id_remark"

        /**
         * 订单类型
         */
        const val ORDER_TYPE_KEY = "UESR_ORDER_TYPE"

        const val REQUEST_CODE = 10086
    }
}
