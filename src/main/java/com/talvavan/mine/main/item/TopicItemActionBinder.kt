/*
 * Handles taps on post items in a profile feed. Each handler first stops with a short toast when
 * preview is set. Otherwise it records an analytics event chosen by the source string, then opens
 * the post detail, sends a like request or forwards the post through UCenterService. The like
 * request runs off the main thread, delivers its result on it and is bound to the host activity's
 * lifecycle; errors go to a printing consumer. The companion converts lists between AtUserModel
 * and UserModel by name and id.
 */
package com.talvavan.mine.main.item

import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.service.ucenter.AtUserModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.lanvovo.dashi.ucenter.dynamic.DynamicApi
import com.lanvovo.dashi.ucenter.dynamic.item.DynamicPostViewBinder
import com.lanvovo.dashi.association_enter.FansGroupStatistics
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.talvavan.base.ext.bindLifecycle
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils
import com.talvavan.mine.R
import com.shuyu.textutillib.model.UserModel

/**
 * 动态楼层点击事件处理
 *
 * @param mActivity fragment所在的宿主activity
 * @param source 分类(老师个人页，用户个人页)
 * @param mUCenterService 通用接口
 */
internal class TopicItemActionBinder(
    val preview: Boolean,
    private val source: String,
    private val mUCenterService: UCenterService,
    private val mActivity: FragmentActivity,
) : DynamicPostViewBinder.ClickCallback {

    /**
     * 点击楼层
     */
    override fun onItemClick(item: TopicAllItemModel) {
        // Preview mode blocks every action in this class; the early return skips both tracking and
        // navigation, so nothing is recorded for a preview tap.
        if (preview) {
            ToastUtils.showShortToast(
                mActivity,
                mActivity.getString(R.string.mine_preview_no_use_function)
            )
            return
        }
        // Only the teacher and user page sources produce an event; any other source records
        // nothing, and the detail page still opens below.
        when (source) {
            FansGroupStatistics.teacherType -> UcenterEventTracker.trackTeacherPageDynamicComment()
            FansGroupStatistics.userType -> UcenterEventTracker.trackUserPageDynamicComment()
        }
        mUCenterService.openDynamicDetail(item.id)
    }

    /**
     * 点赞
     */
    override fun onLike(item: TopicAllItemModel) {
        if (preview) {
            ToastUtils.showShortToast(
                mActivity,
                mActivity.getString(R.string.mine_preview_no_use_function)
            )
            return
        }
        when (source) {
            FansGroupStatistics.teacherType -> UcenterEventTracker.trackTeacherPageDynamicComment()
            FansGroupStatistics.userType -> UcenterEventTracker.trackUserPageDynamicLike()
        }
        // The request is tagged with this class's name; ioToMain runs it on an IO thread and
        // delivers on the main thread, and bindLifecycle ties the subscription to mActivity.
        DynamicApi.likeDynamic(
            mActivity,
            TopicItemActionBinder::class.java.name,
            item.id
        )
            .compose(SchedulerUtils.ioToMain())
            .bindLifecycle(mActivity)
            .subscribe({ onLikeResult(it) }, RxUtils.printErrorConsumer())
    }

    private fun onLikeResult(model: HttpModel<*>) {
    }

    /**
     * Commenting reuses the item-click path, so it shares the same preview check, tracking and
     * detail navigation.
     */
    override fun onComment(item: TopicAllItemModel) = onItemClick(item)

    /**
     * 删除
     */
    fun onDeleteClick(item: TopicAllItemModel) {
        if (preview) {
            ToastUtils.showShortToast(
                mActivity,
                mActivity.getString(R.string.mine_preview_no_use_function)
            )
            return
        }
        // Delete opens the detail page for the item id rather than deleting here, and sends no
        // tracking event.
        mUCenterService.openDynamicDetail(item.id)
    }

    /**
     * 分享
     */
    override fun onShare(item: TopicAllItemModel) {
        if (preview) {
            ToastUtils.showShortToast(
                mActivity,
                mActivity.getString(R.string.mine_preview_no_use_function)
            )
            return
        }
        when (source) {
            FansGroupStatistics.teacherType -> UcenterEventTracker.trackTeacherPageDynamicForward()
            FansGroupStatistics.userType -> UcenterEventTracker.trackUserPageDynamicForward()
        }

        // The whole item is passed, not only its id.
        mUCenterService.forwardDynamic(item)
    }

    companion object {
        /**
         * Maps each entry by position, keeping list order; an empty list gives an empty list.
         */
        fun toUserModels(models: List<AtUserModel>): List<UserModel> {
            return models.map { UserModel(it.userName, it.userId) }
        }

        /**
         * Reverse of toUserModels, reading user_name and user_id.
         */
        fun toAtUserModels(models: List<UserModel>): List<AtUserModel> {
            return models.map { AtUserModel(it.user_name, it.user_id) }
        }
    }

}
