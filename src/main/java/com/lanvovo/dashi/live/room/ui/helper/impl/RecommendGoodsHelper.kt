/*
 * Shows a recommended-goods panel for one live room. Construction immediately fetches the goods
 * list for mLiveId and shows only its first entry in a single-row list, then slides the panel into
 * place. Tapping that row reports statistics events and opens the entry's infoUrl through the home
 * service. refreshView and containView are declared above the init block, so they are resolved
 * before loadData uses them. The passed view must therefore already contain both ids.
 */
package com.lanvovo.dashi.live.room.ui.helper.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.live.LiveApi
import com.lanvovo.dashi.live.R
import com.lanvovo.dashi.live.room.ui.fragment.recommend.item.RoomBottomGoodsDialogViewBinder
import com.lanvovo.dashi.livestream.model.IMGoodsModel
import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.base.ext.applySchedulers
import com.talvavan.base.ext.bindLifecycle
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiActivity
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter
import com.talvavan.lingjidashi.base.lib.view.StatusView
import io.reactivex.functions.Consumer
import me.drakeet.multitype.Items

/**
 * 类的功能描述：推荐商品
 */
class RecommendGoodsHelper(
        val view: View,
        val mContext: BaseLingJiActivity,
        val mLiveId: String) {
    private val refreshView: RecyclerView = view.findViewById<RecyclerView>(R.id.base_refresh_list)
    private val containView: StatusView = view.findViewById<StatusView>(R.id.base_state_container)

    init {
        loadData()
    }


    private fun loadData() {
        // Without a lifecycle owner no request is made, so the panel is neither filled nor shown.
        val owner = mContext.lifecycleOwner
        if (owner != null) {
            LiveApi.getGoodsList(mContext, "TAG", mLiveId).applySchedulers()
                    .bindLifecycle(owner).subscribe(Consumer {
                if (it.success()) {
                    refreshView.layoutManager = LinearLayoutManager(mContext)
                    // An empty list returns without an adapter, without an error view and without
                    // calling showView, so the panel stays wherever it was.
                    if (it.data.list.size == 0) return@Consumer
                    val items: Items = Items()
                    // Only the first entry is shown. For example, if three goods are returned, the
                    // list has one row.
                    items.add(it.data.list.first())
                    val mAdapter = RAdapter(items)
                    // as? yields null if the route returns nothing or another type. Taps then
                    // still report events but open nothing.
                    val homeService = ServiceRouter.getService("/homes/main") as? HomeService
                    mAdapter.register(IMGoodsModel::class.java, RoomBottomGoodsDialogViewBinder {
                        // An entry with giveVote above zero reports an extra event before the
                        // general click event.
                        if (it.giveVote > 0) {
                            StatisticsReporter.onEvent("live_event_merchandise_details", "直播间-活动商品详情")
                        }
                        StatisticsReporter.onEvent("liveroom_goodswindow_goods_click", "直播间_商品橱窗_商品点击")
                        homeService?.openUrl(it.infoUrl)
                    })
                    refreshView.adapter = mAdapter
                    showView()
                } else {
                    containView.showErrorView()
                }
            }, Consumer {
                containView.showErrorView()
            })
        }
    }

    private fun showView() {
        // Animates translationY back to 0 over 300 ms.
        view.animate().translationY(0f).setDuration(300)
    }


    fun hideView() {
        // Moves the panel down by twice its height, so a 200 px panel ends 400 px lower. Its
        // visibility becomes GONE only after the animation ends.
        view.animate().translationY(view.height.toFloat() * 2).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }
        }).setDuration(300)
    }

}
