/*
 * Wraps ARouter navigation to the order search, consult report and recommended goods screens
 * behind a single, lazily created navigator.
 */
package teacher.order

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.order.main.viewmodel.OrderGoodsListModel

object OrderRouter {
    /**
     * Built on first access; Kotlin's lazy is synchronized by default, so every caller shares one
     * instance.
     */
    val INSTANCE: OrderNavigator by lazy { OrderNavigator() }

    class OrderNavigator {
        fun navigateSearch() {
            ARouter.getInstance().build("/teacher_order/search")
                .navigation()
        }
        fun navigateFillConsultReport(activity: Activity?, requestCode: Int, id:String) {
            // With no activity or a request code of 0, the screen opens without a result;
            // otherwise ARouter starts it for a result that returns with requestCode.
            if (activity == null || requestCode == 0) {
                ARouter.getInstance().build("/teacher_order/fill_consult_report").withSerializable("id", id).navigation()
                return
            }
            ARouter.getInstance().build("/teacher_order/fill_consult_report")
                .withSerializable("id", id)
                .navigation(activity, requestCode)
        }

        fun navigateRecommendGoods(activity: Activity?, bean: OrderGoodsListModel.ListBean?, searchContent:String?, requestCode: Int) {
            // With no bean, the screen opens with neither data nor search text, but it is still
            // started with the caller's activity and requestCode.
            if (bean == null) {
                ARouter.getInstance().build("/teacher_order/order_recommend_goods")
                    .navigation(activity, requestCode)
                return
            }
            ARouter.getInstance().build("/teacher_order/order_recommend_goods")
                .withSerializable("data", bean)
                .withString("searchContent", searchContent)
                .navigation(activity, requestCode)
        }
    }
}
