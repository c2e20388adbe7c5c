/*
 * Builds the user-centre network calls, each returning an RxJava Observable typed to an HttpModel
 * wrapper around the reply model. Most methods fill an HttpParams and pass the HTTP method, URL,
 * Gson Type and params to HttpRequestUtils. Four methods build an OkGo GetRequest themselves
 * instead: getTeacherServicePrice, getTeaService, getTopicAllItems and getTeaServiceList. Each
 * Gson Type is captured through an anonymous TypeToken subclass, so nested generic arguments such
 * as HttpListModel<TeaServiceModel> survive erasure. The methods share no state, and
 * getUserTimeLine only delegates to getTopicAllItems.
 */
package com.lanvovo.dashi.ucenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;
import com.lanvovo.dashi.livestream.model.IMRewardListModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.TeaServiceModel;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.service.ucenter.SVIPInfoModel;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.lanvovo.dashi.ucenter.service.model.PreSales;
import com.lanvovo.dashi.ucenter.service.model.TeacherFansTrackModel;
import com.lanvovo.dashi.ucenter.service.model.TeacherSeniorityModel;
import com.lanvovo.dashi.ucenter.tcenter.model.InviteAlloyPlateModel;
import com.lanvovo.dashi.ucenter.tcenter.model.UserPageAlloyStatusModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

import app.network.ApiRequestSigner;
import app.network.GsonResponseConverter;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

import com.lzy.okrx2.adapter.ObservableBody;

public class UCenterApi {

    /**
     * Fetches a user's profile by uid through requestWithHeaders, passing a freshly created, empty
     * HttpHeaders.
     */
    public static Observable<HttpModel<User>> getUserInfo(Context context, String tag, String uid) {
        Type type = new TypeToken<HttpModel<User>>() {
        }.getType();
        HttpMethod method = HttpMethod.GET;
        final String userUrl = ApiConstants.USER_INFO_URL;
        final HttpHeaders httpHeaders = new HttpHeaders();

        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // equals is called on the signed-in uid, so a viewer looking at someone else's profile
        // sends source=teacher_index, while viewing their own sends no source. A null uid argument
        // counts as different and also gets the source.
        if (!UserStore.getUid().equals(uid)) {
            params.put("source", "teacher_index");
        }
        return HttpRequestUtils.requestWithHeaders(context, tag, method, userUrl, type, params, httpHeaders);
    }

    /**
     * Looks up a teacher's chat room: id is always sent as 0, and the teacher is named only by
     * teacher_uid.
     */
    public static Observable<HttpModel<IMRoomInfoModel>> getIMRoomInfo(Context context, String tag, String tUid) {

        Type type = new TypeToken<HttpModel<IMRoomInfoModel>>() {
        }.getType();
        String api = ApiConstants.IM_ROOM_INFO_URL;

        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        params.put("id", 0);
        params.put("teacher_uid", tUid);
        return HttpRequestUtils.request(context, tag, method, api, type, params);
    }

    /**
     * The String parameter named type is a query value, so the Gson Type lives in rType instead.
     */
    public static Observable<HttpModel<IMRewardListModel>> getIMRewardList(Context context, String tag, String lid, String type, String tUid) {

        Type rType = new TypeToken<HttpModel<IMRewardListModel>>() {
        }.getType();
        String api = ApiConstants.IM_REWARD_LIST_URL;

        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        params.put("lid", lid);
        params.put("type", type);
        // TextUtils.isEmpty is true for both null and "", so teacher_uid is sent only for a real
        // value.
        if (!TextUtils.isEmpty(tUid)) params.put("teacher_uid", tUid);
        return HttpRequestUtils.request(context, tag, method, api, rType, params);
    }

