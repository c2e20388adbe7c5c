/*
 * Wraps the user-center network calls for one lifecycle owner. There are three paths: a
 * pass-through tea-service request, a teacher-detail load that concatenates a fans-group request
 * and a topic request into one list for a ServiceListCallback, and a paged topic load that is
 * forwarded to the TopicListCallback stored by setCallback. The paged path reads that stored
 * callback only when a result arrives, so setCallback must run before results are expected, or
 * they are dropped.
 */
package com.lanvovo.dashi.ucenter.tcenter.client;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.association_enter.FansGroupShowTypeEnum;
import com.lanvovo.dashi.association_enter.FansGroupApi;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.ucenter.UCenterApi;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

public class UCenterClient extends BaseClient {
    /**
     * Only setCallback writes this, and only dispatchResult and dispatchError read it; while it is
     * null, paged topic results and errors are discarded.
     */
    private TopicListCallback topicListCallback;

    public UCenterClient(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Error branch of loadTeacherDetail; the throwable is ignored and the callback gets null
     * instead of a list, so callers must treat null as failure.
     */
    private static void sendEmptyResult(ServiceListCallback callback, Throwable throwable) throws Exception {
        callback.onListResult(null);
    }

    public Observable<HttpModel<TeaServiceModel>> requestTeaService(Context context, String uid, String userToken, String type) {
        return UCenterApi.getTeaService(context, uid, userToken, type);
    }

    /**
     * Observable.concat subscribes in order, so entry 0 of the delivered list is the fans-group
     * response and entry 1 the topic response. Because each source swaps an error for an empty
     * HttpModel, one failing request still yields a two-entry list, and sendEmptyResult is reached
     * only when a later stage fails.
     */
    public void loadTeacherDetail(FragmentActivity activity, final String userId, final String teacherId, final ServiceListCallback callback) {
        // Fans groups and topics are requested together; a failed request falls back to an empty HttpModel
        Observable.concat(FansGroupApi.getFansGroupList(AppContextHolder.getInstance().getContext(), userId, FansGroupShowTypeEnum.SHOW_INDEX.getType(), teacherId, 1, 3).onErrorReturnItem(new HttpModel<>()),
                UCenterApi.getTopicAllItems(activity, userId, teacherId, 1).onErrorReturnItem(new HttpModel<>())).toList().compose(SchedulerUtils.ioToMain()).toObservable().as(RxLifecycleUtils.bindLifecycle(activity)).subscribe(callback::onListResult, throwable -> sendEmptyResult(callback, throwable));
    }

    /**
     * The request is tagged with userId and registered through addDisposable so that BaseClient
     * tracks the subscription; results return on the main thread through ioToMain.
     */
    public void loadUserTopics(Context context, String userId, String userToken, int page) {
        addRequestTag(userId);
        addDisposable(UCenterApi.getTopicAllItems(context, userId, userToken, page).compose(SchedulerUtils.ioToMain()).subscribe(this::dispatchResult, this::dispatchError));
    }

    private void dispatchResult(final HttpModel<HttpListModel<TopicAllItemModel>> result) throws Exception {
        if (topicListCallback != null) topicListCallback.onResult(result);
    }

    /**
     * A failed page is reported as onResult(null), so null is the callback's error signal.
     */
    private void dispatchError(Throwable throwable) throws Exception {
        if (topicListCallback != null) topicListCallback.onResult(null);
    }

    /**
     * The callback is also handed to addCancellable, so BaseClient holds it as well as this field.
     */
    public void setCallback(TopicListCallback callback) {
        this.topicListCallback = callback;
        addCancellable(callback);
    }

    public interface ServiceListCallback extends Cancellable {
        void onListResult(List<HttpModel<? extends HttpListModel<? extends Serializable>>> serviceList);
    }

    public interface TopicListCallback extends Cancellable {
        void onResult(HttpModel<HttpListModel<TopicAllItemModel>> result);
    }
}
