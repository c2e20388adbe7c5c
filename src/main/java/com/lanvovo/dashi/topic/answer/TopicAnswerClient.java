/*
 * Wraps the answer-related topic requests behind callback slots for a screen tied to a
 * LifecycleOwner. Each public load or action method builds an Observable from TopicCoreApi (or
 * CommentApi), hands the subscription to addDisposable, and routes the result into a private
 * notify method. That method forwards to whichever callback was last set for that kind, and a null
 * slot makes it a no-op. Most success paths pass through runIfSuccess, while stream errors go to
 * static handlers that call BaseClient.showNetError. loadAnswerAndComments is the composite path:
 * it joins the answer detail and the comment list into one list, may append a teacher card, and
 * reports through ListCallback.
 */
package com.lanvovo.dashi.topic.answer;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.comment.CommentApi;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.answer.model.TopicAnswerDetailModel;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.lanvovo.dashi.topic.model.LikeOrNotModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.Serializable;
import java.util.List;

public class TopicAnswerClient extends TopicClient {
    /**
     * One slot per callback kind; each setter overwrites its slot, so only the most recently set
     * callback of a kind is ever notified.
     */
    private ListCallback listCallback;
    private ItemCallback itemCallback;
    private AnswerDetailCallback detailCallback;
    private DeleteCallback delete;
    private CompleteCallback complete;
    private LikeCountCallback likeCountCallback;
    private ReloadCallback reloadCallback;
    private TeacherCardCallback teacherCardCallback;

    /**
     * 结果回调
     */
    public interface ListCallback extends BaseClient.Cancellable {
        /**
         * 加载完成，数据接收
         *
         * @param results 结果集，失败时为 null
         */
        void onList(List<HttpModel<? extends Serializable>> results);
    }

    /**
     * 获取详情回调
     */
    public interface ItemCallback extends BaseClient.Cancellable {
        /**
         * 加载成功，数据接收
         */
        void onItem(TopicAllItemModel model, String topicId);
    }

    /**
     * Casts the response data to TopicAllItemModel with no success check, so the callback gets
     * whatever data the response carries, even when it did not succeed.
     */
    private void notifyItem(String topicId, HttpModel model) throws Exception {
        if (itemCallback != null) {
            itemCallback.onItem((TopicAllItemModel) model.getData(), topicId);
        }
    }

    public interface AnswerDetailCallback extends BaseClient.Cancellable {
        void onDetail(TopicAllItemModel detailInfo);
    }

    /**
     * Reached only through runIfSuccess in onDetailResult; the data is cast to TopicAllItemModel.
     */
    private void notifyDetail(HttpModel model) {
        if (detailCallback != null) {
            detailCallback.onDetail((TopicAllItemModel) model.getData());
        }
    }

    public interface TeacherCardCallback extends BaseClient.Cancellable {
        void onTeacherCard(HttpModel<TopicTeacherCardModel> model);
    }

    /**
     * Subscribed directly as the success consumer of loadTeacherCard, so the raw HttpModel is
     * forwarded with no success check and the callback has to inspect it itself.
     */
    private void notifyTeacherCard(HttpModel model) throws Exception {
        if (teacherCardCallback != null) {
            teacherCardCallback.onTeacherCard(model);
        }
    }

    public interface DeleteCallback extends BaseClient.Cancellable {
        void onDelete();
    }

    /**
     * Fired only from onDeleteResult, which is the success path of likeAnswer; deleteAnswer
     * reports through notifyComplete instead.
     */
    private void notifyDelete() {
        if (this.delete != null) {
            this.delete.onDelete();
        }
    }

    /**
     * 提交完成回调
     */
    public interface CompleteCallback extends BaseClient.Cancellable {
        /**
         * 提交或者接收完成后调用
         */
        void onComplete();
    }

    /**
     * Shared by deleteAnswer and likeTopic, so a CompleteCallback cannot tell which of the two
     * requests finished.
     */
    private void notifyComplete() {
        if (this.complete != null) {
            this.complete.onComplete();
        }
    }

    public interface LikeCountCallback extends BaseClient.Cancellable {
        void onLikeCount(int likeCount);
    }

    /**
     * Reached from collectAnswer's success path; expects the data to be a LikeOrNotModel and
     * passes its getNum value on.
     */
    private void notifyLikeCount(HttpModel data) {
        if (likeCountCallback != null) {
            likeCountCallback.onLikeCount(((LikeOrNotModel) data.getData()).getNum());
        }
    }

    public interface ReloadCallback extends BaseClient.Cancellable {
        void onReload();
    }

