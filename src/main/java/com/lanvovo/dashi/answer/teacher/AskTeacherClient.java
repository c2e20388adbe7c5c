/*
 * Wraps the teacher-side question API for one lifecycle owner. Each method first records its
 * request tag with BaseClient, then asks TeacherApi for an Observable. loadQuestionDetailWithExtra
 * subscribes itself and reports the outcome through the registered AskTeacherListener. The other
 * methods return the Observable for the caller to subscribe to. setListener should be called
 * before a detail load, because every callback is skipped while the listener is null.
 */
package com.lanvovo.dashi.answer.teacher;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel;
import com.lanvovo.dashi.answer.teacher.detail.model.UserHistoryOrderModel;
import com.talvavan.teacherbase.http.NoneRequestModel;
import com.talvavan.teacherbase.core.BaseClient;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.rx.SubjectFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 問大師client
 *
 */
public class AskTeacherClient extends BaseClient {

    /**
     * 問大師Client是大師訪問問大師Api的Client
     */
    public AskTeacherClient(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Single receiver for detail-load results; a later setListener replaces it.
     */
    private AskTeacherListener listener;

    public void setListener(AskTeacherListener listener) {
        this.listener = listener;
        // The listener is also registered with BaseClient as a Cancellable, which
        // AskTeacherListener extends.
        this.addCancellable(listener);
    }


    public void loadQuestionDetail(String requestTag, String questionId) {
        // An empty extra is passed, so both load methods share one request path.
        loadQuestionDetailWithExtra(requestTag, questionId, "");
    }

    public void loadQuestionDetailWithExtra(String requestTag, String questionId, String extra) {
        // The tag is recorded before the request is built, and the same tag is passed on to
        // TeacherApi.
        addRequestTag(requestTag);
        Disposable d = TeacherApi
                .getQuestionDetail(getActivity(), requestTag, questionId, extra)
                .compose(SubjectFactory.newSubject())
                .subscribe(new Consumer<HttpModel<QuestionDetailModel>>() {
                    @Override
                    public void accept(final HttpModel<QuestionDetailModel> response) throws Exception {
                        // There are three outcomes. A response that passes checkResponse goes
                        // through runIfSuccess to onDetailLoaded. A failed response with code 1326
                        // calls onNotAllowed. Any other failed response calls onError with a new
                        // NullPointerException, so onError gets a throwable even though no
                        // exception was raised.
                        if (checkResponse(response)) {
                            runIfSuccess(response, new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onDetailLoaded(response);
                                    }
                                }
                            });
                        } else if (response.getCode() == 1326) {
                            if (listener != null) {
                                listener.onNotAllowed();
                            }
                        } else {
                            if (listener != null) {
                                listener.onError(new NullPointerException());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors raised by the Observable itself arrive here and are passed unchanged
                    // to onError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (listener != null) {
                            listener.onError(throwable);
                        }
                    }
                });

        // The Disposable is handed to BaseClient; nothing else in this class keeps a reference to
        // the subscription.
        addDisposable(d);
    }


    /**
     * 获取历史复购解读 - 列表 网络请求
     */
    public Observable<HttpModel<UserHistoryOrderModel>> fetchUserHistoryOrders(String reqTag, boolean isFirstPage, String currentQuestionId, int currentDrawingCount) {
        // Unlike loadQuestionDetail, this returns the Observable without subscribing, so the
        // caller handles the result and any error itself.
        this.addRequestTag(reqTag);
        return TeacherApi
                .getUserHistoryOrder(getActivity(), reqTag, isFirstPage, currentQuestionId, currentDrawingCount);
    }

    /**
     * 拒绝用户的提问
     *
     * @param questionId      问题id
     * @param rejectReason    拒绝原因
     * @param rejectReasonMsg 自定义拒绝原因描述
     */
    public Observable<HttpModel> rejectQuestion(String reqTag, String questionId, int rejectReason, String rejectReasonMsg) {
        this.addRequestTag(reqTag);
        return TeacherApi
                .rejectQuestion(getActivity(), reqTag, questionId, rejectReason, rejectReasonMsg);
    }

    /**
     * 接受用户的提问
     */
    public Observable<HttpModel<NoneRequestModel>> finishConsultation(String reqTag, String questionId) {
        this.addRequestTag(reqTag);
        return TeacherApi
                .acceptAsk(getActivity(), reqTag, questionId);
    }

    /**
     * 已经解读
     */
    public Observable<HttpModel<NoneRequestModel>> publishQuestion(String reqTag, String questionId, String coverImg, String voiceUrl) {
        this.addRequestTag(reqTag);
        return TeacherApi
                .replyMessage(getActivity(), reqTag, questionId, coverImg, voiceUrl);
    }

    /**
     * 发送命书解答
     */
    public Observable<HttpModel<NoneRequestModel>> sendFortuneBook(String reqTag, String questionId) {
        this.addRequestTag(reqTag);
        return TeacherApi.sendFortuneBook(getActivity(), reqTag, questionId);
    }

    /**
     * 保存命书某一项的文字解答
     */
    public Observable<HttpModel<NoneRequestModel>> updateAnswer(String reqTag, String questionId, String fortuneBookId, String content) {
        this.addRequestTag(reqTag);
        return TeacherApi.updateFortuneAnswer(getActivity(), reqTag, questionId, fortuneBookId, content);
    }

    /**
     * Per request, at most one of these three callbacks is called, and none of them is called
     * while no listener is set.
     */
    public interface AskTeacherListener extends BaseClient.Cancellable {
        /**
         * Called only for a failed response whose code is 1326.
         */
        void onNotAllowed();

        /**
         * Receives either the Observable's own error or a placeholder NullPointerException for a
         * failed response other than 1326.
         */
        void onError(final Throwable throwable);

        void onDetailLoaded(final HttpModel<QuestionDetailModel> response);
    }

}
