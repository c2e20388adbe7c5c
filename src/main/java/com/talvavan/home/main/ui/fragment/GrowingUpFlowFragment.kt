/*
 * Shows a fixed list of five growth tasks for a teacher, each marked done or not from a serialized
 * model, and turns a tap on a task into that task's action. The companion factory stores the model
 * in the arguments under "data". initListeners reads it back into growingUpModel, and onBindView
 * depends on that having run first. onBindView builds one item per task field and hands the list
 * to the BaseListView, whose item binder calls handleItemClick to log an event and then navigate,
 * finish, or go live. Views looked up by id are kept in a map that is emptied when the view is
 * destroyed.
 */
package com.talvavan.home.main.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lanvovo.dashi.service.live.LiveService
import com.talvavan.home.R
import com.talvavan.home.enums.GrowingUpType
import com.talvavan.home.main.ui.item.GrowingUpItemViewBinder
import com.talvavan.home.model.GrowingUpItemModel
import com.talvavan.home.model.GrowingUpModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.core.BaseLingJiFragment
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.util.rx.PermissionRequester
import com.talvavan.teacherbase.util.rx.RxLifecycle
import com.talvavan.teacherbase.view.BaseListView
import oms.mmc.permissionsutil.entity.PermissionLabel
import permission.util.PermissionUtils

class GrowingUpFlowFragment : BaseLingJiFragment() {
    private var growingUpModel: GrowingUpModel? = null

    override fun initListeners() {
        arguments?.let {
            // The cast is to a nullable type, so missing arguments or a missing "data" key leave
            // growingUpModel null.
            growingUpModel = it.getSerializable("data") as GrowingUpModel?
        }
    }

    override fun onBindView(view: View?) {
        val task = growingUpModel?.flow_task
        val titleTv = findCachedView(R.id.titleTv) as TextView
        // task comes through a safe call on growingUpModel, and the non-null assertion here lets
        // the later task.online and similar reads compile without further null checks.
        titleTv.text = "近7天总流量：${task!!.flow}"
        (findCachedView(R.id.baseListView) as BaseListView).refreshLayout.setEnableLoadMore(false)
        (findCachedView(R.id.baseListView) as BaseListView).refreshLayout.setEnableRefresh(false)
        (findCachedView(R.id.baseListView) as BaseListView).adapter.register(
            GrowingUpItemModel::class.java,
            GrowingUpItemViewBinder(
                requireActivity()
            ) { type: GrowingUpType ->
                handleItemClick(type)
            }
        )
        // The order of add calls is the display order: ONLINE, SC_PACKAGE, GRAB, LIVE, ARTICLE.
        val list: MutableList<GrowingUpItemModel> = ArrayList()
        var type = GrowingUpType.ONLINE
        // A task field counts as done only when it equals 1. For example, online = 1 gives done
        // true and the completed label, while 0 or 2 gives false and the action label. The flag
        // and the label come from the same check, so they always agree.
        var itemModel = GrowingUpItemModel(
            "开启通话连线",
            "每日开启,及时接听,获取通话流量",
            type,
            task.online == 1,
            if (task.online == 1) "已完成" else "去开启"
        )
        list.add(itemModel)
        type = GrowingUpType.SC_PACKAGE
        itemModel = GrowingUpItemModel(
            "购买闪测订单包",
            "每日最多6个,系统自动抢单,获取新用户",
            type,
            task.sc_package == 1,
            if (task.sc_package == 1) "已完成" else "去购买"
        )
        list.add(itemModel)
        type = GrowingUpType.GRAB
        itemModel = GrowingUpItemModel(
            "快速抢单答题",
            "每日抢单回答，获取额外新流量",
            type,
            task.grab == 1,
            if (task.grab == 1) "已完成" else "去抢单"
        )
        list.add(itemModel)
        type = GrowingUpType.LIVE
        itemModel = GrowingUpItemModel(
            "开直播引流量",
            "每日开播，快速增粉，提升直播人气",
            type,
            task.live == 1,
            if (task.live == 1) "已完成" else "去开播"
        )
        list.add(itemModel)
        type = GrowingUpType.ARTICLE
        itemModel = GrowingUpItemModel(
            "发布动态文章",
            "优质内容，吸引阅读，沉淀粉丝",
            type,
            task.article == 1,
            if (task.article == 1) "已完成" else "去发布"
        )
        list.add(itemModel)
        (findCachedView(R.id.baseListView) as BaseListView).setData(list)
    }