    /**
     * Reached from dislikeAnswer's success path.
     */
    private void notifyReload() {
        if (reloadCallback != null) {
            reloadCallback.onReload();
        }
    }

    /**
     * Stores the callback and also registers it through addCancellable; every setter below follows
     * the same pattern.
     */
    public void setItemCallback(ItemCallback callback) {
        this.itemCallback = callback;
        addCancellable(callback);
    }

    public void setDetailCallback(AnswerDetailCallback callback) {
        this.detailCallback = callback;
        addCancellable(callback);
    }

    public void setTeacherCardCallback(TeacherCardCallback callback) {
        this.teacherCardCallback = callback;
        addCancellable(callback);
    }

    public void setDeleteCallback(DeleteCallback callback) {
        this.delete = callback;
        addCancellable(callback);
    }

    public void setCompleteCallback(CompleteCallback callback) {
        this.complete = callback;
        addCancellable(callback);
    }

    public void setListCallback(ListCallback callback) {
        this.listCallback = callback;
        addCancellable(callback);
    }

    public void setLikeCountCallback(LikeCountCallback callback) {
        this.likeCountCallback = callback;
        addCancellable(callback);
    }

    public void setReloadCallback(ReloadCallback callback) {
        this.reloadCallback = callback;
        addCancellable(callback);
    }

    public TopicAnswerClient(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * @param topicId id
     * @param answerId 回答id
     */
    public void loadAnswerDetail(String topicId, String answerId, String uid, String rtype) {
        // The detail is forwarded only through runIfSuccess; a stream error shows the generic
        // network error, and AnswerDetailCallback is not called.
        addDisposable(TopicCoreApi.requestAnswerItem(getActivity4(), topicId, answerId, uid, rtype)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::onDetailResult, TopicAnswerClient::onDetailError));
    }

    private void onDetailResult(HttpModel model) throws Exception {
        runIfSuccess(model, () -> notifyDetail(model));
    }

