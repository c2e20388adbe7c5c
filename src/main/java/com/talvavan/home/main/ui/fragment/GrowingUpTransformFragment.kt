/*
 * Shows the new-user conversion rate and four conversion tasks, each with a button that leads to
 * its own screen. The model arrives as a Bundle argument under "data" and is read back in
 * initListeners. onBindView needs that model to be set already, because it asserts that
 * transform_task is non-null. It then fills the title, turns off paging, registers one binder that
 * acts on the GrowingUpType of the clicked item, and supplies the four items.
 */
package com.talvavan.home.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.home.R
import com.talvavan.home.enums.GrowingUpType
import com.talvavan.home.main.ui.item.GrowingUpItemViewBinder
import com.talvavan.home.model.GrowingUpItemModel
import com.talvavan.home.model.GrowingUpModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.core.OnlineConfig
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.ToastUtil
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.view.BaseListView

class GrowingUpTransformFragment : BaseLingJiFragment() {

    companion object {
        /**
         * Stores the model in the arguments under the "data" key that initListeners reads back.
         */
        fun newInstance(growingUpModel: GrowingUpModel): GrowingUpTransformFragment {
            val args = Bundle()
            args.putSerializable("data", growingUpModel)
            val fragment = GrowingUpTransformFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var growingUpModel: GrowingUpModel? = null

    /**
     * With no arguments the model stays null, and the nullable cast yields null when the key is
     * absent.
     */
    override fun initListeners() {
        arguments?.let {
            growingUpModel =
                it.getSerializable("data") as GrowingUpModel?
        }
    }

    override fun onBindView(view: View?) {
        val transformTask = growingUpModel?.transform_task
        // This throws if the model or its transform_task is null. The title shows the transform
        // value unchanged.
        requireView().findViewById<TextView>(R.id.titleTv).text = "近7天新用户转化率：${transformTask!!.transform}"
        requireView().findViewById<BaseListView>(R.id.baseListView).run {
            // The four tasks form a fixed list passed once through setData, so both refresh and
            // load-more are switched off.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(false)
            // One binder serves every item. Each branch logs a tracking event before it navigates,
            // and any other type does nothing.
            adapter.register(GrowingUpItemModel::class.java, GrowingUpItemViewBinder(requireActivity()) {
                when (it) {
                    GrowingUpType.HIGH_SERVICE -> {
                        trackEvent(this@GrowingUpTransformFragment, "teacher_growth_service_create", "老师成长-创建服务-去创建")
                        ARouter.getInstance().build("/teacher_mine/create_advance_service").navigation()
                    }
                    GrowingUpType.COURSE -> {
                        trackEvent(this@GrowingUpTransformFragment, "teacher_growth_course_purchase", "老师成长-购买课程-去购买")
                        // The course link comes from online config, with the built-in address
                        // passed as the default for key_course_link.
                        val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
                        homeService.showCourseLink(
                            OnlineConfig.getInstance().getOnlineParam("key_course_link", "https://m.course.example/dist/kechengtaocanv3")
                        )
                    }
                    GrowingUpType.SHOP -> {
                        trackEvent(this@GrowingUpTransformFragment, "teacher_growth_homepage_perfect ", "老师成长-完善主页-去完善")
                        ARouter.getInstance().build("/teacher_mine/my_store").withInt("index", 1).navigation()
                    }
                    GrowingUpType.MARKET_SEND -> {
                        trackEvent(this@GrowingUpTransformFragment, "teacher_growth_mass_set", "老师成长-设置群发-去设置")
                        // Mass messaging needs level 3 or higher, and lower levels only see a
                        // toast. For example, level 2 gets the toast, while level 3 opens the
                        // messaging screen.
                        if (TeacherLoginPrefs.level < 3) {
                            ToastUtil.show(this@GrowingUpTransformFragment.context, "升级LV3后自动开通使用权限")
                        } else {
                            ARouter.getInstance().build("/teacher_mine/messaging").navigation()
                        }
                    }
                    else -> {
                    }
                }
            })
            // An item counts as completed only when its flag equals 1. Any other value, such as 0,
            // shows the action label in place of the completed label.
            setData(
                arrayListOf(
                    GrowingUpItemModel(
                        "创建3个高级服务",
                        "完善服务，引导用户下单转化",
                        GrowingUpType.HIGH_SERVICE,
                        transformTask.high_service == 1,
                        if (transformTask.high_service == 1) "已完成" else "去创建"
                    ),
                    GrowingUpItemModel(
                        "购买独家课程",
                        "专人指导，快速提升转化能力",
                        GrowingUpType.COURSE,
                        transformTask.course == 1,
                        if (transformTask.course == 1) "已完成" else "去购买"
                    ),
                    GrowingUpItemModel(
                        "完善店铺主页",
                        "完善资料,提升主页吸引力，提升转化",
                        GrowingUpType.SHOP,
                        transformTask.shop == 1,
                        if (transformTask.shop == 1) "已完成" else "去完善"
                    ),
                    GrowingUpItemModel(
                        "设置消息群发",
                        "消息营销,关怀用户,引导转化",
                        GrowingUpType.MARKET_SEND,
                        transformTask.market_send == 1,
                        if (transformTask.market_send == 1) "已完成" else "去设置"
                    )
                )
            )
        }
    }

    /**
     * This layout must contain titleTv and baseListView, since onBindView looks both up.
     */
    override fun getLayoutId(): Int {
        return R.layout.home_growing_up_transform_fragment
    }
}
