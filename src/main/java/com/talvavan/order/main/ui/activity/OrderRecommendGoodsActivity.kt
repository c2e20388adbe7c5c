package com.talvavan.order.main.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.order.R
import com.talvavan.order.main.ui.fragment.RecommendGooosFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull

/**
 * 推荐商品页，为结果而开（见 OrderRouter.navigateRecommendGoods）。
 */
@Route(path = "/teacher_order/order_recommend_goods")
class OrderRecommendGoodsActivity : BaseLingJiActivity() {

    override fun getLayoutId(): Int = R.layout.base_teacher_container

    override fun onBindView(view: View?) {
        if (findFragment(RecommendGooosFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, RecommendGooosFragment.newInstance(intent.extras))
        }
    }
}