    /**
     * Each handled branch records a tracking event first and then performs the action. The empty
     * else branch ignores any other type.
     */
    private fun handleItemClick(type: GrowingUpType) {
        when (type) {
            GrowingUpType.ONLINE -> {
                trackEvent(this,
                    "teacher_growth_turn_offline_turn",
                    "老师成长-开启通话-去开启"
                )

                // Only this branch ends the host activity, returning to whatever screen lies
                // beneath it.
                activity?.finish()
            }
            GrowingUpType.SC_PACKAGE -> {
                trackEvent(this,
                    "teacher_growth_order_package_purchase ",
                    "老师成长-购买订单包-去购买"
                )
                TeacherRouter.navigate("/teacher_home/home_flash_test_package")
            }
            GrowingUpType.GRAB -> {
                trackEvent(this,
                    "teacher_growth_fast_order_get",
                    "老师成长-快速抢单-去抢单"
                )
                // The route result is cast with a plain as, so a null or a non-HomeService result
                // throws here before switchTab is called.
                val homeService = TeacherRouter.navigate("/teacher_homes/main") as HomeService
                homeService.switchTab(2, 0)
            }
            GrowingUpType.LIVE -> {
                trackEvent(this,
                    "teacher_growth_live_open",
                    "老师成长-开直播-去开播"
                )
                startLiveWithPermission()

            }
            GrowingUpType.ARTICLE -> {
                trackEvent(this,
                    "teacher_growth_dynamic_release ",
                    "老师成长-发布动态-去发布"
                )
                TeacherRouter.navigate("/ucenter/publish_dynamic")
            }
            else -> {
            }
        }
    }

    // Requests the audio recording permission before handing over to the live service
    private fun startLiveWithPermission() {
        // The live service is fetched once, before the permission check, so the granted-now path
        // and the granted-after-prompt path both call applyLive on the same instance.
        val liveService = TeacherRouter.navigate("/lives/main") as LiveService
        val requester = PermissionRequester()

        // Each label pairs the audio permission with its explanation string and its denied string,
        // which the requester uses for the prompt.
        val labels: Array<PermissionLabel> = arrayOf(
            PermissionLabel(
                activity,
                R.string.me_permission_record_audio_tip,
                R.string.me_permission_record_audio_denied_tip
            )
        )
        // With the permission already held, no prompt is shown; after a prompt, applyLive runs
        // only if the result is granted, and a denial does nothing.
        if (PermissionUtils.hasPermission(
                activity, Manifest.permission.RECORD_AUDIO
            )
        ) {
            liveService.applyLive()
        } else {
            // The request stream is bound to the fragment's destroy event, so the grant callback
            // is not meant to reach applyLive after the fragment is gone.
            requester.requestFromFragment(
                this, arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ), labels
            )
                .`as`(RxLifecycle.bindToDestroy(asLifecycleOwnerExt()))
                .subscribe { result: PermissionRequester.PermissionResult ->
                    if (result.isGranted) {
                        liveService.applyLive()
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_growing_up_flow_fragment
    }

    fun clearViewCache() {
        views.clear()
    }

    /**
     * The lookup is lazy. On the first call for an id, the view is found through getView and
     * stored. Later calls return the stored view. If there is no root view or no match, null is
     * returned and nothing is stored, so a later call tries again.
     */
    fun findCachedView(id: Int): View? {
        var view = views[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            views[id] = view
        }
        return view
    }

    /**
     * The cache is cleared after the view hierarchy is torn down, so a recreated view never gets
     * views from the old one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The map is keyed by view id and filled only by findCachedView.
     */
    val views: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        // This is the only place that writes "data", the key that initListeners reads back.
        fun newInstance(growingUpModel: GrowingUpModel): GrowingUpFlowFragment {
            val args = Bundle()
            args.putSerializable("data", growingUpModel)
            val fragment = GrowingUpFlowFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
