/*
 * Shows the app version and offers an update check plus links to the service agreement and privacy
 * policy. Both links open through a HomeService that is looked up by route path. That lookup
 * happens only when it is first needed.
 */
package com.talvavan.mine.settings.ui.activity

import android.view.View
import android.widget.TextView
import app.config.urls.LiveApiConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.mine.R
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.router.TeacherRouter
import oms.mmc.util.PackageUtils
import update.CheckVersionUpdateUtil

/**
 * 关于问之页面
 */
@Route(path = "/teacher_mine/about_us")
class AboutUsActivity : BaseLingJiActivity() {

    /**
     * The router lookup runs on the first link tap, and the same HomeService is then reused for
     * later taps.
     */
    private val homeServiceLazy = lazy { TeacherRouter.navigate("/teacher_homes/main") as HomeService }
    private val homeService get() = homeServiceLazy.value

    override fun hasTopBar() = true

    override fun getLayoutId() = R.layout.mine_about_us_activity

    override fun onBindView(view: View?) {
        setTopBarTitle("关于问之")
        // The installed version name gets a "V" prefix, so 2.3.1 is shown as "V2.3.1".
        findViewById<TextView>(R.id.tvAppVersion).text = "V${PackageUtils.getVersionName(getActivity())}"

        findViewById<TextView>(R.id.tvCheckUpdate).setOnClickHandler {
            CheckVersionUpdateUtil.checkUpdate(this, asLifecycleOwnerExt(), true)
        }

        findViewById<TextView>(R.id.tvServiceAgreement).setOnClickHandler {
            homeService.openUrl(LiveApiConfig.agreementDetailUrl)
        }

        findViewById<TextView>(R.id.tvPrivatePolicy).setOnClickHandler {
            homeService.openUrl(LiveApiConfig.privacyProtocolUrl)
        }
    }
}
