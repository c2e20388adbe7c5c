package com.talvavan.home.main.ui.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.home.R
import com.talvavan.home.http.HomeHttpApi
import com.talvavan.home.model.FlashTestPackageModel
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast

/**
 * 闪测订单包：每单价格和今日可买数量，选数量购买（系统按包自动抢单），下方是最近的购买记录
 */
@Route(path = "/teacher_home/home_flash_test_package")
class FlashTestPackageActivity : BaseLingJiActivity() {

    private var model: FlashTestPackageModel? = null

    private var buyNum = 1

    override fun getLayoutId(): Int = R.layout.home_flash_test_package_activity

    override fun hasTopBar(): Boolean = true

    override fun onBindView(view: View) {
        setTopBarTitle(getString(R.string.home_flash_test_title))
        findViewById<View>(R.id.buyMinusTv).setOnClickListener { changeBuyNum(-1) }
        findViewById<View>(R.id.buyPlusTv).setOnClickListener { changeBuyNum(1) }
        findViewById<View>(R.id.buyTv).setOnClickListener { buy() }
    }

    override fun initViews() {
        HomeHttpApi.getFlashTestPackage(this, TAG).applySchedulers().bindLifecycle(this).subscribe({
            val data = it?.data
            if (it.checkResponseWithToast() && data != null) show(data)
        }, { it.printStackTrace() })
    }

    private fun show(data: FlashTestPackageModel) {
        model = data
        buyNum = buyNum.coerceIn(1, maxOf(1, data.surplusBuyNum))
        findViewById<TextView>(R.id.packageInfoTv).text =
            getString(R.string.home_flash_test_info, data.amount ?: "0", data.surplusBuyNum, data.maxBuyNum)
        findViewById<TextView>(R.id.buyNumTv).text = buyNum.toString()
        findViewById<TextView>(R.id.buyRecordsTv).text =
            data.buyRecordList?.joinToString("\n") { record -> record.msg ?: "" } ?: ""
    }

    private fun changeBuyNum(delta: Int) {
        val data = model ?: return
        buyNum = (buyNum + delta).coerceIn(1, maxOf(1, data.surplusBuyNum))
        findViewById<TextView>(R.id.buyNumTv).text = buyNum.toString()
    }

    private fun buy() {
        if ((model?.surplusBuyNum ?: 0) <= 0) return
        HomeHttpApi.submitBuyOrder(this, TAG, buyNum).applySchedulers().bindLifecycle(this).subscribe({
            if (it.checkResponseWithToast()) initViews()
        }, { it.printStackTrace() })
    }

    companion object {
        private const val TAG = "FlashTestPackageActivity"
    }
}
