/*
 * Builds two GET requests and hands each to HttpRequestUtils, which returns an Observable that the
 * caller subscribes to. Each method captures the full generic response type through an anonymous
 * TypeToken subclass, because a plain class literal would drop the HttpModel type argument. That
 * Type is passed to the helper along with the url and method. The rank request carries uid and a
 * fixed v parameter, while the ad resource request carries no parameters. The tag is passed
 * through unchanged.
 */
package com.lanvovo.dashi.dailyactivity;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.dailyactivity.model.AdresourseModel;
import com.lanvovo.dashi.dailyactivity.model.NewYearRankModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DailyActivityApi {

    public static Observable<HttpModel<NewYearRankModel>> getNewYearRank(Context context, String tag,
                                                                  String uid) {

        Type type = new TypeToken<HttpModel<NewYearRankModel>>() {
        }.getType();

        String url = ApiConstants.NEW_YEAR_RANK_URL;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // v is the same on every call, so only uid varies between rank requests.
        params.put("v", 2);

        return HttpRequestUtils.requestWithParams(context, tag, method, url, type, params);
    }

    /**
     *广告位接口返回数据
     * @param context 上下文绑定
     * @param tag 唯一标识
     * @return 观察者
     */
    public static Observable<HttpModel<AdresourseModel>> getAdResource(Context context,
                                                                    String tag) {

        Type type = new TypeToken<HttpModel<AdresourseModel>>() {
        }.getType();

        String url = ApiConstants.AD_RESOURCE_URL;
        HttpMethod method = HttpMethod.GET;
        // Uses the parameterless request variant, so this call adds no query values of its own.
        return HttpRequestUtils.request(context, tag, method, url, type);
    }
}
