/*
 * Builds the home screen's network requests as RxJava Observables. Each static method picks an
 * ApiConstants URL, fills HttpParams with the fields the endpoint expects, and passes them to
 * HttpRequestUtils together with the caller's Context, a tag and a Gson Type for the full response
 * envelope. The methods share no state and need no call order. The only outside values they read
 * are the share setting, the stored user id and the device id.
 */
package com.lanvovo.dashi.home.core;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melterio.livesdk.model.call.VocRecentCallInfoModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.RankingModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.StateModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;
import com.talvavan.lingjidashi.base.lib.view.banner.model.BannerModel;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import oms.mmc.util.DeviceUtils;

public class HomeApi {

    /**
     * Sends no parameters and declares the raw HttpModel type, so no payload class is named for
     * the response body.
     */
    public static Observable<HttpModel> fetchHomeData(Context context, String tag) {
        Type type = new TypeToken<HttpModel>() {

        }.getType();
        String url = ApiConstants.HOME_DATA;
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, url, type, new HttpParams());
    }

    /**
     * 获取Ltv
     */
    public static Observable<HttpModel<LtvIdModel>> fetchLtvId(Context context, String tag) {
        // The anonymous TypeToken subclass keeps HttpModel<LtvIdModel> at runtime, which a plain
        // class literal cannot do because of erasure. The parser needs this to build the nested
        // payload, and every method below repeats the pattern.
        Type type = new TypeToken<HttpModel<LtvIdModel>>() {

        }.getType();
        String url = ApiConstants.LTV_ID;
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, url, type, new HttpParams());
    }

    /**
     * 获取首页的banner广告
     */
    public static Observable<HttpModel<BannerModel.Banner>> fetchBanner(Context context, String tag) {
        Type type = new TypeToken<HttpModel<BannerModel.Banner>>() {
        }.getType();
        String url = ApiConstants.HOME_BANNER;
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, url, type, new HttpParams());
    }

    /**
     * 获取APP升级信息
     */
    public static Observable<HttpModel<AppUpdateModel>> fetchAppUpdate(Context context, String tag) {
        // Parsed as AppUpdateModel, so the response's "is_force" and "teacherId" keys land in that
        // model's renamed fields.
        Type type = new TypeToken<HttpModel<AppUpdateModel>>() {

        }.getType();
        String url = ApiConstants.APP_UPDATE;
        HttpParams params = new HttpParams();
        // client is "teacher" when sharing is enabled in AppSettings, otherwise "user".
        params.put("client", AppSettings.getInstance().isShareEnabled() ? "teacher" : "user");
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, url, type, params);
    }

    /**
     * page is passed through unchanged while size is always 20. For example, page 3 sends page 3,
     * size 20 and isAll 1.
     */
    public static Observable<HttpModel<HttpListModel<LiveInfoModel>>> fetchLiveList(Context context, String tag, int page) {
        Type type = new TypeToken<HttpModel<HttpListModel<LiveInfoModel>>>() {

        }.getType();
        String url = ApiConstants.LIVE_LIST;
        HttpParams params = new HttpParams();
        params.put("isAll", 1);
        params.put("page", page);
        params.put("size", 20);
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, url, type, params);
    }

    /**
     * sort and limit go to the server as given. The response is parsed as a paged list of
     * RankingModel.
     */
    public static Observable<HttpModel<HttpListModel<RankingModel>>> fetchRankingList(Context context, String sort, int limit) {
        Type type = new TypeToken<HttpModel<HttpListModel<RankingModel>>>() {

        }.getType();
        String url = ApiConstants.RANKING_LIST;
        HttpParams params = new HttpParams();
        params.put("sort", sort);
        params.put("limit", limit);
        // This method takes no tag argument, so every ranking request carries the literal tag
        // string "tag".
        return HttpRequestUtils.requestWithParams(context, "tag", HttpMethod.GET, url, type, params);
    }

    public static Observable<HttpModel<CallRecentModel>> fetchCallRecent(Context context, String tag) {
        Type type = new TypeToken<HttpModel<CallRecentModel>>() {

        }.getType();
        String url = ApiConstants.CALL_RECENT;
        // Calls the overload that takes no HttpParams, so nothing beyond the URL is added here.
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type);
    }
    public static Observable<HttpModel<VocRecentCallInfoModel>> fetchVocRecentCallInfo(Context context, String tag) {
        Type type = new TypeToken<HttpModel<VocRecentCallInfoModel>>() {

        }.getType();
        String url = ApiConstants.VOC_RECENT_CALL_INFO;
        // Passes an empty HttpParams and a fresh empty HttpHeaders, so this method sets no fields
        // or header values of its own.
        return HttpRequestUtils.requestWithParamsAndHeaders(context, tag, HttpMethod.GET, url, type, new HttpParams(),new HttpHeaders());
    }

    public static Observable<HttpModel<ActionModel>> fetchActions(Context context, String tag) {
        Type type = new TypeToken<HttpModel<ActionModel>>() {
        }.getType();
        String url = ApiConstants.HOME_ACTIONS;
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.GET, url, type, new HttpParams());
    }

    /**
     * Sends a POST identified by the stored uid and this device's id, with the avatar field fixed
     * to "set_default".
     */
    public static Observable<HttpModel> resetAvatar(Context context, String tag){
        Type type=new TypeToken<HttpModel>(){}.getType();
        String url=ApiConstants.RESET_AVATAR;
        HttpParams params=new HttpParams();
        params.put("uid", UserStore.getUid());
        params.put("deviceid",DeviceUtils.getDeviceId(context));
        params.put("avatar","set_default");
        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, url, type, params);
    }
    /**
     * Posts the given session id under the key "id" and parses the reply as a StateModel.
     */
    public static Observable<HttpModel<StateModel>> updateState(Context context,String tag,String sessionId){
        Type type = new TypeToken<HttpModel<StateModel>>() {

        }.getType();
        String url = ApiConstants.UPDATE_STATE;
        HttpParams params = new HttpParams();
        params.put("id", sessionId);

        return HttpRequestUtils.requestWithParams(context, tag, HttpMethod.POST, url, type, params);
    }
}