    /**
     * Takes no query values and sends an empty HttpParams.
     */
    public static Observable<HttpModel<SVIPInfoModel>> getSvipInfo(Context context, String tag) {

        Type type = new TypeToken<HttpModel<SVIPInfoModel>>() {
        }.getType();
        String url = ApiConstants.SVIP_INFO_URL;
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type, new HttpParams());
    }

    /**
     * The teacher's id goes out under the plain uid key here, not the teacher_uid key used by the
     * room and reward calls.
     */
    public static Observable<HttpModel<HttpListModel<IMServerCardModel>>> getIMServerCards(Context context, String tag, String tUid) {

        Type rType = new TypeToken<HttpModel<HttpListModel<IMServerCardModel>>>() {
        }.getType();
        String api = ApiConstants.IM_SERVER_CARDS_URL;

        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        params.put("uid", tUid);
        return HttpRequestUtils.request(context, tag, method, api, rType, params);
    }

    /**
     * 获取老师评价标签
     */
    public static Observable<HttpModel<HttpListModel<TeacherEvaluateTagModel>>> getTeacherEvaluateTags(Context context, String tag, String uid) {
        Type type = new TypeToken<HttpModel<HttpListModel<TeacherEvaluateTagModel>>>() {
        }.getType();
        String api = ApiConstants.TEACHER_EVALUATE_TAGS_URL;

        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        params.put("uid", uid);

        return HttpRequestUtils.request(context, tag, method, api, type, params);
    }


    /**
     * The reply data is a plain List rather than an HttpListModel, so the TypeToken wraps
     * List<TeacherFansTrackModel> directly.
     */
    public static Observable<HttpModel<List<TeacherFansTrackModel>>> getTeacherFansTrack(Context context, String tag, String uid) {
        Type type = new TypeToken<HttpModel<List<TeacherFansTrackModel>>>() {
        }.getType();
        String url = ApiConstants.TEACHER_FANS_TRACK_URL;
        final HttpMethod method = HttpMethod.GET;
        final HttpParams params = new HttpParams();
        params.put("teacher_uid", uid);
        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    /**
     * 获取老师资历
     */
    public static Observable<HttpModel<TeacherSeniorityModel>> getTeacherSeniority(Context context, String tag, String uid) {
        // The teacher id is sent as teacher_uid, the same key getTeacherFansTrack uses.
        Type type = new TypeToken<HttpModel<TeacherSeniorityModel>>() {
        }.getType();
        HttpMethod method = HttpMethod.GET;
        final String userUrl = ApiConstants.TEACHER_SENIORITY_URL;
        HttpParams params = new HttpParams();
        params.put("teacher_uid", uid);
        return HttpRequestUtils.request(context, tag, method, userUrl, type, params);
    }


    /**
     * Unlike the HttpRequestUtils calls, this builds the request directly. It sets the tag, signs
     * the request, adds params, then attaches the Gson converter and ObservableBody itself.
     */
    public static Observable<HttpModel<TeacherServerPriceModel>> getTeacherServicePrice(Context context, String tag, String serviceUid, String teacherUid) {
        GetRequest<HttpModel<TeacherServerPriceModel>> request =
                OkGo.get(ApiConstants.TEACHER_SERVICE_PRICE_URL);
        final Type type = new TypeToken<HttpModel<TeacherServerPriceModel>>() {
        }.getType();
        // The tag is what OkGo matches when requests are cancelled by tag, so callers can drop
        // this request along with others that share it.
        request.tag(tag);
        ApiRequestSigner.signRequest(context, request);

        request.params("service_id", serviceUid);
        request.params("teacher_id", teacherUid);
        // ObservableBody is created raw, so the result of adapt loses its generic type and has to
        // be cast back to the declared Observable type.
        return (Observable<HttpModel<TeacherServerPriceModel>>) request
                .converter(new GsonResponseConverter<>(type))
                .adapt(new ObservableBody());
    }


    /**
     * Loads one teacher service: serviceUid is sent under uid, and service_id is added only for a
     * non-empty sid.
     */
    public static Observable<HttpModel<TeaServiceModel>> getTeaService(Context context, String tag, String serviceUid, String sid) {
        GetRequest<HttpModel<TeaServiceModel>> request =
                OkGo.get(ApiConstants.TEACHER_SERVICE_URL);
        final Type type = new TypeToken<HttpModel<TeaServiceModel>>() {
        }.getType();
        request.tag(tag);
        ApiRequestSigner.signRequest(context, request);

        request.params("uid", serviceUid);
        if (!TextUtils.isEmpty(sid)) request.params("service_id", sid);
        return (Observable<HttpModel<TeaServiceModel>>) request
                .converter(new GsonResponseConverter<>(type))
                .adapt(new ObservableBody());
    }

    /**
     * Asks for the alloy status shown on a user's page, keyed by the invitee's uid.
     */
    public static Observable<HttpModel<UserPageAlloyStatusModel>> getUserPageAlloyStatus(Context context, String tag, String inviteeUid) {
        Type type = new TypeToken<HttpModel<UserPageAlloyStatusModel>>() {
        }.getType();
        HttpParams params = new HttpParams();
        params.put("invitee_uid", inviteeUid);
        return HttpRequestUtils.request(context, tag, HttpMethod.GET,
                ApiConstants.USER_PAGE_ALLOY_STATUS_URL,
                type,
                params
        );
    }

    /**
     * Pages through the all-items list. With an empty serviceUid the uid param is left out
     * entirely. For example, page 2 sends v=3, page=2 and size=20.
     */
    public static Observable<HttpModel<HttpListModel<TopicAllItemModel>>> getTopicAllItems(Context context, String tag, String serviceUid, int page) {
        GetRequest<HttpModel<HttpListModel<TopicAllItemModel>>> request =
                OkGo.get(ApiConstants.TOPIC_ALL_ITEMS_URL);
        final Type type = new TypeToken<HttpModel<HttpListModel<TopicAllItemModel>>>() {
        }.getType();
        request.tag(tag);
        ApiRequestSigner.signRequest(context, request);
        if (!TextUtils.isEmpty(serviceUid)) request.params("uid", serviceUid);
        // v and size are the same for every call, so only page and the optional uid change between
        // requests.
        request.params("v", 3);
        request.params("page", page);
        request.params("size", 20);
        return (Observable<HttpModel<HttpListModel<TopicAllItemModel>>>) request
                .converter(new GsonResponseConverter<>(type))
                .adapt(new ObservableBody());
    }

    /** A user's own timeline (topics, answers and posts): the all-items list of that uid. */
    public static Observable<HttpModel<HttpListModel<TopicAllItemModel>>> getUserTimeLine(Context context, String tag, String uid, int page) {
        return getTopicAllItems(context, tag, uid, page);
    }

    /**
     * Lists a teacher's services: teacherUid goes under uid, and serviceUid is added as service_id
     * only when it is non-empty.
     */
    public static Observable<HttpModel<HttpListModel<TeaServiceModel>>> getTeaServiceList(Context context, String tag, String teacherUid, String serviceUid) {
        GetRequest<HttpModel<HttpListModel<TeaServiceModel>>> request =
                OkGo.get(ApiConstants.TEACHER_SERVICE_LIST_URL);
        final Type type = new TypeToken<HttpModel<HttpListModel<TeaServiceModel>>>() {
        }.getType();
        request.tag(tag);
        ApiRequestSigner.signRequest(context, request);

        request.params("uid", teacherUid);
        if (!TextUtils.isEmpty(serviceUid)) request.params("service_id", serviceUid);
        return (Observable<HttpModel<HttpListModel<TeaServiceModel>>>) request
                .converter(new GsonResponseConverter<>(type))
                .adapt(new ObservableBody());
    }


    /**
     * One of the two POST calls here; submitSourceIdent is the other. The invitee is sent as
     * invitee_uid.
     */
    public static Observable<HttpModel<InviteAlloyPlateModel>> inviteAlloyPlate(Context context, String tag, String inviteeUid) {

        Type type = new TypeToken<HttpModel<InviteAlloyPlateModel>>() {
        }.getType();
        String api = ApiConstants.INVITE_ALLOY_PLATE_URL;

        HttpMethod method = HttpMethod.POST;

        HttpParams params = new HttpParams();
        params.put("invitee_uid", inviteeUid);
        return HttpRequestUtils.request(context, tag, method, api, type, params);
    }


    public static Observable<HttpModel<PreSales>> getPreSalesInfo(Context context, String tag, String userId) {
        Type type = new TypeToken<HttpModel<PreSales>>() {
        }.getType();
        // The id goes into the path, not the query, so the request is PRE_SALES_INFO_URL/userId
        // with empty params. A null userId becomes the text null in the path.
        String api = ApiConstants.PRE_SALES_INFO_URL + "/" + userId;

        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        return HttpRequestUtils.request(context, tag, method, api, type, params);
    }

    /**
     * Posts the source label together with taUid sent as ident. The reply data is typed only as
     * Object.
     */
    public static Observable<HttpModel<Object>> submitSourceIdent(Context context, String tag, String source, String taUid) {
        Type type = new TypeToken<HttpModel<Object>>() {
        }.getType();
        String api = ApiConstants.SOURCE_IDENT_URL;

        HttpMethod method = HttpMethod.POST;

        HttpParams params = new HttpParams();
        params.put("source", source);
        params.put("ident", taUid);
        return HttpRequestUtils.request(context, tag, method, api, type, params);
    }

    public static Observable<HttpModel<PreSales>> getPreSalesList(Context context, String tag, String tUid) {
        Type type = new TypeToken<HttpModel<PreSales>>() {
        }.getType();
        // As in getPreSalesInfo, the id is appended to the path. The reply is a single PreSales
        // rather than a list.
        String api = ApiConstants.PRE_SALES_LIST_URL + "/" + tUid;

        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        return HttpRequestUtils.request(context, tag, method, api, type, params);
    }
}
