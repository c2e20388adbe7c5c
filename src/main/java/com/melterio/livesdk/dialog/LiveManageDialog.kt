/*
 * Bottom management popup that pairs a TabLayout with a ViewPager2 holding one
 * BlackUserListFragment per title. Each page gets a Bundle with a numeric type and the current
 * room id. TabLayoutMediator labels the tabs from the same titles list, so that list sets both the
 * page count and the tab text.
 */
package com.melterio.livesdk.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.fragment.BlackUserListFragment

class LiveManageDialog(private val mActivity: FragmentActivity) :
    BottomPopupView(mActivity) {
    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_live_manage_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // List order fixes the page order: index 0 uses live_sdk_block and index 1 uses
        // live_sdk_taboo, matching the type values built below.
        val titles = mutableListOf<String>().apply {
            add(resources.getString(R.string.live_sdk_block))
            add(resources.getString(R.string.live_sdk_taboo))
        }
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            object : FragmentStateAdapter(mActivity) {
                override fun getItemCount(): Int {
                    return titles.size
                }

                override fun createFragment(position: Int): Fragment {

                    return BlackUserListFragment.newInstance(Bundle().apply {
                        // Offsets the page index into the type value, so position 0 sends 2 and
                        // position 1 sends 3.
                        putInt("type", position + 2)
                        // LiveRoomManager.roomInfo must be set before any page is created, since
                        // the !! throws when it is null.
                        val model = LiveRoomManager.roomInfo!!
                        putString("lId", model.id)
                    })
                }
            }
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(0)

        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            setTabTitle(titles, tab, position)
        }.attach()
    }

    private fun setTabTitle(titles: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
