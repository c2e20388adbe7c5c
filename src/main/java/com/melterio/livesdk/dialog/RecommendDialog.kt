/*
 * Shows a bottom popup whose three tabs page through two SDK-supplied card fragments and a goods
 * fragment. onCreate builds every fragment up front and passes them to a ViewPager2 adapter by
 * position. It then links a TabLayout so each tab shows the title at the same index. Picking a
 * card in either of the first two tabs sends it as an IM message to the current room's group and
 * closes the popup.
 */
package com.melterio.livesdk.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.LiveSdk
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.ImController
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.fragment.RecommendGoodsFragment

class RecommendDialog(val mActivity: FragmentActivity) : BottomPopupView(mActivity) {
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_recommend_dialog
    }

    private fun setTabTitle(titles: List<String>,tab: TabLayout.Tab, i: Int) {
        tab.text = titles[i]
    }
    override fun onCreate() {
        super.onCreate()
        // Titles and fragments are matched by index, and getItemCount uses titles.size, so both
        // lists must keep the same length and order.
        val titles = listOf("基础服务", "平台服务", "商品")
        var fragments = arrayListOf<Fragment>()
        val baseServiceFragment = LiveSdk.liveSdkInterface.createRecommendFragment {
            // This throws if roomInfo is still null when a card is picked.
            ImController.sendMessage(
                mActivity,
                LiveRoomManager.sendUser,
                it,
                LiveRoomManager.roomInfo!!.imGroupId
            )
            dismiss()
        }
        // This works like the base service tab: the picked value is sent from sendUser to the
        // room's imGroupId, then the popup closes.
        val platformServiceFragment = LiveSdk.liveSdkInterface.createServerCardFragment {
            ImController.sendMessage(
                mActivity,
                LiveRoomManager.sendUser,
                it,
                LiveRoomManager.roomInfo!!.imGroupId
            )
            dismiss()
        }


        fragments.add(baseServiceFragment)
        fragments.add(platformServiceFragment)
        // The goods tab only closes the popup on its callback and sends no IM message here.
        fragments.add(RecommendGoodsFragment {
            dismiss()
        })
        // createFragment returns the instances built above rather than new ones.
        findViewById<ViewPager2>(R.id.viewPager).adapter = object : FragmentStateAdapter(mActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            override fun getItemCount() = titles.size
        }
        findViewById<ViewPager2>(R.id.viewPager).currentItem = 0
        // The tabs appear only after attach() runs, and the lambda gives each tab the title at its
        // position.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, i ->
            setTabTitle(titles, tab, i)
        }.attach()
    }
}
