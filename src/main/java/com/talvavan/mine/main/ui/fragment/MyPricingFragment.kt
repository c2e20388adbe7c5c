package com.talvavan.mine.main.ui.fragment

import android.view.View
import com.talvavan.mine.R
import com.talvavan.mine.http.showLoadError
import com.talvavan.mine.main.item.MyPricingViewBinder
import com.talvavan.mine.viewmodel.MineViewModel
import com.talvavan.service.login.LoginService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.applySchedulers
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.obtainViewModel
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.BaseListView
import com.talvavan.teacherbase.view.TopBar
import io.reactivex.Observable
import model.PricingItem

/**
 * 我的定价: what the teacher charges, the voice and video call prices and each service of the
 * store that is on sale.
 */
class MyPricingFragment : BaseLingJiFragment() {

    companion object {
        /** The store tab of the services on sale. */
        private const val STORE_ON_SALE = 1

        fun newInstance() = MyPricingFragment()
    }

    private val mineViewModel by lazy { obtainViewModel<MineViewModel>(this) }
    private lateinit var listView: BaseListView

    override fun getLayoutId() = R.layout.mine_list_page

    override fun onBindView(view: View) {
        view.findViewById<TopBar>(R.id.top_bar).apply {
            setTitle(R.string.mine_my_pricing)
            addLeftBackImageButton().setClickAction { activity?.finish() }
        }
        listView = view.findViewById(R.id.mine_list_view)
        listView.refreshLayout.setEnableLoadMore(false)
        listView.adapter.register(PricingItem::class.java, MyPricingViewBinder())
        listView.setOnLoadPage { loadPrices() }
    }

    override fun initViews() {
        listView.statusView.showDefaultLoading()
        loadPrices()
    }

    private fun loadPrices() {
        val loginService = TeacherRouter.navigate("/teacher_logins/main") as LoginService
        Observable.zip(loginService.getMyUserInfo(requireContext()), mineViewModel.getStoreList(STORE_ON_SALE)) { user, store ->
            val items = mutableListOf<PricingItem>()
            user.data?.let {
                items.add(PricingItem(getString(R.string.mine_voice_call_price), it.lastVocPrice ?: ""))
                items.add(PricingItem(getString(R.string.mine_video_call_price), it.lastVidPrice ?: ""))
            }
            store.data?.forEach { items.add(PricingItem(it.name ?: "", it.price ?: "")) }
            items
        }.applySchedulers().bindLifecycle(this).subscribe({ listView.setData(it) }, { listView.showLoadError() })
    }
}
