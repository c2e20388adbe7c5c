/*
 * Wraps the topic module's network calls and the local browsing-history store for one lifecycle
 * owner, and hands each result to whichever listener the caller has registered. Each public load
 * or action method builds an Rx request through TopicCoreApi, applies the shared scheduler
 * transform and registers the subscription with addDisposable. Several error paths deliver null to
 * the same listener instead of calling a separate error method. History recording looks up an
 * existing entry first, then either removes it by id and passes the new entry to saveHistory, or
 * passes the new entry on directly; all history work runs on the io scheduler and is observed on
 * the main thread.
 */
package com.lanvovo.dashi.topic;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.collect.HistoryViewModel;
import com.lanvovo.dashi.service.collect.HistoryViewModelFactory;
import com.lanvovo.dashi.service.collect.persistence.HistoryModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.answer.model.TopicAnswerDetailModel;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicAnswerListModel;
import com.lanvovo.dashi.topic.topiclist.SortTypeEnum;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.OnlineParamManager;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.ViewModelUtils;

import app.network.BaseCallback;
import app.network.CompletionCallback;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class TopicClient extends BaseClient {
    /**
     * Taken in the constructor from a provider tied to the owner; recordHistory checks it for
     * null, but the other history methods use it directly.
     */
    private HistoryViewModel historyViewModel;
    /**
     * Looked up by router path in the constructor; followTeacher does nothing when the lookup gave
     * null.
     */
    private MineService mineService;

    /**
     * There is one listener slot per kind of result, and each stays null until its setter runs.
     * Every dispatch checks for null, so a result for an unset listener is simply dropped.
     */
    private TopicListCallback topicListCallback;
    private HistoryCallback historyCallback;
    private ReplyCallback replyCallback;
    private UserListCallback userListCallback;
    private AnswerListCallback answerListCallback;
    private DeleteCallback deleteCallback;
    private CompleteCallback completeCallback;
    private TopicAllCallback topicAllCallback;
    private FollowCallback followCallback;


    /**
     * The history ViewModel comes from a provider bound to the owner and the mine service from a
     * router lookup, both done once per client.
     */
    public TopicClient(LifecycleOwner owner) {
        super(owner);
        //记录 查询
        HistoryViewModelFactory factory = HistoryViewModelFactory.newInstance();
        historyViewModel = ViewModelUtils.getViewModelProvider(owner, factory).get(HistoryViewModel.class);
        mineService = (MineService) RouterUtils.navigation("/mines/main");
    }

    /**
     * A success goes to the topic list listener as it is, with no success check. A failure hands
     * that listener null, so the listener must treat null as a failed load.
     */
    public void loadTopicPage(String token, int page, int pageSize) {
        Disposable disposable = TopicCoreApi.getTopicPage(getActivity4(), token, page, pageSize)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(model -> onTopicListResult(model),
                        e -> onTopicListError(e));
        addDisposable(disposable);
    }

    /**
     * Reads every stored record on the io scheduler and delivers them on the main thread; if the
     * read fails, the history listener receives null instead of a list.
     */
    public void loadHistory() {
        Disposable disposable = historyViewModel.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onHistoryLoaded(list),
                        e -> onHistoryError(e));
        addDisposable(disposable);
    }

    /**
     * Only the topic author's id goes into the id string, so the users request asks for exactly
     * one user; for example, author id 42 gives "42". The response reaches the user list listener
     * only when runIfSuccess runs its block, and errors are only printed.
     */
    public void loadTopicDetail(String token, TopicDetailModel topicDetailModel) {
        StringBuilder totalUserIds = new StringBuilder();
        totalUserIds.append(topicDetailModel.getUser().getId());

        Disposable disposable = TopicCoreApi.getUsers(getActivity4(), token, totalUserIds.toString())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(model -> onTopicDetailResult(model),
                        RxUtils.printErrorConsumer());
        addDisposable(disposable);
    }

    /**
     * Called only from onTopicDetailResult, after the success check.
     */
    private void onUserListResult(HttpModel topicModel) {
        if (userListCallback != null) {
            userListCallback.onUserListLoaded(topicModel);
        }
    }

    /**
     * On success the reply listener gets the response model, and on a network error it gets null.
     * When runIfSuccess does not run its block, the listener hears nothing from this call.
     */
    public void replyTopic(String topicId, String feedId, String content) {
        addDisposable(TopicCoreApi.reply(getActivity4(), topicId, feedId, content)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(new Consumer<HttpModel>() {
                        @Override
                        public void accept(HttpModel model) throws Exception {
                        runIfSuccess(model, new Runnable() {
                            @Override
                            public void run() {
                                if (replyCallback != null) {
                                    replyCallback.onReply(model);
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        if (replyCallback != null) {
                                replyCallback.onReply(null);
                        }
                    }
                }));
    }

    /**
     * Has no listener: a success that passes runIfSuccess tracks the report and shows a toast, and
     * any error shows the shared network error message.
     */
    public void reportTopic(String token, String feedId) {
        addDisposable(TopicCoreApi.report(getActivity4(), token, feedId).compose(SchedulerUtils.applySchedulers())
                .subscribe(model -> onReportResult(feedId, model),
                        e -> onReportError(e)));
    }

    /**
     * Builds a history entry from the answer's reply and its topic, then looks for an existing
     * entry with the same target id, global type and function type. If the lookup emits a record,
     * replaceHistory runs; if the lookup fails, the new entry goes straight to saveHistory. The
     * model, its topic and its reply are all dereferenced without checks, so none of them may be
     * null.
     */
    public void recordHistory(TopicAnswerDetailModel model) {
        if (historyViewModel != null) {
            TopicDetailModel topic = model.getTopic();
            TopicAllItemModel reply = model.getReply();

            final HistoryModel history = new HistoryModel();
            history.setTargetId(reply.getId());
            history.setTitle(topic.getTitle());
            history.setContent(reply.getDescription());
            // Cover and user are stored as JSON strings, so any code that reads history back must
            // parse them into the same shapes.
            history.setCovers(GsonUtils.toJson(reply.getCover()));
            history.setUserInfo(GsonUtils.toJson(reply.getUser()));
            history.setGlobalType(reply.getGlobalType());
            history.setFuncType(reply.getFuncType());

            //查询记录
            Disposable disposable = historyViewModel.find(history.getTargetId(), history.getGlobalType(), history.getFuncType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<HistoryModel>() {
                                @Override
                                public void accept(HistoryModel historyModel) throws Exception {
                                    replaceHistory(history, historyModel);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onRecordError(history, throwable);
                                }
                            }
                    );
            addDisposable(disposable);
        }
    }

    /**
     * Runs the removal off the main thread and ignores both completion and failure, so a failed
     * delete makes no sound.
     */
    private void deleteHistoryById(long id) {
        Disposable disposable = historyViewModel.removeByIdAsync(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // do nothing
                }, e -> {
                    // ignore
                });
        addDisposable(disposable);
    }

    /**
     * Discards the error, so any failure of the lookup is treated the same as having no existing
     * record.
     */
    private void onRecordError(HistoryModel history, Throwable e) throws Exception {
        saveHistory(history);
    }

    /**
     * Passes the entry to removeArrayAsync on the io scheduler; completion and errors are both
     * ignored.
     */
    private void saveHistory(HistoryModel model) {
        Disposable disposable = historyViewModel.removeArrayAsync(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                            // do nothing
                        },
                        e -> {
                            // ignore
                        });
        addDisposable(disposable);
    }

    /**
     * The delete and the save are two independent subscriptions started one after the other, so
     * nothing here makes the save wait for the delete to finish.
     */
    private void replaceHistory(HistoryModel history, HistoryModel historyModel) throws Exception {
        //先删除数据
        deleteHistoryById(historyModel.getId());
        //再插入数据
        saveHistory(history);
    }

    /**
     * Each setter replaces the previous listener of its kind and also passes the new one to
     * addCancellable.
     */
    public void setTopicListCallback(TopicListCallback callback) {
        this.topicListCallback = callback;
        addCancellable(callback);
    }

    /**
     * Receives a paged topic list, or null when the request failed.
     */
    public interface TopicListCallback extends Cancellable {
        void onTopicListLoaded(HttpModel<HttpListModel<TopicAllItemModel>> model);
    }

    public void setHistoryCallback(HistoryCallback callback) {
        this.historyCallback = callback;
        addCancellable(callback);
    }

    /**
     * Receives the stored history records, or null when reading them failed.
     */
    public interface HistoryCallback extends Cancellable {
        void onHistoryLoaded(List<HistoryModel> models);
    }


    /**
     * Fired by toggleState only when it was given no direct callback.
     */
    public interface CompleteCallback extends Cancellable {
        void onComplete();
    }


    public void setReplyCallback(ReplyCallback callback) {
        this.replyCallback = callback;
        addCancellable(callback);
    }

    /**
     * Receives the reply response, or null after a network error.
     */
    public interface ReplyCallback extends Cancellable {
        void onReply(HttpModel topicModel);
    }

    public void setUserListCallback(UserListCallback callback) {
        this.userListCallback = callback;
        addCancellable(callback);
    }

    /**
     * Receives the users response from loadTopicDetail, and only after runIfSuccess passes it.
     */
    public interface UserListCallback extends Cancellable {
        void onUserListLoaded(HttpModel<List<User>> models);
    }

    public void setAnswerListCallback(AnswerListCallback callback) {
        this.answerListCallback = callback;
        addCancellable(callback);
    }

    /**
     * Receives the answer page, or null after a network error.
     */
    public interface AnswerListCallback extends Cancellable {
        void onAnswerListLoaded(HttpModel<TopicAnswerListModel> models);
    }

    public void setDeleteCallback(DeleteCallback callback) {
        this.deleteCallback = callback;
        addCancellable(callback);
    }

    /**
     * Fired once the response to deleteAnswer passes runIfSuccess.
     */
    public interface DeleteCallback extends Cancellable {
        void onDeleted();
    }

    public void setCompleteCallback(CompleteCallback callback) {
        this.completeCallback = callback;
        addCancellable(callback);
    }

    public void setTopicAllCallback(TopicAllCallback callback) {
        this.topicAllCallback = callback;
        addCancellable(callback);
    }

    /**
     * Receives a sorted page from loadSortedTopics, or null on failure.
     */
    public interface TopicAllCallback extends Cancellable {
        void onTopicAllLoaded(HttpModel<HttpListModel<TopicAllItemModel>> models);
    }

    /**
     * Follows a single teacher by wrapping the id in a one-element list, and also adds groupId as
     * a request tag. The follow listener fires only when checkSuccess accepts the response, so a
     * failed follow sends no signal.
     */
    public void followTeacher(String groupId, String teacherId) {
        if (mineService != null) {
            addRequestTag(groupId);
            mineService.requestFollowTeachers(getActivity4(), groupId, Collections.singletonList(teacherId), true,
                    new BaseCallback<HttpModel<List<FollowTeaRrequestModel>>>() {
                        @Override
                        public void onResult(HttpModel<List<FollowTeaRrequestModel>> httpModel) {
                            if (checkSuccess(httpModel)) {
                                if (followCallback != null) {
                                    followCallback.onFollowed();
                                }
                            }
                        }
                    });
        }
    }

    public void setFollowCallback(FollowCallback callback) {
        this.followCallback = callback;
        addCancellable(callback);
    }

    /**
     * Fired only after a successful follow; there is no failure counterpart.
     */
    public interface FollowCallback extends Cancellable {
        void onFollowed();
    }



    private void onTopicListResult(HttpModel model) throws Exception {
        if (topicListCallback != null) {
            topicListCallback.onTopicListLoaded(model);
        }
    }

    private void onTopicListError(Throwable throwable) throws Exception {
        if (topicListCallback != null) {
            topicListCallback.onTopicListLoaded(null);
        }
    }

    private void onHistoryLoaded(List<HistoryModel> list) throws Exception {
        if (historyCallback != null) {
            historyCallback.onHistoryLoaded(list);
        }
    }

    private void onHistoryError(Throwable e) throws Exception {
        if (historyCallback != null) {
            historyCallback.onHistoryLoaded(null);
        }
    }

    private void onTopicDetailResult(HttpModel model) throws Exception {
        runIfSuccess(model, () -> onUserListResult(model));
    }

    private void onReportResult(String feedId, HttpModel model) throws Exception {
        runIfSuccess(model, () -> showReportSuccess(feedId));
    }

    /**
     * Ignores the throwable and only shows the shared network error.
     */
    private static void onReportError(Throwable e) throws Exception {
        showNetError();
    }


    /**
     * Records the report for this feed id, then shows the success toast.
     */
    private void showReportSuccess(String feedId) {
        TopicEventTracker.trackReportTopic(feedId);
        ToastUtils.showShortToast(getActivity4(), "举报成功");
    }

    /**
     * Reads the report page address from the online parameter and falls back to the default
     * constant. It then appends a query that uses quoteAnswerId as articleId; for example, base R
     * and id 7 give R?from=article&articleId=7. The home service found through the router opens
     * the result.
     */
    public void openArticleReport(String articleId, String articleTitle, String quoteAnswerId) {
        String reportUrl = OnlineParamManager.getInstance().getOnlineParam(
                "report_url", ApiConstants.DEFAULT_REPORT_URL);
        reportUrl = reportUrl + "?from=article&articleId=" + quoteAnswerId;

        HomeService service = (HomeService) RouterUtils.navigation("/homes/main");
        service.openUrl(reportUrl);
    }


    /**
     * Tags the request with the token. A page is handed to the answer listener whether or not
     * runIfSuccess runs its block. On error, the network error is shown and the listener receives
     * null.
     */
    public void loadAnswers(String token, String answerId, int page) {
        addRequestTag(token);
        Disposable disposable = TopicCoreApi.getAnswerList(getActivity4(), token, answerId, page)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(model -> onAnswerListResult(model),
                        e -> onAnswerListError(e));
        addDisposable(disposable);
    }

    private void onAnswerListResult(HttpModel model) throws Exception {
        runIfSuccess(model, null);
        if (answerListCallback != null) {
            answerListCallback.onAnswerListLoaded(model);
        }
    }

    private void onAnswerListError(Throwable throwable) throws Exception {
        showNetError();
        if (answerListCallback != null) {
            answerListCallback.onAnswerListLoaded(null);
        }
    }

    /**
     * Uses a callback instead of Rx, so no disposable is registered. onCompleted shows the network
     * error message, and onResult notifies the delete listener only when runIfSuccess runs its
     * block.
     */
    public void deleteAnswer(String token, String id) {
        addRequestTag(token);
        TopicCoreApi.deleteAnswer(getActivity4(), token, id, new CompletionCallback<HttpModel>() {
            @Override
            public void onCompleted() {
                showNetError();
            }

            @Override
            public void onResult(HttpModel model) {
                runIfSuccess(model, () -> notifyDeleted());
            }
        });
    }

    private void notifyDeleted() {
        if (deleteCallback != null) {
            deleteCallback.onDeleted();
        }
    }

    /**
     * Follows the same pattern as loadTopicPage, but takes a sort type and adds the token as a
     * request tag. Results reach the topic-all listener without a check, and the listener gets
     * null on error.
     */
    public void loadSortedTopics(String token, SortTypeEnum type, int page) {
        addRequestTag(token);
        Disposable disposable = TopicCoreApi.getSortedTopics(getActivity4(), token, type, page)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(model -> onTopicAllResult(model),
                        e -> onTopicAllError(e));
        addDisposable(disposable);
    }

    private void onTopicAllResult(HttpModel model) throws Exception {
        if (topicAllCallback != null) {
            topicAllCallback.onTopicAllLoaded(model);
        }
    }

    private void onTopicAllError(Throwable throwable) throws Exception {
        if (topicAllCallback != null) {
            topicAllCallback.onTopicAllLoaded(null);
        }
    }

    /**
     * Shows the loading indicator before the request, and both the success and error handlers hide
     * it. On a success that passes runIfSuccess, the given callback receives TRUE; when that
     * callback is null, the complete listener is told instead. Errors only show the network error
     * and reach neither.
     */
    public void toggleState(String token, String answerId, BaseCallback<Boolean> callback) {
        addRequestTag(token);
        showLoading();
        Disposable disposable = TopicCoreApi.toggle(getActivity4(), token, answerId)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(model -> onToggleResult(callback, model),
                        e -> onToggleError(e));
        addDisposable(disposable);
    }

    private void onToggleError(Throwable e) throws Exception {
        hideLoading();
        showNetError();
    }

    private void onToggleResult(BaseCallback<Boolean> callback, HttpModel model) throws Exception {
        hideLoading();
        runIfSuccess(model, () -> notifyToggleResult(callback));
    }

    private void notifyToggleResult(BaseCallback<Boolean> callback) {
        if (callback != null) {
            callback.onResult(Boolean.TRUE);
        } else {
            if (completeCallback != null) {
                completeCallback.onComplete();
            }
        }
    }
}
