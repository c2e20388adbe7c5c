package com.talvavan.home.main.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.config.HomeKeys
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.home.R
import com.talvavan.home.main.ui.fragment.HomeMainFragment
import com.talvavan.home.msghandle.MessageDispatcher
import com.talvavan.lingjidashi.base.lib.core.AppStatus
import com.melterio.livesdk.controller.CallController
import com.talvavan.service.mine.MineService
import com.talvavan.service.order.OrderService
import com.talvavan.service.work.WorkService
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.router.TeacherRouter

/**
 * 主界面：首页、工作台、消息、我的四个页签。页签的类型码（HomeService.switchTab 的 type）是
 * 首页 0、我的 1、工作台 2、消息 3；subType 交给页签：消息页签里 2 是通知、3 是公告、其余是订单，
 * 其他页签从参数（首次创建时）或 KEY_HOME_SUB_TYPE 的 fragment result（之后）拿到它。
 * 工作台、订单、我的、通知、公告的页面由各自模块的服务按类名提供。推送或深链
 * （comxyllaoshiban://app）带来的命令在页签之后交给 MessageDispatcher。
 */
@Route(path = "/teacher_home/home")
class HomeActivity : BaseLingJiActivity() {

    private val bottomTabs = LinkedHashMap<Int, Int>()

    private val messagePages = listOf(R.id.home_message_order, R.id.home_message_notice, R.id.home_message_announcement)

    override fun getLayoutId(): Int = R.layout.home_main_activity

    override fun onBindView(view: View) {
        AppStatus.getInstance().isHomeStarted = true
        // Incoming 1-to-1 calls reach the teacher while the main screen is alive.
        CallController.registerMessageCallback(this)
        bottomTabs[TAB_HOME] = R.id.home_tab_home
        bottomTabs[TAB_WORK] = R.id.home_tab_work
        bottomTabs[TAB_MESSAGE] = R.id.home_tab_message
        bottomTabs[TAB_MINE] = R.id.home_tab_mine
        bottomTabs.forEach { (type, id) -> findViewById<View>(id).setOnClickListener { switchTab(type, -1) } }
        messagePages.forEachIndexed { page, id -> findViewById<View>(id).setOnClickListener { showMessagePage(page) } }
    }

    override fun initViews() {
        handleIntent(intent, true)
    }

    override fun onDestroy() {
        AppStatus.getInstance().isHomeStarted = false
        CallController.unregisterMessageCallback()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent, false)
    }

    /**
     * The tab asked for (or home the first time), then the pushed command, if any.
     */
    private fun handleIntent(intent: Intent, first: Boolean) {
        if (first || intent.hasExtra(HomeKeys.KEY_HOME_TYPE)) {
            switchTab(intent.getIntExtra(HomeKeys.KEY_HOME_TYPE, TAB_HOME), intent.getIntExtra(HomeKeys.KEY_HOME_SUB_TYPE, -1))
        }
        // A deep link comxyllaoshiban://app?action=..&actioncontent=.. carries the same command.
        val link = intent.data
        val action = link?.getQueryParameter("action") ?: intent.getStringExtra(HomeKeys.KEY_ACTION)
        val content = link?.getQueryParameter("actioncontent") ?: intent.getStringExtra(HomeKeys.KEY_CONTENT)
        if (!TextUtils.isEmpty(action)) {
            intent.removeExtra(HomeKeys.KEY_ACTION)
            intent.data = null
            MessageDispatcher.handleCommand(this, action, content ?: "")
        }
    }

    fun switchTab(type: Int, subType: Int) {
        val tab = if (bottomTabs.containsKey(type)) type else TAB_HOME
        bottomTabs.forEach { (code, id) ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (code == tab) "#EF4B4B" else "#333333"))
        }
        val message = tab == TAB_MESSAGE
        findViewById<View>(R.id.home_tab_container).visibility = if (message) View.GONE else View.VISIBLE
        findViewById<View>(R.id.home_message_page).visibility = if (message) View.VISIBLE else View.GONE
        if (message) {
            showMessagePage(when (subType) { 2 -> 1; 3 -> 2; else -> 0 })
        } else {
            showFragment(R.id.home_tab_container, "tab$tab", subType) { createTab(tab) }
        }
    }

    private fun showMessagePage(page: Int) {
        messagePages.forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (i == page) "#EF4B4B" else "#333333"))
        }
        showFragment(R.id.home_message_container, "message$page", -1) {
            val mineService = TeacherRouter.navigate("/teacher_mines/main") as MineService?
            instantiate(when (page) {
                1 -> mineService?.noticeFragmentName
                2 -> mineService?.systemAnnouncementFragmentName
                else -> (TeacherRouter.navigate("/teacher_orders/main") as OrderService?)?.orderFragmentName
            })
        }
    }

    private fun createTab(tab: Int): Fragment? = when (tab) {
        TAB_HOME -> HomeMainFragment()
        TAB_WORK -> instantiate((TeacherRouter.navigate("/teacher_works/main") as WorkService?)?.workTableFragmentName)
        TAB_MINE -> instantiate((TeacherRouter.navigate("/teacher_mines/main") as MineService?)?.mineFragmentName)
        else -> null
    }

    /**
     * Shows the fragment under tag in the container (creating it the first time) and hides the
     * container's others; a page whose module gives no fragment leaves the container empty.
     */
    private fun showFragment(containerId: Int, tag: String, subType: Int, create: () -> Fragment?) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it.id == containerId && it.tag != tag }.forEach { transaction.hide(it) }
        val existing = manager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
            if (subType >= 0) manager.setFragmentResult(HomeKeys.KEY_HOME_SUB_TYPE, Bundle().apply { putInt(HomeKeys.KEY_HOME_SUB_TYPE, subType) })
        } else {
            create()?.let {
                if (subType >= 0) it.arguments = (it.arguments ?: Bundle()).apply { putInt(HomeKeys.KEY_HOME_SUB_TYPE, subType) }
                transaction.add(containerId, it, tag)
            }
        }
        transaction.commitNowAllowingStateLoss()
    }

    private fun instantiate(className: String?): Fragment? {
        if (className == null) return null
        return try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        const val TAB_HOME = 0
        const val TAB_MINE = 1
        const val TAB_WORK = 2
        const val TAB_MESSAGE = 3
    }
}
