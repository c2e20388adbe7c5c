/*
 * Wraps the two DynamicApi publish calls in RxJava chains. Each chain shows loading on subscribe,
 * hides it on termination or error, and applies the shared schedulers from SchedulerUtils. The
 * parsed TopicAllItemModel goes to a ValueListener only when runIfSuccess accepts the response.
 * Failures show only a generic network error. Request tags and disposables are handed to
 * BaseClient through addRequestTag and addDisposable.
 */
package com.lanvovo.dashi.ucenter.dynamic;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.shuyu.textutillib.model.UserModel;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.callback.ValueListener;

public class PublishClient extends BaseClient {

    public PublishClient(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void publishDynamic(@Nullable Activity activity, @NotNull String controlId, @NotNull String content, @Nullable List<Images> images, @NotNull List<UserModel> mentionUsers, ValueListener<TopicAllItemModel> listener) {
        // The same controlId is registered here and used inside DynamicApi to tag the OkGo
        // request.
        addRequestTag(controlId);
        Disposable disposable = DynamicApi
                .publishDynamic(activity, controlId, content, images, mentionUsers)
                .doOnSubscribe(this::onUploadStart)
                .doOnTerminate(this::hideLoading)
                .doOnError(this::onUploadError)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(respModel -> handleTopicResult(listener, respModel),PublishClient::showUploadError);

        addDisposable(disposable);
    }

    private void onUploadStart(Disposable disposable) throws Exception {
        showLoading();
    }

    private void onUploadError(Throwable error) throws Exception {
        hideLoading();
    }


    private void handleTopicResult(ValueListener<TopicAllItemModel> listener,final HttpModel<TopicAllItemModel> model) throws Exception {
        // The listener is called only when runIfSuccess runs the block for this model.
        runIfSuccess(model, () -> {
            notifyTopicSuccess(listener, model);
        });
    }

    private static void showUploadError(Throwable error) throws Exception {
        BaseClient.showNetError();
    }

    private static void notifyTopicSuccess(ValueListener<TopicAllItemModel> listener,HttpModel<TopicAllItemModel> respModel) {
        TopicAllItemModel model = respModel.getData();
        // getData may be null, and the listener receives it as is.
        listener.onValue(model);
    }


    /**
     * Mirrors publishDynamic against the reply endpoint. id is the parent being replied to, and
     * topicId is the source post.
     */
    public void publishReply(@Nullable Activity activity, @NotNull String controlId, @NotNull String content, String id, String topicId, @NotNull List<UserModel> mentionUsers, ValueListener<TopicAllItemModel> listener) {
        addRequestTag(controlId);
        Disposable disposable = DynamicApi
                .publishReply(activity, controlId, content,id,topicId, mentionUsers)
                .doOnSubscribe(this::onPublishStart)
                .doOnTerminate(this::hideLoading)
                .doOnError(this::onPublishError)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(respModel -> handlePublishResult(listener, respModel), PublishClient::showPublishError);

        addDisposable(disposable);
    }

    private void onPublishStart(Disposable disposable) throws Exception {
        showLoading();
    }

    private void onPublishError(Throwable error) throws Exception {
        hideLoading();
    }


    /**
     * Same success gate as handleTopicResult, applied to reply responses.
     */
    private void handlePublishResult(ValueListener<TopicAllItemModel> listener, final HttpModel<TopicAllItemModel> model) throws Exception {
        runIfSuccess(model, () -> {
            notifyPublishSuccess(listener, model);
        });
    }

    private static void showPublishError(Throwable error) throws Exception {
        BaseClient.showNetError();
    }

    private static void notifyPublishSuccess(ValueListener<TopicAllItemModel> listener,HttpModel<TopicAllItemModel> respModel) {
        TopicAllItemModel model = respModel.getData();
        listener.onValue(model);
    }
}
