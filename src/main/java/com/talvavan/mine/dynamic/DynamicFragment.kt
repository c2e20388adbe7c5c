/*
 * Shows the logged-in user's timeline as a paged list, where each TopicAllItemModel is drawn by
 * one of four view binders. loadData requests the page at pageIndex for the uid from the login
 * service, runs it through ioToMain, and binds it to the fragment's lifecycle. initAdapter
 * registers the binders in a fixed order. resolveViewType returns positions in that order, so the
 * two must change together.
 */
package com.talvavan.mine.dynamic

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.association_enter.FansGroupStatistics
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.lanvovo.dashi.ucenter.UCenterApi
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicItemActionHandler
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicRepostViewBinder
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicAnswerViewBinder
import com.lanvovo.dashi.ucenter.tcenter.item.UserTopicViewBinder
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseRvFragment
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.lingjidashi.base.lib.router.RouterUtils
import com.talvavan.mine.R
import com.talvavan.service.login.LoginService
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.ioToMain

class DynamicFragment : BaseRvFragment() {
    override fun loadData() {
        val loginService = RouterUtils.getService("/teacher_logins/main") as LoginService
        val api = UCenterApi.getUserTimeLine(activity, "DynamicActivity", loginService.getUid(), pageIndex)
        val s = api.ioToMain()
        // Both outcomes go to handleListResult, and a failure passes null. The type argument is
        // written out because null alone gives Kotlin nothing to infer it from.
        s.bindLifecycle(lifecycleOwner)
            .subscribe({ model -> this.handleListResult(model) }) { this.handleListResult<TopicAllItemModel>(null) }
    }

    override fun initAdapter(adapter: RAdapter?) {
        val service = RouterUtils.getService("/ucenters/main") as UCenterService
        // The binder order here fixes indices 0 to 3 as returned by resolveViewType. If the
        // binders are reordered without updating that mapping, items render with the wrong layout.
        adapter!!.register(TopicAllItemModel::class.java).to(
                UserTopicViewBinder(activity),
                UserTopicAnswerViewBinder(activity),
                DynamicPostViewBinder(
                        R.layout.topic_dynamic_item_post, activity as FragmentActivity,
                        DynamicItemActionHandler(FansGroupStatistics.teacherType, service, activity as FragmentActivity),
                        false,
                        false
                ),
                DynamicRepostViewBinder(
                        R.layout.topic_dynamic_item_repost, activity as FragmentActivity,
                        DynamicItemActionHandler(FansGroupStatistics.teacherType, service, activity as FragmentActivity),
                        false,
                        false
                )
        ).withLinker { i, topicAllItemModel ->
            resolveViewType(i, topicAllItemModel)
        }
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        statusView.setBackgroundColor(getColorValue(R.color.base_color_f7f7f7))
        statusView.setEmptyText(getString(R.string.mine_dynamic_empty_txt))
    }

    /**
     * This only widens visibility to public so that code outside the fragment can trigger a
     * reload. The base behaviour is kept unchanged.
     */
    public override fun reload() {
        super.reload()
    }

    // Maps an item's funcType to the index of its binder in the linker
    private fun resolveViewType(i: Int, item: TopicAllItemModel): Int {
        // For example, funcType "dynamic_repost" yields 3, which is the DynamicRepostViewBinder.
        // Any other unrecognised value falls back to 0, which is the UserTopicViewBinder.
        when (item.funcType) {
            "publish_topic" ->
                return 0
            "publish_viewpoint" ->
                return 1
            "dynamic_publish" ->
                return 2
            "dynamic_repost" ->
                return 3
            else ->
                return 0
        }
    }
}
