/*
 * Runs the follow screen's network requests and hands each result to a listener registered on this
 * client. loadTopics and loadUsers subscribe to TopicCoreApi streams, switch them to the main
 * thread, give the subscription to addDisposable, and send success to the topic or user listener.
 * On error they send null instead. loadTeachers goes through a MineService found by router path
 * and, through runIfSuccess, calls the passed callback or else the stored refresh listener. Each
 * setter stores its listener and also passes it to addCancellable, so listeners should be set
 * before any load is started.
 */
package com.lanvovo.dashi.topic.follow;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.mine.MineService;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import java.util.List;

public class FollowClient extends BaseClient {

    private MineService mineService;

    private UserListCallback userListener;

    private TopicListCallback topicListener;

    private RefreshCallback refreshListener;

    public FollowClient(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The router lookup can yield null; loadTeachers then does nothing and its callback never
        // fires.
        mineService = ((MineService) RouterUtils.getService("/mines/main"));
    }

    public void loadTeachers(String tag, List<String> exists, final RefreshCallback callback) {
        if (mineService != null) {
            addRequestTag(tag);
            mineService.requestFollowTeachers(this.getActivity4(), tag, exists, true, model -> {
                onTeachersLoaded(callback, model);
            });
        }
    }

    private void onTeachersLoaded(RefreshCallback callback, HttpModel model) {
        // Whether a failed model reaches any callback is decided by runIfSuccess in the base
        // client.
        runIfSuccess(model, () -> notifyRefreshed(callback));
    }

    public void loadTopics(String tag, int page) {
        addRequestTag(tag);
        // Results are switched to the main thread before dispatch, so listeners may update views
        // directly.
        addDisposable(TopicCoreApi.requestFollowTopics(this.getActivity4(), tag, page)
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> dispatchTopics(model),
                        error -> dispatchTopicsError(error)));
    }

    /**
     * The currency value is passed through unchanged as the third request argument;
     * FollowListFragment passes 4.
     */
    public void loadUsers(String tag, int currency) {
        addRequestTag(tag);
        addDisposable(TopicCoreApi.requestTeachers(this.getActivity4(), tag, currency)
                .compose(SchedulerUtils.mainThread())
                .subscribe(model -> dispatchUsers(model),
                        error -> dispatchUsersError(error)));
    }

    public void setTopicListener(TopicListCallback listener) {
        this.topicListener = listener;
        addCancellable(listener);
    }

    public void setUserListener(UserListCallback listener) {
        this.userListener = listener;
        addCancellable(listener);
    }

    public void setRefreshListener(RefreshCallback listener) {
        this.refreshListener = listener;
        addCancellable(listener);
    }

    private void dispatchTopics(HttpModel<HttpListModel<TopicAllItemModel>> model) throws Exception {
        if (topicListener != null) {
            topicListener.onTopicsLoaded(model);
        }
    }

    /**
     * The error itself is dropped and null is sent, so a listener must treat a null model as a
     * failed load.
     */
    private void dispatchTopicsError(Throwable error) throws Exception {
        if (topicListener != null) {
            topicListener.onTopicsLoaded(null);
        }
    }

    private void dispatchUsers(HttpModel<List<User>> model) throws Exception {
        if (userListener != null) {
            userListener.onUsersLoaded(model);
        }
    }

    private void dispatchUsersError(Throwable error) throws Exception {
        if (userListener != null) {
            userListener.onUsersLoaded(null);
        }
    }

    /**
     * An explicit callback wins over the registered refreshListener. If both are null, nothing is
     * notified.
     */
    private void notifyRefreshed(RefreshCallback callback) {
        if (callback != null) {
            callback.onRefreshed();
        } else if (refreshListener != null) {
            refreshListener.onRefreshed();
        }
    }

    /**
     * Every callback type extends Cancellable so that its setter can pass it to addCancellable.
     */
    public interface RefreshCallback extends BaseClient.Cancellable {
        /**
         * 只是一个刷新的回调
         */
        void onRefreshed();
    }

    public interface TopicListCallback extends BaseClient.Cancellable {
        void onTopicsLoaded(HttpModel<HttpListModel<TopicAllItemModel>> model);
    }

    public interface UserListCallback extends BaseClient.Cancellable {
        void onUsersLoaded(HttpModel<List<User>> model);
    }
}
