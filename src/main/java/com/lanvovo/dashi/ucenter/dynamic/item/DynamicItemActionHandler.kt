/*
 * Handles taps on dynamic post items. Comment, like and share first log an analytics event chosen
 * by the source page type, then open the detail page, send a like request or share through
 * UCenterService. A source matching neither type skips tracking. A plain item click opens the
 * detail page without tracking. Companion helpers convert between the text library's UserModel and
 * AtUserModel lists.
 */
package com.lanvovo.dashi.ucenter.dynamic.item

import androidx.fragment.app.FragmentActivity

import com.lanvovo.dashi.association_enter.FansGroupStatistics
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.service.ucenter.AtUserModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.lanvovo.dashi.ucenter.dynamic.dynamicLike
import com.talvavan.base.ext.bindLifecycle
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.shuyu.textutillib.model.UserModel

class DynamicItemActionHandler(private val source: String, private val mUCenterService: UCenterService, private val mActivity: FragmentActivity) : DynamicPostViewBinder.ClickCallback {

    override fun onComment(item: TopicAllItemModel) {
        when (source) {
            FansGroupStatistics.teacherType -> {
                UcenterEventTracker.trackTeacherPageDynamicComment()
            }
            FansGroupStatistics.userType -> {
                UcenterEventTracker.trackUserPageDynamicComment()
            }
        }
        mUCenterService.openDynamicDetail(item.id)
    }

    override fun onLike(item: TopicAllItemModel) {
        when (source) {
            FansGroupStatistics.teacherType -> {
                UcenterEventTracker.trackTeacherPageDynamicComment()
            }
            FansGroupStatistics.userType -> {
                UcenterEventTracker.trackUserPageDynamicLike()
            }
        }
        // The request runs on an IO thread and delivers on the main thread. It is bound to the
        // activity's lifecycle, and errors go to the print consumer, so a failed like shows
        // nothing to the user.
        dynamicLike(mActivity, DynamicItemActionHandler::class.java.name, item.id)
                .compose(SchedulerUtils.ioToMain())
                .bindLifecycle(mActivity)
                .subscribe({onLikeResult(it)}, RxUtils.printErrorConsumer())
    }

    override fun onItemClick(item: TopicAllItemModel) {
        mUCenterService.openDynamicDetail(item.id)
    }

    override fun onShare(item: TopicAllItemModel) {
        when (source) {
            FansGroupStatistics.teacherType -> {
                UcenterEventTracker.trackTeacherPageDynamicForward()
            }
            FansGroupStatistics.userType -> {
                UcenterEventTracker.trackUserPageDynamicForward()
            }
        }
        mUCenterService.shareDynamic(item)
    }

    private fun onLikeResult(it: HttpModel<*>?) {
        // The like result is not used
    }

    companion object {
        /**
         * Maps field by field, keeping order and size; an empty list gives an empty list.
         */
        fun toAtUserModels(models: List<UserModel>): List<AtUserModel> {
            return models.map {
                AtUserModel(it.user_name, it.user_id)
            }
        }

        /**
         * Inverse of toAtUserModels, so a round trip keeps each user name and id paired.
         */
        fun toUserModels(models: List<AtUserModel>): List<UserModel> {
            return models.map { UserModel(it.userName, it.userId) }
        }
    }
}
