/*
 * Shows one WeeklyListModel as a list row holding a TabLayout over a ViewPager2 with three
 * WeeklyListFragment pages. Each bind builds three new fragments for indexes 0, 1 and 2, all
 * sharing the same abilityDataModel. It wraps them in a new adapter and links the tabs through a
 * TabLayoutMediator. The mediator is kept in the TabLayout's tag, so the next bind of the same row
 * can detach it before attaching a fresh one.
 */
package com.talvavan.home.main.ui.item

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talvavan.home.R
import com.talvavan.home.main.ui.fragment.WeeklyListFragment
import com.talvavan.home.model.WeeklyListModel
import com.talvavan.teacherbase.util.BaseViewPager2Adapter
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 周榜列表项，按三个分类分页展示
 */
class WeeklyListBinder(
    val activity: Activity,
    private val childFragmentManager: FragmentManager
) : BoundaryItemBinder<WeeklyListModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: WeeklyListModel) {
        // Without abilityDataModel the method returns early, and the tabs and pages keep their
        // previous state.
        item.abilityDataModel ?: return

        // Only when this prefs check is true is the title replaced with the fixed text. Otherwise
        // the title is left as it was.
        if (TeacherLoginPrefs.isVerifyInfoSameAsUid()) {
            holder.setText2(
                R.id.titleTv,
                "\u63a8\u8350"
            )
        }
        val tabLayout = holder.getView(R.id.tab_layout) as TabLayout
        val viewPager2 = holder.getView(R.id.view_pager) as ViewPager2
        // fragments and titles are parallel by index: page i is fragments[i] and its tab shows
        // titles[i].
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()
        fragments.add(
            WeeklyListFragment.Factory.create(
                0,
                item.abilityDataModel!!
            )
        )
        fragments.add(
            WeeklyListFragment.Factory.create(
                1,
                item.abilityDataModel!!
            )
        )
        fragments.add(
            WeeklyListFragment.Factory.create(
                2,
                item.abilityDataModel!!
            )
        )
        titles.add("\u901a\u8bdd")
        titles.add("\u54a8\u8be2")
        titles.add("\u76f4\u64ad")
        // The adapter needs a FragmentActivity, so the Activity passed to this binder must be one,
        // or the cast throws.
        val adapter = BaseViewPager2Adapter(
            activity as FragmentActivity, fragments
        )
        // The adapter is set before the mediator is attached because TabLayoutMediator needs the
        // pager's adapter at attach time.
        viewPager2.adapter = adapter
        (tabLayout.getTag(R.id.tab_layout) as? TabLayoutMediator)?.detach()
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                // 设置每个tab的文字
                tab.text = titles[position]
            }
        // attach fills the tabs from the adapter's page count, and the lambda above picks each
        // tab's title by position.
        tabLayoutMediator.attach()
        tabLayout.setTag(R.id.tab_layout, tabLayoutMediator)
        // Every bind returns the pager to the first page.
        viewPager2.currentItem = 0
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        val view = inflater.inflate(R.layout.home_weekly_list_item, parent, false)
        return RViewHolder(view)
    }

}
