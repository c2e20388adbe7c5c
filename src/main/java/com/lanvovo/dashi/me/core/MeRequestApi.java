/*
 * Builds the profile-area HTTP calls: device token upload, reading and writing notification
 * settings, the friend list, user status, the fortune lookup and following teachers. Most methods
 * take a response Type, a URL from ApiConstants, a method and HttpParams, hand them to
 * HttpRequestUtils and return its Observable. getFriendList and requestFollowTea instead run an
 * OkGo request at once and report through a BaseCallback. The class keeps no state, so its methods
 * may be called in any order. createFollowTeaRequest is shared by the callback and Observable
 * forms of the follow call, so both send the same signed POST.
 */
package com.lanvovo.dashi.me.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.me.follow.model.FriendTypeEnum;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.mine.model.FollowTeaRrequestModel;
import com.lanvovo.dashi.service.mine.model.MyFortuneResponseModel;
import com.lanvovo.dashi.service.mine.model.NotifyModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import app.network.ApiRequestSigner;
import app.network.BaseCallback;
import app.network.GsonResponseConverter;
import app.network.JsonResponseConverter;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

import oms.mmc.util.AppUtil;

import com.lzy.okrx2.adapter.ObservableBody;

/**
 * <p>
 * 我的网络请求
 * </p>
 */
public class MeRequestApi {

    /**
     * 上传设备号
     *
     * @param context context
     * @param tag     tag
     * @param token   token
     * @return Observable
     */
    public static Observable<HttpModel> uploadDeviceToken(Context context,
                                                   String tag,
                                                   String token) {
        // The anonymous TypeToken subclass captures the full response type at run time, so the
        // parser gets a Type rather than a bare Class; each method below repeats this pattern with
        // its own generic argument.
        Type type = new TypeToken<HttpModel>() {

        }.getType();
        String url = ApiConstants.DEVICE_TOKEN_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // The token is sent as given; this method does not check for a null or empty value.
        params.put("device_token", token);
        // An empty HttpHeaders is passed, so this method adds no headers of its own.
        return HttpRequestUtils.requestObservableWithHeaders(context,
                tag,
                method,
                url,
                type,
                params,
                new HttpHeaders());
    }

    /**
     * 获取通知设置
     *
     * @param context context
     * @param tag     tag
     * @return Observable
     */
    public static Observable<HttpModel<NotifyModel>> getNotifySettings(Context context,
                                                                String tag) {
        Type type = new TypeToken<HttpModel<NotifyModel>>() {

        }.getType();
        String url = ApiConstants.NOTIFY_SETTINGS_URL;
        // GET with no parameters; updateNotifySettings posts to this same URL, so only the HTTP
        // method separates reading the settings from writing them.
        return HttpRequestUtils.requestObservableWithHeaders(context,
                tag,
                HttpMethod.GET,
                url,
                type,
                new HttpParams(),
                new HttpHeaders());
    }

    /**
     * 更新通知设置
     *
     * @param context context
     * @param tag     tag
     * @return Observable
     */
    public static Observable<HttpModel> updateNotifySettings(Context context,
                                                      String tag,
                                                      NotifyModel notifyModel) {
        Type type = new TypeToken<HttpModel>() {

        }.getType();
        String url = ApiConstants.NOTIFY_SETTINGS_URL;
        HttpParams httpParams = new HttpParams();
        // Each of the nine switches is sent as an integer flag, 1 for true and 0 for false; for
        // example, a model with only isLike() true sends like=1 and the other eight keys as 0.
        // notifyModel must not be null, because every line dereferences it.
        httpParams.put("free_chat", notifyModel.isFreeChat() ? 1 : 0);
        httpParams.put("consultance", notifyModel.isConsultance() ? 1 : 0);
        httpParams.put("live_start", notifyModel.isLiveStart() ? 1 : 0);
        httpParams.put("ask_answer", notifyModel.isAskAnswer() ? 1 : 0);
        httpParams.put("comment", notifyModel.isComment() ? 1 : 0);
        httpParams.put("like", notifyModel.isLike() ? 1 : 0);
        httpParams.put("topic_reply", notifyModel.isTopicReply() ? 1 : 0);
        httpParams.put("topic_reply_follow", notifyModel.isTopicReplyFollow() ? 1 : 0);
        httpParams.put("topic_invite", notifyModel.isTopicInvite() ? 1 : 0);
        return HttpRequestUtils.requestObservableWithHeaders(context,
                tag,
                HttpMethod.POST,
                url,
                type,
                httpParams,
                new HttpHeaders());
    }

