/*
 * Wraps three topic network calls: publish, update and tag loading. Each call is registered
 * through addRequestTag and addDisposable, runs via SchedulerUtils.applySchedulers, and routes its
 * result to one of three optional listeners. Publish and update show a loading indicator on
 * subscribe and hide it when the call ends. Tag loading shows no indicator. A missing listener
 * makes its result be dropped silently. Listeners should be set before the matching call
 * completes.
 */
package com.lanvovo.dashi.topic.publish;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.topic.TopicClient;
import com.lanvovo.dashi.topic.core.TopicCoreApi;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.model.TopicPublishParams;
import com.lanvovo.dashi.topic.publish.model.TopicTagModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;

import java.util.List;

public class PublishClient extends TopicClient {
    private DetailDataListener detailDataListener;
    private DetailResultListener detailResultListener;
    private TagResultListener tagResultListener;

    public PublishClient(LifecycleOwner owner) {
        super(owner);
    }

    public void publishTopic(String title, String description, String topicId, String typeId, List<Images> images) {
        // The title serves as the request tag for this call.
        addRequestTag(title);
        // On success the model reaches the detail-data listener only when runIfSuccess runs its
        // callback. On failure a generic network error is shown, and no listener is told.
        addDisposable(TopicCoreApi.publishTopic(getActivity4(), title, description, topicId, typeId, images)
                .doOnSubscribe(this::onPublishStart)
                .doOnTerminate(this::hideLoading)
                .doOnError(this::onPublishFinish)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(this::onPublishSuccess, PublishClient::onPublishError));
    }

    public void updateTopic(String typeId, TopicPublishParams param) {
        // The typeId serves as the request tag for this call.
        addRequestTag(typeId);
        // The subscription is bound to the activity's lifecycle through as(...). Both the success
        // and the error path report to the detail-result listener.
        addDisposable(TopicCoreApi.updateTopic(getActivity4(), typeId, param)
                .doOnSubscribe(this::onUpdateStart)
                .doOnTerminate(this::hideLoading)
                .doOnError(this::onUpdateError)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(getActivity4()))
                .subscribe(this::notifyDetailResult, this::onDetailError));
    }

    /**
     * Fetches the tag list for typeId and sends it to the tag listener. This call has no loading
     * indicator and no lifecycle binding.
     */
    public void loadTopicDetail(String typeId) {
        addRequestTag(typeId);
        addDisposable(TopicCoreApi.getTopicTags(getActivity4(), typeId)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(this::onTagsLoaded, this::onTagsError));
    }

    /**
     * Static and ignores the throwable; every publish failure gives the same network error
     * message.
     */
    private static void onPublishError(Throwable throwable) throws Exception {
        BaseClient.showNetError();
    }

    private void onPublishStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        showLoading();
    }

    private void onPublishFinish(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void onPublishSuccess(HttpModel<TopicDetailModel> httpModel) throws Exception {
        // The decision to run the callback is made by the base client from httpModel.
        runIfSuccess(httpModel, () -> onDetailLoaded(httpModel));
    }

    private void onUpdateStart(io.reactivex.disposables.Disposable disposable) throws Exception {
        showLoading();
    }

    private void onUpdateError(Throwable throwable) throws Exception {
        hideLoading();
    }

    private void onDetailLoaded(HttpModel<TopicDetailModel> httpModel) {
        if (detailDataListener != null) {
            // Passes only the payload, not the HTTP wrapper.
            detailDataListener.onDetailData(httpModel.getData());
        }
    }

    private void notifyDetailResult(HttpModel<TopicDetailModel> httpModel) throws Exception {
        if (detailResultListener != null) {
            detailResultListener.onDetailResult(httpModel);
        }
    }

    /**
     * Failure is reported as a null model, so onDetailResult must handle null.
     */
    private void onDetailError(Throwable throwable) throws Exception {
        if (detailResultListener != null) {
            detailResultListener.onDetailResult(null);
        }
    }

    private void onTagsLoaded(HttpModel<List<TopicTagModel>> httpModel) throws Exception {
        if (tagResultListener != null) {
            tagResultListener.onTagsResult(httpModel);
        }
    }

    /**
     * Failure is reported as a null result, so onTagsResult must handle null.
     */
    private void onTagsError(Throwable throwable) throws Exception {
        if (tagResultListener != null) {
            tagResultListener.onTagsResult(null);
        }
    }

    /**
     * The listener is also registered through addCancellable with the base client.
     */
    public void setDetailDataListener(DetailDataListener detailListener) {
        this.detailDataListener = detailListener;
        addCancellable(detailListener);
    }

    public void setDetailResultListener(DetailResultListener detailResultListener) {
        // Unlike the other two setters, this one does not register the listener through
        // addCancellable.
        this.detailResultListener = detailResultListener;
    }

    public void setTagResultListener(TagResultListener tagResultListener) {
        this.tagResultListener = tagResultListener;
        addCancellable(tagResultListener);
    }

    public interface DetailDataListener extends BaseClient.Cancellable {
        void onDetailData(TopicDetailModel detailModel);
    }

    public interface DetailResultListener extends BaseClient.Cancellable {
        void onDetailResult(HttpModel<TopicDetailModel> httpModel);
    }

    public interface TagResultListener extends BaseClient.Cancellable {
        void onTagsResult(HttpModel<List<TopicTagModel>> httpModel);
    }
}
