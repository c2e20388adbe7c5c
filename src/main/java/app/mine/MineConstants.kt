/*
 * Holds string and number constants shared by the mine pages. A ten-minute timeout sits at the top
 * level. Action names are grouped under ActionKeys and argument keys under ExtraKeys. MineRouter
 * attaches route arguments under several ExtraKeys names, and the page that receives them must
 * read the same string.
 */
package app.mine

class MineConstants {
    companion object {
        /**
         * 10 * 60 * 1000 = 600,000 ms, which is ten minutes. The L suffix makes the whole
         * expression a Long.
         */
        const val TIMEOUT_MS = 10 * 60 * 1000L
    }

    /**
     * Because the constants live in a companion object, callers reach them as
     * MineConstants.ActionKeys.NAME without creating an instance.
     */
    class ActionKeys {
        companion object{
            const val ACTION_COMPLAINT_PROCESS = "action_complaint_process"

            /**
             * 刷新店铺列表
             */
            const val ACTION_REFRESH_STORE_SERVICE = "action_refresh_store_service"

            /**
             * 刷新老师信息
             */
            const val ACTION_REFRESH_TEACHER_INFO = "action_refresh_teacher_info"

            /**
             * 刷新评价列表
             */
            const val ACTION_REFRESH_EVALUATE_LIST = "action_refresh_evaluate_list"

            /**
             * 显示营销效果数据
             */
            const val ACTION_SHOW_MARKET_EFFECT = "action_show_market_effect"

            /**
             * 刷新营销效果列表
             */
            const val ACTION_REFRESH_MARKETING_EFFECT_LIST = "action_refresh_marketing_effect_list"

            const val ACTION_REFRESH_NEWS_MARKETING_LIST = "action_refresh_news_marketing_list"
        }
    }

    /**
     * MineRouter attaches EXTRA_COMPLAINT_ID, EXTRA_EVALUATE_DATA, STORE_PAGE_TYPE,
     * SERVICE_DETAIL_PAGE_DATA and TEACHER_PAGE_DATA to its routes. Renaming any value here
     * changes what the receiving page must read.
     */
    class ExtraKeys {
        companion object{
            const val EXTRA_EVALUATE_TYPE = "extra_evaluate_type"

            const val EXTRA_EVALUATE_DATA = "extra_evaluate_data"

            const val EXTRA_COMPLAINT_STATUS = "extra_complaint_status"

            const val EXTRA_COMPLAINT_ID = "extra_complaint_id"
            /**
             * 店铺页面类型
             */
            const val STORE_PAGE_TYPE = "store_page_type"
            /**
             * 店铺数据
             */
            const val SERVICE_DETAIL_PAGE_DATA = "service_detail_page_data"

            const val QUALIFICATION_PAGE_DATA = "qualification_page_data"

            const val QUALIFICATION_PAGE_STATUS = "qualification_page_status"
            /**
             * 老师信息
             */
            const val TEACHER_PAGE_DATA = "teacher_page_data"

            const val TEACHER_ORDER_BACK_DATE = "teacher_order_back_date"
            const val TEACHER_ORDER_BACK_YEAR = "teacher_order_back_year"

            const val SETTLE_CATE = "settle_cate"
            const val DATE = "date"
            const val COUNT = "count"
            const val TITLE = "title"
            const val BODY = "body"
            /**
             * Unlike its neighbours, this value is camelCase. Readers must match the literal
             * "targetType" exactly.
             */
            const val TARGET_TYPE = "targetType"
            const val TEMPLATE = "template"
            const val COUPON_DATA = "coupon_data"
            /**
             * Holds the same literal "id" that MineRouter passes as a plain string to the
             * edit_homepage_data routes.
             */
            const val EXTRA_ID = "id"


        }
    }
}
