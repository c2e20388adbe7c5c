/*
 * Exposes the order module through ARouter: it opens the consult report screen and names the order
 * fragment class.
 */
package teacher.order

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.order.main.ui.fragment.OrderFragment
import com.talvavan.service.order.OrderService

@Route(path = "/teacher_orders/main", name = "订单服务")
class OrderServiceImpl : OrderService {
    override fun init(context: Context?) {
    }

    override fun openFillConsultReport(activity: Activity?, id: String) {
        // A request code of 0 makes the navigator open the screen without waiting for a result,
        // even when an activity is given.
        OrderRouter.INSTANCE.navigateFillConsultReport(activity, 0, id)
    }

    override fun getOrderFragmentName(): String {
        // Returns the fully qualified class name of OrderFragment, not an instance.
        return OrderFragment::class.java.name
    }
}
