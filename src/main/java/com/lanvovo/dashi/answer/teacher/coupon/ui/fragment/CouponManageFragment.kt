package com.lanvovo.dashi.answer.teacher.coupon.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.lanvovo.dashi.answer.teacher.AskTeacherRouter
import com.lanvovo.dashi.answer.teacher.R
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.view.ControllerTab
import com.talvavan.teacherbase.view.ControllerViewPager
import com.talvavan.teacherbase.view.tab.model.TabItemModel
import com.talvavan.teacherbase.view.tab.navigator.CouponManagerNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 优惠券管理 (/teacher_answers/coupon_manager, from the mine page and the home "advanced" tools):
 * tabs "in use" and "off shelf", each a CouponListFragment, and the create button. Coming back
 * from creating a coupon reloads the lists.
 */
class CouponManageFragment : BaseLingJiFragment() {

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): CouponManageFragment =
            CouponManageFragment().apply { arguments = bundle }
    }

    private val pages = ArrayList<CouponListFragment>()
    private var resumedOnce = false

    override fun getLayoutId(): Int = R.layout.answer_page_coupon_manage

    override fun onBindView(view: View?) {
        val root = view!!
        val tab = root.findViewById<ControllerTab>(R.id.tab_layout)
        val pager = root.findViewById<ControllerViewPager>(R.id.pager)
        pages.clear()
        pages.add(childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:0") as? CouponListFragment
            ?: CouponListFragment.newInstance(CouponListFragment.STATUS_IN_USE))
        pages.add(childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:1") as? CouponListFragment
            ?: CouponListFragment.newInstance(CouponListFragment.STATUS_OFF_SHELF))
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
        }
        val navigator = CouponManagerNavigator(requireContext())
        navigator.bindViewPager(pager, listOf(
            TabItemModel(getString(R.string.answer_coupon_in_use)),
            TabItemModel(getString(R.string.answer_coupon_offline))))
        tab.setNavigator(navigator)
        ViewPagerHelper.bind(tab, pager)
        root.findViewById<TextView>(R.id.tv_create_coupon).setClickAction { AskTeacherRouter.openCreateCoupon() }
    }

    override fun initViews() {
        super.initViews()
        (activity as? BaseLingJiActivity)?.setTopBarTitle(getString(R.string.answer_ask_coupon_manage))
    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) reloadAll()
        resumedOnce = true
    }

    fun reloadAll() {
        pages.forEach { it.reload() }
    }
}
