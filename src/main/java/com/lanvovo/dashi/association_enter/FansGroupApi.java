/*
 * Builds the fans-group HTTP requests. Each static method picks a URL constant and an HTTP method,
 * fills HttpParams, and captures the generic response type with a Gson TypeToken. It hands these
 * to HttpRequestUtils.request and returns the resulting Observable without subscribing. The tag
 * argument is forwarded as the request tag, except in reportFansGroupMessage, which passes null.
 * Callers such as AssociationEnterServiceImpl subscribe and choose the thread.
 */
package com.lanvovo.dashi.association_enter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.association_enter.model.FansGroupItemModel;
import com.lanvovo.dashi.association_enter.model.FansGroupRightModel;
import com.lanvovo.dashi.association_enter.model.FansGroupTaskModel;
import com.lanvovo.dashi.association_enter.model.FansGroupUserModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class FansGroupApi {

    public static Observable<HttpModel<HttpListModel<FansGroupItemModel>>> getFansGroupList(Context context, String tag, String type, String uid, int page, int pageSize) {
        // The anonymous TypeToken subclass keeps the full nested generic type at runtime, which a
        // plain class literal would erase, so the body can be parsed into HttpListModel of
        // FansGroupItemModel.
        Type responseType = new TypeToken<HttpModel<HttpListModel<FansGroupItemModel>>>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_LIST_URL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // uid is optional: with null, no uid key is sent at all. page, size and type are always
        // sent, with page and pageSize passed through as given.
        if (uid != null) {
            params.put("uid", uid);
        }
        params.put("page", page);
        params.put("size", pageSize);
        params.put("type", type);
        return HttpRequestUtils.request(context, tag, method, url, responseType, params);
    }

    public static Observable<HttpModel<Object>> quitFansGroup(Context context, String tag, String id) {
        Type responseType = new TypeToken<HttpModel<Object>>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_QUIT_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, method, url, responseType, params);
    }

    public static Observable<HttpModel<FansGroupRightModel>> getFansGroupRight(Context context, String tag, String uid) {
        Type type = new TypeToken<HttpModel<FansGroupRightModel>>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_RIGHT_URL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        // The uid argument is sent under the key teacher_uid, not uid.
        params.put("teacher_uid", uid);
        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    public static Observable<HttpModel<FansGroupTaskModel>> getFansGroupTask(Context context, String tag, String id) {
        Type responseType = new TypeToken<HttpModel<FansGroupTaskModel>>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_TASK_URL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, method, url, responseType, params);
    }

    public static Observable<HttpModel<HttpListModel<FansGroupUserModel>>> getFansGroupUsers(Context context, String tag, String id) {
        Type responseType = new TypeToken<HttpModel<HttpListModel<FansGroupUserModel>>>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_USERS_URL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, method, url, responseType, params);
    }

    /**
     * Uses the raw HttpModel type, so the payload is not parsed into a specific model; the caller
     * shown in AssociationEnterServiceImpl ignores it.
     */
    public static Observable<HttpModel> postFansGroupOperation(Context context, String tag, String id) {
        Type responseType = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_OPERATION_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, method, url, responseType, params);
    }

    public static Observable<HttpModel> reportFansGroupMessage(Context context, String groupId, String cate, String type, String reportId, String remark) {
        Type responseType = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.FANS_GROUP_REPORT_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        params.put("group_id", groupId);
        params.put("cate", cate);
        params.put("type", type);
        // reportId and remark are optional. TextUtils.isEmpty treats null and an empty string
        // alike, so either omits the key instead of sending an empty value; group_id, cate and
        // type are always put.
        if (!TextUtils.isEmpty(reportId)) {
            params.put("report_id", reportId);
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // No tag is given here, unlike the other requests in this class.
        return HttpRequestUtils.request(context, null, method, url, responseType, params);
    }
}
