package com.talvavan.mine.http

import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.BaseListView

/**
 * Shows a page of a list answer in a BaseListView: its items on success, the error view (and the
 * server's message) otherwise.
 */
internal fun <T> BaseListView.showPage(model: HttpModel<HttpListModel<T>>?) {
    if (model != null && model.success()) {
        setData(model.data?.list ?: emptyList<T>())
    } else {
        showLoadError()
    }
}

internal fun BaseListView.showLoadError() {
    refreshLayout.finishRefresh()
    refreshLayout.finishLoadMore()
    statusView.showDefaultError()
}

/**
 * Puts the pages under the tabs: a red-line tab per page, tapping a tab shows its page.
 */
internal fun bindTabs(
        host: androidx.fragment.app.Fragment,
        tab: net.lucode.hackware.magicindicator.MagicIndicator,
        pager: androidx.viewpager.widget.ViewPager,
        pages: List<Pair<String, androidx.fragment.app.Fragment>>
) {
    pager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(host.childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = pages.size
        override fun getItem(position: Int) = pages[position].second
        override fun getPageTitle(position: Int) = pages[position].first
    }
    val navigator = com.talvavan.teacherbase.view.tab.navigator.BaseRedNavigator(host.requireContext())
    navigator.bindViewPager(pager, pages.map { page ->
        com.talvavan.teacherbase.view.tab.model.TabItemModel().apply { title = page.first }
    })
    tab.setNavigator(navigator)
    net.lucode.hackware.magicindicator.ViewPagerHelper.bind(tab, pager)
}

/**
 * Runs block on each of these app broadcasts (BroadcastUtils) until the owner is destroyed.
 */
internal fun androidx.lifecycle.LifecycleOwner.onBroadcast(vararg actions: String, block: (android.content.Intent) -> Unit) {
    val receiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) = block(intent ?: android.content.Intent())
    }
    com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils.registerReceiverForActions(receiver, *actions)
    lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils.unregisterReceiver(receiver)
            }
        }
    })
}
