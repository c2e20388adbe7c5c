/*
 * Hosts the order management screen: the top bar gets its title and a back button that finishes
 * the activity, and OrderFragment is loaded into base_container.
 */
package com.talvavan.order.main.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.order.R
import com.talvavan.order.main.ui.fragment.OrderFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.TopBar
import kotterknife.bindView

/**
 * 订单管理
 */
@Route(path = "/teacher_order/order_management")
class OrderManageActivity : BaseLingJiActivity() {
    private val vTopBar: TopBar by bindView(R.id.top_bar)

    /**
     * 初始化导航栏
     */
    private fun setupTopBar() {
        vTopBar.setTitle(vTopBar.context.getString(R.string.order_title))
        vTopBar.addLeftBackImageButton().setClickAction {
            activity?.finish()
        }
    }

    override fun onBindView(view: View?) {
        setupTopBar()
        // The fragment is loaded only when none is found, so a repeated bind does not add a second
        // OrderFragment.
        if (findFragment(OrderFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, OrderFragment.newInstance())
        }
    }

    override fun getLayoutId(): Int = R.layout.order_activity_order_manage
}
