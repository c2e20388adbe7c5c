/*
 * Holds the state behind a dynamic's detail screen and sends its network calls through DynamicApi,
 * with each request tied to the caller's LifecycleOwner through bindTo or bindLifecycle. Results
 * either land in LiveData holders that the screen observes or go back through callbacks and
 * observers. loadDynamicDetail is the main path: it fetches the detail and the first comment page,
 * plus a teacher card for teacher posts. It then builds one flat Items list and publishes it in a
 * DynamicDetailRepository, recording where the comment block starts. The other methods handle
 * liking, deleting, reporting, sharing, publishing and commenting, and most of them update only a
 * single holder.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callback.ValueListener
import com.lanvovo.dashi.comment.model.CommentListModel
import com.lanvovo.dashi.comment.model.CommentModel
import com.lanvovo.dashi.comment.model.CommentStatusModel
import com.lanvovo.dashi.comment.model.CommentTitleModel
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel
import com.lanvovo.dashi.ucenter.dynamic.DynamicApi
import com.talvavan.base.ext.bindTo
import com.talvavan.base.ext.ioMain
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.list.addimg.Images
import com.talvavan.lingjidashi.base.lib.list.empty.Space
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils
import com.talvavan.lingjidashi.base.lib.utils.ListUtils
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils
import com.talvavan.lingjidashi.base.lib.utils.RxUtils
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils
import com.shuyu.textutillib.model.UserModel
import io.reactivex.Observable
import me.drakeet.multitype.Items

class DynamicViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so each holder is created on the first getter call,
     * and that first call must not race across threads.
     */
    private val inputCommentLazy = lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<String>() }
    private val dynamicDetailRepositoryLazy = lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<DynamicDetailRepository>() }
    private val dynamicCommentListLazy = lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<CommentListModel>() }
    private val dynamicDetailLazy = lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<TopicAllItemModel>() }
    private val teacherCardLazy = lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<TopicTeacherCardModel>() }

    /**
     * 第一条点评列表的position
     */
    private val firstCommentPosition: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Starts false and changes only in likeDynamic, where it takes the server's isLike value
     * rather than flipping locally.
     */
    private val dynamicLike = MutableLiveData(false)

    /**
     * 学生输入的评论
     */
    fun getInputComment() = inputCommentLazy.value

    /**
     * 动态详情
     */
    fun getDynamicDetailRepository() = dynamicDetailRepositoryLazy.value

    /**
     * 动态评论
     */
    fun getDynamicCommentList() = dynamicCommentListLazy.value

    /**
     * 动态详情
     */
    fun getDynamicDetail() = dynamicDetailLazy.value

    /**
     * 老师名片信息
     */
    fun getTeacherCard() = teacherCardLazy.value

    /**
     * Hands out the mutable holder itself, so callers can also write the position.
     */
    fun getFirstCommentPosition(): MutableLiveData<Int> {
        return firstCommentPosition
    }

    fun getDynamicLike(): MutableLiveData<Boolean> = dynamicLike

    /**
     * Posts the page only when handleResponse accepts it. On an error the consumer just logs, with
     * no toast, and the holder keeps its previous list.
     */
    fun loadComments(lifeOwner: LifecycleOwner, id: String, page: Int) {
        DynamicApi.getCommentList(getContext(), this::class.java.name, id, page).ioMain().bindTo(lifeOwner)
                .subscribe({ data ->
                    if (HttpResultUtils.handleResponse(data)) {
                        getDynamicCommentList().postValue(data.data)
                    }
                }, RxUtils.printErrorConsumer())
    }

    fun likeDynamic(lifeOwner: LifecycleOwner, id: String) {
        DynamicApi.likeDynamic(getContext(), this::class.java.name, id).ioMain().bindTo(lifeOwner).subscribe({
            // Assigning value is LiveData's main-thread setter, unlike the postValue calls used
            // elsewhere in this class.
            dynamicLike.value = it.data.isLike
        }, RxUtils.requestErrorToast())
    }

    fun publishDynamic(activity: Activity?, lifeOwner: LifecycleOwner, tag: String, realText: String, images: List<Images>?,
                       realUserList: List<UserModel>, callBackObject: ValueListener<TopicAllItemModel>) {
        // ResultChecker is mapped in before scheduling, so the response is checked upstream of
        // TopicItemObserver, which receives the callback.
        DynamicApi.publishDynamic(activity, tag, realText, images, realUserList).map(ResultChecker()).ioMain().bindTo(lifeOwner).subscribe(TopicItemObserver(activity, lifeOwner, callBackObject))

    }

    fun rePostDynamic(activity: Activity?, lifeOwner: LifecycleOwner, tag: String, realText: String,
                      parentId: String?, sourceId: String?,
                      realUserList: List<UserModel>, callBackObject: ValueListener<TopicAllItemModel>) {
        // Unlike publishDynamic, there is no ResultChecker step here; the raw response goes to
        // TopicItemDataObserver.
        DynamicApi.publishReply(activity, tag, realText, parentId, sourceId, realUserList).ioMain().bindTo(lifeOwner).subscribe(TopicItemDataObserver(activity, lifeOwner, callBackObject))
    }

    /**
     * routeGroup runs only after the share succeeds; a failure shows a toast and does not
     * navigate.
     */
    fun shareToGroup(dynamicId: String?, groupId: String, lifeOwner: LifecycleOwner, routeGroup: () -> Unit) {
        DynamicApi.shareDynamicToGroup(getContext(), dynamicId, groupId).ioMain().bindTo(lifeOwner).subscribe({
            routeGroup()
        }, RxUtils.requestErrorToast())
    }

    fun reportDynamic(id: String, lifeOwner: LifecycleOwner) {
        DynamicApi.reportDynamic(getContext(), this::class.java.name, id).ioMain().bindTo(lifeOwner).subscribe({
            ToastUtils.showShortToast(getApplication<Application>(), "举报成功")
        }, RxUtils.requestErrorToast())
    }

    /**
     * Nothing is removed from any list; the loaded detail is marked deleted in place and broadcast
     * instead.
     */
    fun deleteDynamic(id: String, lifeOwner: LifecycleOwner) {
        DynamicApi.deleteDynamic(getContext(), this::class.java.name, id).ioMain().bindTo(lifeOwner)
                .subscribe({
                    // Sets status to 0 and blanks the content on the current detail object. If no
                    // detail is loaded, this is skipped and the event below carries null.
                    getDynamicDetail().value?.apply {
                        status = 0
                        content = ""
                    }
                    EventBus.getInstance().postAction("key_dynamic_del", getDynamicDetail().value)
                    ToastUtils.showShortToast(getApplication<Application>(), "删除成功")
                    // Posting the same instance again is needed because changing its fields does
                    // not notify observers.
                    getDynamicDetail().postValue(getDynamicDetail().value)
                }, RxUtils.requestErrorToast())
    }

    fun loadDynamicDetail(lifeOwner: LifecycleOwner, id: String) {

        // concat runs the detail request and then the comment request in order, and toList emits a
        // single list once both finish. A comment failure becomes an empty HttpModel, so the list
        // still holds two entries. A detail failure fails the whole chain and reaches the error
        // handler.
        Observable.concat(DynamicApi.getTopicDetail(getContext(), this::class.java.name, id),
                DynamicApi.getCommentList(getContext(), this::class.java.name, id, 1).onErrorReturnItem(HttpModel())
        ).toList().toObservable().flatMap {
            if (it.size == 2) {
                val topicDetailHttpModel = it[0]
                if (topicDetailHttpModel.success()) {
                    if (topicDetailHttpModel.data is TopicAllItemModel) {
                        val topicDetail = topicDetailHttpModel.data as TopicAllItemModel
                        val user = topicDetail.user
                        // 老师发布的动态才加载老师名片
                        if (user != null && !TextUtils.isEmpty(user.id) && user.userType == 2)
                            // The card takes score and answerCount from the post's user, and is
                            // added as a third element only when its data is non-null. A card
                            // error is swallowed, and the two-element list goes on unchanged.
                            DynamicApi.getTeacherCard(getContext(), this::class.java.name, user.id, topicDetail.tagId)
                                    .flatMap { topicTeacherCardModelHttpModel ->
                                        if (topicTeacherCardModelHttpModel.data != null) {
                                            topicTeacherCardModelHttpModel.data.score = user.score
                                            topicTeacherCardModelHttpModel.data.answerCount = user.answerCount
                                            it.add(topicTeacherCardModelHttpModel)
                                        }
                                        Observable.just(it)
                                    }
                                    .onErrorResumeNext { _: Throwable -> Observable.just(it) }
                        else Observable.just(it)
                    } else Observable.just(it)
                } else Observable.just(it)
            } else Observable.just(it)
        }.compose(SchedulerUtils.ioToMain()).`as`(RxLifecycleUtils.bindLifecycle(lifeOwner))
                .subscribe({
                    // Index 0 of the response list is the detail, 1 is the comments and 2, if
                    // present, is the teacher card.
                    val items = Items()
                    var totalPage = 0
                    if (HttpResultUtils.handleResponse(it[0])) {
                        val detail = it[0].data as TopicAllItemModel
                        getDynamicDetail().value = detail
                        items.add(detail)
                    }
                    if (HttpResultUtils.handleResponse(it[1])) {
                        // Records where the comment block starts, which is 1 when the detail was
                        // added and 0 otherwise; a teacher card inserted below moves it down.
                        firstCommentPosition.value = items.size
                        val data = it[1].data as CommentListModel
                        val comments = data.list
                        // With no comments, a CommentStatusModel placeholder is added instead of a
                        // title, and totalPage stays 0.
                        if (!ListUtils.isNullOrEmpty(comments)) {
                            val totalCount = data.pager.totalCount
                            totalPage = data.pager.totalPage
                            items.add(CommentTitleModel.genNorTitle(getContext(), totalCount))
                            items.addAll(comments)
                        } else {
                            items.add(CommentStatusModel())
                        }
                    }
                    if (it.size == 3 && HttpResultUtils.handleResponse(it[2])) {
                        val teacherCardModel = it[2].data as TopicTeacherCardModel
                        getTeacherCard().value = teacherCardModel
                        // The card and a Space are inserted right after the detail at index 0. For
                        // example, [detail, title, c1, c2] becomes [detail, card, space, title,
                        // c1, c2], which moves the comment start from 1 to 3.
                        items.add(1, teacherCardModel)
                        items.add(2, Space())
                        val commentStart = items.indexOfFirst { item -> item is CommentTitleModel || item is CommentStatusModel }
                        // When the comment response failed there is no title or status item, so
                        // the earlier position is kept.
                        if (commentStart >= 0) firstCommentPosition.value = commentStart
                    }

                    // An existing repository is updated in place and posted again, and a new one
                    // is made only on the first load.
                    getDynamicDetailRepository().run {
                        val repository = value?.apply {
                            this.items = items
                            this.totalPage = totalPage
                        } ?: DynamicDetailRepository(items, totalPage)

                        postValue(repository)
                    }
                }) {
                    // A null repository signals a failed load, so observers must handle null.
                    getDynamicDetailRepository().postValue(null)
                }
    }

    /**
     * Calls insertComment only when handleResponse accepts the result; request errors show a
     * toast.
     */
    fun insertComment(lifeOwner: LifecycleOwner, id: String, content: String, insertComment: (data: CommentModel) -> Unit) {
        DynamicApi.addComment(getContext(), this::class.java.name, id, content).ioMain().bindTo(lifeOwner)
                .subscribe({
                    if (HttpResultUtils.handleResponse(it)) {
                        // Stamps the new comment with the current epoch time in seconds on the
                        // client before passing it on.
                        it.data.createTime = System.currentTimeMillis() / 1000
                        insertComment(it.data)
                    }
                }, RxUtils.requestErrorToast())
    }

    /**
     * Success changes no local state; only a failure is shown, as a toast.
     */
    fun likeComment(lifeOwner: LifecycleOwner, id: String, cid: String) {
        DynamicApi.likeComment(getContext(), this::class.java.name, id, cid).ioMain().bindTo(lifeOwner).subscribe({

        }, RxUtils.requestErrorToast())
    }

    private fun currentTopic(): TopicAllItemModel? = getDynamicDetail().value

    /**
     * Uses the application-wide context from AppContextHolder rather than an Activity.
     */
    private fun getContext(): Context {
        return AppContextHolder.getInstance().context
    }

}
