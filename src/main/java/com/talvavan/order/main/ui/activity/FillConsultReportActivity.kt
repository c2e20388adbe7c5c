package com.talvavan.order.main.ui.activity

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.order.R
import com.talvavan.order.main.ui.fragment.FillConsultReportFragment
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.isNull

/**
 * 填写咨询报告（OrderService.openFillConsultReport）。
 */
@Route(path = "/teacher_order/fill_consult_report")
class FillConsultReportActivity : BaseLingJiActivity() {

    override fun getLayoutId(): Int = R.layout.base_teacher_container

    override fun hasTopBar(): Boolean = true

    override fun onBindView(view: View?) {
        setTopBarTitle("咨询报告")
        if (findFragment(FillConsultReportFragment::class.java).isNull()) {
            loadRootFragment(R.id.base_container, FillConsultReportFragment.newInstance(intent.extras))
        }
    }

    /** The goods are chosen for a result of this activity (OrderRouter). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        findFragment(FillConsultReportFragment::class.java)?.onActivityResult(requestCode, resultCode, data)
    }
}
