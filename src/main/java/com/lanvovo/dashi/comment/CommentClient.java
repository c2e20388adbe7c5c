/*
 * Wraps the comment network calls: posting a comment or a reply, loading pages of comments and
 * replies, and setting a like status. Each public call builds a request through CommentApi,
 * composes it with SchedulerUtils.ioScheduler(), subscribes with a result handler and an error
 * handler, and registers the subscription through addDisposable. Results reach the caller only
 * through five optional callback fields, and each setter also registers its callback with
 * addCancellable. A callback that is never set means the matching result is dropped, so the
 * setters should run before the requests whose results are wanted.
 */
package com.lanvovo.dashi.comment;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.comment.enums.CommentLikeStatusEnum;
import com.lanvovo.dashi.comment.enums.CommentReplyTypeEnum;
import com.lanvovo.dashi.comment.model.CommentListModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyListModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

public class CommentClient extends BaseClient {

    /**
     * One listener slot per request kind; each stays null until its setter runs, and every result
     * handler checks for null before calling it.
     */
    private CommentListCallback listCallback;
    private CommentCallback commentCallback;
    private CommentReplyCallback replyCallback;
    private LikeCallback likeCallback;
    private CommentReplyListCallback replyListCallback;

    public CommentClient(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Failures of comment, reply and like requests only call showNetError and never notify a
     * callback, unlike the list loaders, which pass null to their listeners.
     */
    private static void handleCommentError(Throwable throwable) throws Exception {
        showNetError();
    }

    private static void handleReplyError(Throwable throwable) throws Exception {
        showNetError();
    }

    private static void handleLikeError(Throwable throwable) throws Exception {
        showNetError();
    }

    public void sendComment(String referer, String contentType, String fromModule, String id, String content) {
        addDisposable(CommentApi.postComment(getActivity4(), referer, contentType, fromModule, id, content)
                .compose(SchedulerUtils.ioScheduler())
                .subscribe(commentModelHttpModel -> handleComment(commentModelHttpModel), throwable -> handleCommentError(throwable)));
    }

    public void sendReply(String referer, String discussId, String contentType, String fromModule, CommentReplyTypeEnum replyTypeEnum, String contentId, String discussUid, String content, String notice) {
        // The reply type goes to the server as its enum code, so a null replyTypeEnum throws here
        // before any request is built.
        addDisposable(CommentApi.postCommentReply(getActivity4(), referer, discussId, contentType, fromModule, replyTypeEnum.getCode(), contentId, discussUid, content, notice)
                .compose(SchedulerUtils.ioScheduler())
                .subscribe(commentReplyModelHttpModel -> handleReply(commentReplyModelHttpModel), throwable -> handleReplyError(throwable)));
    }

    private void handleComment(HttpModel<CommentModel> model) throws Exception {
        // The callback is wrapped in a lambda and handed to runIfSuccess along with the response,
        // so whether it runs is decided there.
        runIfSuccess(model, () -> onCommentLoaded(model));
    }

    private void handleReply(HttpModel<CommentReplyModel> model) throws Exception {
        runIfSuccess(model, () -> onReplyLoaded(model));
    }

    public void setCommentCallback(CommentCallback callback) {
        this.commentCallback = callback;
        addCancellable(commentCallback);
    }

    public void setReplyCallback(CommentReplyCallback callback) {
        this.replyCallback = callback;
        addCancellable(replyCallback);
    }

    public interface CommentCallback extends Cancellable {

        void onComment(CommentModel commentModel);
    }


    public interface CommentReplyCallback extends Cancellable {

        void onReply(CommentReplyModel replyModel);
    }

    public interface CommentListCallback extends Cancellable {

        void onCommentList(HttpModel<CommentListModel> commentList);
    }

    public interface LikeCallback extends Cancellable {

        void onLiked();
    }

    public void setListCallback(CommentListCallback callback) {
        this.listCallback = callback;
        addCancellable(listCallback);
    }

    public void setLikeCallback(LikeCallback callback) {
        this.likeCallback = callback;
        addCancellable(likeCallback);
    }

    /**
     * Forwards the response data as it is, even when it is null.
     */
    private void onCommentLoaded(HttpModel<CommentModel> model) {
        if (this.commentCallback != null) {
            this.commentCallback.onComment(model.getData());
        }
    }

    private void onReplyLoaded(HttpModel<CommentReplyModel> model) {
        if (this.replyCallback != null) {
            CommentReplyModel modelData = model.getData();
            if (modelData != null) {
                // Overwrites the creation time with the local clock in whole seconds, e.g.
                // 12345678 ms becomes 12345.
                modelData.setCreateTime(System.currentTimeMillis() / 1000);
                String content = modelData.getContent();
                if (!TextUtils.isEmpty(content)) {
                    // Turns each two-character backslash-n sequence in the text into a real line
                    // break so the reply shows on separate lines.
                    modelData.setContent(content.replace("\\n", "\n"));
                }
            }
            // Called even when the data is null, so the listener has to cope with a null reply.
            this.replyCallback.onReply(modelData);
        }
    }

    public void loadCommentList(String referer, String fromModule, String targetModuleType, String targetId, int page) {
        addDisposable(CommentApi.getCommentList(getActivity4(), referer, fromModule, targetModuleType, targetId, page).compose(SchedulerUtils.ioScheduler()).subscribe(commentListModelHttpModel -> onCommentListLoaded(commentListModelHttpModel), throwable -> onListError(throwable)));
    }

    /**
     * Unlike the reply list, the response goes straight to the listener with no checkSuccess call,
     * so the listener also sees unsuccessful responses.
     */
    private void onCommentListLoaded(HttpModel<CommentListModel> commentListModelHttpModel) throws Exception {
        if (listCallback != null) {
            listCallback.onCommentList(commentListModelHttpModel);
        }
    }

    public void loadReplyList(String referer, String id, int page) {
        addDisposable(CommentApi.getCommentReplyList(getActivity4(), referer, id, page).compose(SchedulerUtils.ioScheduler()).subscribe(commentReplyListModelHttpModel -> onReplyListLoaded(commentReplyListModelHttpModel), throwable -> onReplyListError(throwable)));
    }

    private void onReplyListLoaded(HttpModel<CommentReplyListModel> model) throws Exception {
        // checkSuccess is declared to throw; if it does, the listener call below is not reached.
        checkSuccess(model);
        if (replyListCallback != null) {
            replyListCallback.onCommentReplyList(model);
        }
    }

    /**
     * A failed request reaches the listener as a null model, so a null must be read as an error,
     * not as an empty page.
     */
    private void onReplyListError(Throwable throwable) throws Exception {
        if (replyListCallback != null) {
            replyListCallback.onCommentReplyList(null);
        }
    }

    /**
     * Same null-on-failure rule as the reply list, for the top-level comment list.
     */
    private void onListError(Throwable throwable) throws Exception {
        if (listCallback != null) {
            listCallback.onCommentList(null);
        }
    }

    public void likeComment(final String referer, final String fromModule, final String targetModuleType, final String targetId, CommentLikeStatusEnum statusEnum) {
        addDisposable(CommentApi.setCommentStatus(getActivity4(), referer, fromModule, targetModuleType, targetId, statusEnum.getCode()).compose(SchedulerUtils.ioScheduler()).subscribe(objectHttpModel -> handleLike(objectHttpModel), throwable -> handleLikeError(throwable)));
    }

    /**
     * The Integer body of the response is never read; on success only the no-argument onLiked
     * signal is sent.
     */
    private void handleLike(HttpModel<Integer> objectHttpModel) throws Exception {
        runIfSuccess(objectHttpModel, () -> onLikeDone());
    }

    private void onLikeDone() {
        if (likeCallback != null) {
            likeCallback.onLiked();
        }
    }

    /**
     * Like the other setters, this stores the listener and registers it with addCancellable.
     */
    public void setReplyListCallback(CommentReplyListCallback replyListCallback) {
        this.replyListCallback = replyListCallback;
        addCancellable(replyListCallback);
    }

    public interface CommentReplyListCallback extends Cancellable {

        void onCommentReplyList(HttpModel<CommentReplyListModel> model);
    }
}