    private static void onDetailError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * 加载老师详情
     */
    public void loadTeacherCard(String topicId, String teacherId, String source) {
        addDisposable((TopicCoreApi.requestTeacherCard(getActivity4(), "tag", topicId
                , teacherId, source))
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::notifyTeacherCard, TopicAnswerClient::onTeacherCardError));
    }

    private static void onTeacherCardError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * @param topicId id
     * @param answerId 回答id
     */
    public void likeAnswer(String topicId, String answerId, int reqType) {
        // A successful response is reported as onDelete through onDeleteResult; errors go to
        // onLikeError.
        addDisposable(TopicCoreApi.requestLikeAnswer(getActivity4(), topicId, answerId, reqType)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::onDeleteResult, TopicAnswerClient::onLikeError));
    }

    private void onDeleteResult(HttpModel model) throws Exception {
        runIfSuccess(model, this::notifyDelete);
    }

    private static void onLikeError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * @param topicId id
     * @param answerId 回答id
     */
    public void collectAnswer(String topicId, String answerId, int reqType) {
        // Success reports a like count through onLikeResult; errors reuse onDetailError.
        addDisposable(TopicCoreApi.requestCollectAnswer(getActivity4(), topicId, answerId, reqType)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::onLikeResult, TopicAnswerClient::onDetailError));
    }

    private void onLikeResult(HttpModel model) throws Exception {
        runIfSuccess(model, () -> notifyLikeCount(model));
    }

    /**
     * @param topicId id
     * @param answerId 回答id
     */
    public void dislikeAnswer(String topicId, String answerId, int reqType) {
        // Success triggers ReloadCallback.onReload.
        addDisposable(TopicCoreApi.requestDislikeAnswer(getActivity4(), topicId, answerId, reqType)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::onReloadResult, TopicAnswerClient::onReloadError));
    }

    private void onReloadResult(HttpModel model) throws Exception {
        runIfSuccess(model, this::notifyReload);
    }

    private static void onReloadError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * 删除回答
     *
     * @param topicId id
     * @param answerId 回答id
     */
    public void deleteAnswer(String topicId, String answerId) {
        addDisposable(TopicCoreApi.requestDeleteAnswer(getActivity4(), topicId, answerId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::onDeleteAnswerResult, TopicAnswerClient::onAnswerDeleteError));
    }

    private void onDeleteAnswerResult(HttpModel model) throws Exception {
        runIfSuccess(model, this::notifyComplete);
    }

    private static void onAnswerDeleteError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * @param topicId id
     * @param answerId 回答id
     */
    public void likeTopic(String topicId, String answerId) {
        // Success, through onSubmitComplete, fires the same CompleteCallback as deleteAnswer;
        // errors go to onDeleteError.
        addDisposable(TopicCoreApi.requestLikeTopic(getActivity4(), topicId, answerId)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(this::onSubmitComplete, TopicAnswerClient::onDeleteError));
    }

    private void onSubmitComplete(HttpModel model) throws Exception {
        runIfSuccess(model, this::notifyComplete);
    }

    private static void onDeleteError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * 加载话题详情
     */
    public void loadTopicItem(String topicId, String answerId, String reqType) {
        addDisposable(TopicCoreApi.requestTopicItem(getActivity4(), topicId, answerId, reqType)
                .compose(SchedulerUtils.ioToMain())
                .subscribe(result -> notifyItem(reqType, result), TopicAnswerClient::onItemError));
    }

    private static void onItemError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    /**
     * @param topicId 话题id
     * @param answerId 回答id
     */
    public void loadAnswerAndComments(String topicId, String answerId, int recordId) {
        addRequestTag(topicId);

        // concat subscribes to the answer-detail request first and to the comment request only
        // after it completes. When each source emits once, toList therefore yields a single list
        // with the answer at index 0 and the comments at index 1. Any error, whether from either
        // request or from resolveAnswerUser, reaches notifyListError.
        addDisposable(Observable.<HttpModel<? extends Serializable>>concat(
                TopicCoreApi.requestAnswerDetail(getActivity4(), topicId, answerId),
                CommentApi.getCommentList(getActivity4(), topicId, answerId, "topic", "viewpoint_comment", 1))
                .toList()
                .toObservable()
                .flatMap(all -> resolveAnswerUser(topicId, all))
                .subscribe(this::notifyList, throwable -> notifyListError(throwable)));
    }

    private void notifyList(List<HttpModel<? extends Serializable>> results) throws Exception {
        if (listCallback != null) {
            listCallback.onList(results);
        }
    }

    /**
     * The throwable is ignored, and failure is reported as a null list, matching ListCallback's
     * contract.
     */
    private void notifyListError(Throwable throwable) throws Exception {
        if (listCallback != null) {
            listCallback.onList(null);
        }
    }

    /**
     * 回答者 userType 为 2 时，追加其名片数据；请求失败时保持原列表
     *
     * @param answerAndComments 回答和评论
     */
    private ObservableSource<List<HttpModel<? extends Serializable>>> resolveAnswerUser(String topicId,
            List<HttpModel<? extends Serializable>> answerAndComments) throws Exception {
        // Exactly two items are required, the answer and the comment response; a null list or any
        // other count skips the card lookup and is emitted unchanged. Example: the answer
        // succeeded, its data is a TopicAnswerDetailModel, the user id is "u1" and userType is 2,
        // so the teacher card is requested. With userType 1, the list passes through as is.
        if (answerAndComments != null && answerAndComments.size() == 2) {
            HttpModel answer = answerAndComments.get(0);
            if (answer.success()) {
                if (answer.getData() instanceof TopicAnswerDetailModel) {
                    TopicAnswerDetailModel detail = (TopicAnswerDetailModel) answer.getData();
                    User answerUserModel = detail.getUser();
                    if (answerUserModel != null && !TextUtils.isEmpty(answerUserModel.getId())
                            && detail.getUserType() == 2) {
                        // onErrorResumeNext swallows a failed card request, so the two-item list
                        // is still delivered. A successful card with data yields three items, with
                        // the card last.
                        return TopicCoreApi.requestTeacherCard(getActivity4(), topicId, answerUserModel.getId(), detail.getTagId(),
                                detail.getId())
                                .flatMap(data -> appendModelToList(answerAndComments, data))
                                .onErrorResumeNext((Throwable throwable) -> fallbackToList(answerAndComments, throwable));
                    }
                }
            }
        }
        return Observable.just(answerAndComments);
    }

    private static ObservableSource<List<HttpModel<? extends Serializable>>> appendModelToList(
            List<HttpModel<? extends Serializable>> all, HttpModel model) throws Exception {
        // Appends to the very list collected by toList rather than to a copy; a response with null
        // data is dropped, which leaves two items.
        if (model.getData() != null) {
            all.add(model);
        }
        return Observable.just(all);
    }

    private static ObservableSource<List<HttpModel<? extends Serializable>>> fallbackToList(
            List<HttpModel<? extends Serializable>> all, Throwable throwable) throws Exception {
        // The throwable is discarded, so the card lookup can never fail the whole load.
        return Observable.just(all);
    }

}