    /**
     * 获取好友列表
     *
     * @param context  context
     * @param tag      tag
     * @param page     page
     * @param type     type
     * @param uid      uid
     * @param isV2     选择好友列表接口
     * @param callBack callBack
     */
    public static void getFriendList(Context context,
                                     String tag,
                                     int page,
                                     FriendTypeEnum type,
                                     String uid,
                                     boolean isV2,
                                     BaseCallback<HttpModel<HttpListModel<User>>> callBack) {
        // This Type goes to JsonResponseConverter, so the body is parsed as a paged list of User
        // wrapped in HttpModel.
        Type responseType = new TypeToken<HttpModel<HttpListModel<User>>>() {

        }.getType();
        // isV2 only switches the endpoint; the parameters and the parsing are the same for both
        // URLs.
        String api = isV2 ? ApiConstants.FRIEND_LIST_V2_URL :
                ApiConstants.FRIEND_LIST_URL;
        Request<HttpModel<HttpListModel<User>>, ?> request = OkGo.get(api);
        // The tag lets OkGo cancel this request later together with others that share the same
        // tag.
        request.tag(tag);
        ApiRequestSigner.signRequest(context, request);
        // type.getType() supplies the enum's value for the list kind; page is passed through
        // unchanged.
        request.params("type", type.getType());
        request.params("uid", uid);
        request.params("page", page);
        // The page size is fixed at 20 and cannot be set by the caller.
        request.params("size", 20);

        request.execute(new JsonResponseConverter<HttpModel<HttpListModel<User>>>(responseType) {
            @Override
            public void onError(Response<HttpModel<HttpListModel<User>>> response) {
                // When the context is no longer usable, the callback is skipped entirely, so the
                // caller gets no result at all for this request, not even a null one.
                if (AppUtil.isContextUnusable(context)) {
                    return;
                }

                // Error and success both end in onResult with response.body(), so the callback
                // must tell failure from success by the model it receives.
                callBack.onResult(response.body());
            }

            @Override
            public void onSuccess(Response<HttpModel<HttpListModel<User>>> response) {
                if (AppUtil.isContextUnusable(context)) {
                    return;
                }

                callBack.onResult(response.body());
            }
        });
    }

    /**
     * 查询用户状态接口
     *
     * @param context context
     * @param tag     tag
     */
    public static Observable<HttpModel> getUserStatus(Context context,
                                               String tag,
                                               String uid) {
        Type type = new TypeToken<HttpModel>() {

        }.getType();
        // Although this only queries status, it is sent as a POST with uid as a form parameter.
        String url = ApiConstants.USER_STATUS_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        return HttpRequestUtils.requestObservableWithHeaders(context,
                tag,
                method,
                url,
                type,
                params,
                new HttpHeaders());
    }

    public static Observable<HttpModel<MyFortuneResponseModel>> getMyFortune(Context context, String tag, String send_fortune_uid) {
        Type type = new TypeToken<HttpModel<MyFortuneResponseModel>>() {
        }.getType();
        String url = ApiConstants.MY_FORTUNE_URL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The caller's id is sent under the key mess_id.
        params.put("mess_id", send_fortune_uid);
        // With no stored login token the caller counts as a visitor, and the locally kept visitor
        // daily info is added as contents; a logged-in user sends only mess_id.
        if (TextUtils.isEmpty(UserStore.getToken())) {
            params.put("contents", UserStore.getVisitorDailyInfo());
        }
        // Unlike the other Observable methods, this one calls requestObservable and passes no
        // HttpHeaders argument.
        return HttpRequestUtils.requestObservable(context, tag, method, url, type, params);
    }

    /**
     * @param context context
     * @param tag     tag
     * @param uids    uids
     * @return PostRequest
     */
    private static PostRequest<HttpModel<List<FollowTeaRrequestModel>>> createFollowTeaRequest(Context context,
                                                                                               String tag,
                                                                                               List<String> uids) {
        // Builds the follow request but does not send it; the callers choose either to execute it
        // with a callback or to adapt it to an Observable.
        PostRequest<HttpModel<List<FollowTeaRrequestModel>>> request = OkGo.post(ApiConstants.FOLLOW_TEACHER_URL);
        request.tag(tag);
        ApiRequestSigner.signRequest(context, request);
        // All teacher ids go into one uid parameter through ListUtils.joinWithComma, so a single
        // request covers several teachers.
        request.params("uid", ListUtils.joinWithComma(uids));
        return request;
    }

    /**
     * 关注老师
     *
     * @param tag      tag
     * @param uids     uids
     * @param callBack callBack
     */
    public static void requestFollowTea(Activity activity,
                                        String tag,
                                        List<String> uids,
                                        BaseCallback<HttpModel<List<FollowTeaRrequestModel>>> callBack) {

        // The Activity serves as the Context that signs the request.
        PostRequest<HttpModel<List<FollowTeaRrequestModel>>> request = createFollowTeaRequest(activity, tag, uids);

        request.execute(new JsonResponseConverter<HttpModel<List<FollowTeaRrequestModel>>>() {
            @Override
            public void onError(Response<HttpModel<List<FollowTeaRrequestModel>>> response) {
                // A null callBack is accepted and the result is then dropped. No context check is
                // made, so the callback runs whatever state the activity is in.
                if (callBack != null) {
                    callBack.onResult(response.body());
                }
            }

            @Override
            public void onSuccess(Response<HttpModel<List<FollowTeaRrequestModel>>> response) {
                if (callBack != null) {
                    callBack.onResult(response.body());
                }
            }
        });
    }

    public static Observable<HttpModel<List<FollowTeaRrequestModel>>> observeFollowTea(Context context, String tag, List<String> uids) {
        Type type = new TypeToken<HttpModel<List<FollowTeaRrequestModel>>>() {
        }.getType();
        PostRequest<HttpModel<List<FollowTeaRrequestModel>>> request = createFollowTeaRequest(context, tag, uids);
        // GsonResponseConverter with the captured Type takes the place of a callback's converter.
        // Adapting with ObservableBody yields an Observable that emits the parsed body rather than
        // the whole Response.
        request.converter(new GsonResponseConverter<>(type));
        // The raw cast only fits the adapter's result to the declared return type; nothing is
        // converted at run time.
        return (Observable) request.adapt(new ObservableBody());
    }
}
