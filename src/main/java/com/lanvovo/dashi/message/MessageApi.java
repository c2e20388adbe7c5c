/*
 * Builds the message module's HTTP requests and returns them as Observables of parsed responses.
 * Each method picks a URL constant, an HTTP method, form parameters and an empty header set, then
 * describes the expected generic response type with a Gson TypeToken so the shared request helper
 * can deserialize it. Every list request goes to URL_MESSAGE_LIST and is told apart by its type
 * and subtype parameters, with addCommonParams supplying the paging defaults for most of them.
 */
package com.lanvovo.dashi.message;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.message.enums.MessageCategoryEnum;
import com.lanvovo.dashi.message.interact.model.InteractEntryModel;
import com.lanvovo.dashi.message.interact.model.InteractMainModel;
import com.lanvovo.dashi.message.service.model.NoticeMessageModel;
import com.lanvovo.dashi.message.service.model.ServerMessageModel;
import com.lanvovo.dashi.service.message.InteractType;
import com.lanvovo.dashi.service.message.UnreadMessageModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 消息模块相关API.
 */
public class MessageApi {

  /**
   * Adds the shared list parameters: category type, the given page, a fixed size of 20 and v=2.
   * interact_type is added only for a non-empty type, so passing null omits it. For example,
   * fetchServerMessageList(ctx, tag, 3) sends the server category's type, page=3, size=20, v=2 and
   * no interact_type.
   */
  private static void addCommonParams(HttpParams params, int page, MessageCategoryEnum category, String type) {
    params.put("type", category.getType());
    params.put("page", page);
    params.put("size", 20);
    params.put("v", 2);
    if (!TextUtils.isEmpty(type)) {
      params.put("interact_type", type);
    }
  }

  public static Observable<HttpModel> reportInteractMessage(Context context, String tag, boolean isAppeal, String messageId) {
    // The anonymous TypeToken subclass keeps the full response type at runtime so the request
    // helper can deserialize into it; every method here uses the same pattern.
    Type response = new TypeToken<HttpModel>() {
    }.getType();
    String url = ApiConstants.URL_INTERACT_REPORT;
    HttpMethod method = HttpMethod.POST;
    HttpParams params = new HttpParams();
    params.put("message_id", messageId);
    // The server receives the flag as the string "1" or "0", not as a boolean.
    params.put("is_appeal", isAppeal ? "1" : "0");
    HttpHeaders headers = new HttpHeaders();
    // Besides message_id and is_appeal, the report also carries the interact list defaults: page
    // 1, size 20, v=2 and the all-types interact_type.
    addCommonParams(params, 1, MessageCategoryEnum.INTERACT, InteractType.ALL.getType());
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  // 更新消息读取状态
  public static Observable<HttpModel> updateMessageStatus(Context context, String tag, String type, String messageId) {
    Type response = new TypeToken<HttpModel>() {
    }.getType();
    String url = ApiConstants.URL_MESSAGE_STATUS;
    HttpMethod method = HttpMethod.POST;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    // Only type and message_id are sent; no paging parameters are added.
    params.put("type", type);
    params.put("message_id", messageId);
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  // 获取全部类型的互动消息列表，每页10条
  public static Observable<HttpModel<HttpListModel<InteractEntryModel>>> fetchInteractList(Context context, String tag, int page) {
    Type response = new TypeToken<HttpModel<HttpListModel<InteractEntryModel>>>() {
    }.getType();
    String url = ApiConstants.URL_MESSAGE_LIST;
    HttpMethod method = HttpMethod.GET;
    HttpParams params = new HttpParams();
    // The parameters are set by hand instead of through addCommonParams because this list uses
    // size 10 and v=3 rather than 20 and 2.
    params.put("type", MessageCategoryEnum.INTERACT.getType());
    params.put("page", page);
    params.put("size", 10);
    params.put("v", 3);
    params.put("interact_type", InteractType.ALL.getType());
    HttpHeaders headers = new HttpHeaders();
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  // 互动消息主页
  public static Observable<HttpModel<InteractMainModel>> fetchInteractMain(Context context, String tag) {
    Type response = new TypeToken<HttpModel<InteractMainModel>>() {
    }.getType();
    String url = ApiConstants.URL_MESSAGE_LIST;
    HttpMethod method = HttpMethod.GET;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    // Always requests the first page of all interact types with the common size and version.
    addCommonParams(params, 1, MessageCategoryEnum.INTERACT, InteractType.ALL.getType());
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  // 根据类型获取互动消息列表
  public static Observable<HttpModel<HttpListModel<InteractEntryModel>>> fetchInteractListByType(Context context, String tag, String type, int page) {
    Type response = new TypeToken<HttpModel<HttpListModel<InteractEntryModel>>>() {
    }.getType();
    String url = ApiConstants.URL_MESSAGE_LIST;
    HttpMethod method = HttpMethod.GET;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    // A null or empty type leaves out interact_type, so no subtype filter is sent.
    addCommonParams(params, page, MessageCategoryEnum.INTERACT, type);
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  public static Observable<HttpModel<HttpListModel<NoticeMessageModel>>> fetchNoticeList(Context context, String tag, int page) {
    Type response = new TypeToken<HttpModel<HttpListModel<NoticeMessageModel>>>() {
    }.getType();
    String url = ApiConstants.URL_MESSAGE_LIST;
    HttpMethod method = HttpMethod.GET;
    HttpParams params = new HttpParams();
    // notice_type is the only notice-specific parameter; passing a null type makes addCommonParams
    // skip interact_type.
    params.put("notice_type", "all_notice");
    HttpHeaders headers = new HttpHeaders();
    addCommonParams(params, page, MessageCategoryEnum.NOTICE, null);
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  public static Observable<HttpModel<HttpListModel<ServerMessageModel>>> fetchServerMessageList(Context context, String tag, int page) {
    Type response = new TypeToken<HttpModel<HttpListModel<ServerMessageModel>>>() {
    }.getType();
    String url = ApiConstants.URL_MESSAGE_LIST;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    HttpMethod method = HttpMethod.GET;
    addCommonParams(params, page, MessageCategoryEnum.SERVER, null);
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  /**
   * 获取未读数量
   *
   * @return {@link UnreadMessageModel}
   */
  public static Observable<HttpModel<UnreadMessageModel>> fetchUnreadCount(Context context, String tag) {
    Type response = new TypeToken<HttpModel<UnreadMessageModel>>() {
    }.getType();
    // Unlike the list calls, this request sends no parameters.
    String url = ApiConstants.URL_UNREAD_COUNT;
    HttpMethod method = HttpMethod.GET;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  // 清除某个消息
  public static Observable<HttpModel> clearMessages(Context context, String tag, String type) {
    Type response = new TypeToken<HttpModel>() {
    }.getType();
    // clearMessages and clearNotices send the same single type parameter and differ only in
    // endpoint.
    String url = ApiConstants.URL_MESSAGE_CLEAR;
    HttpMethod method = HttpMethod.POST;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    params.put("type", type);
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  // 通知已读
  public static Observable<HttpModel> clearNotices(Context context, String tag, String type) {
    Type response = new TypeToken<HttpModel>() {
    }.getType();
    String url = ApiConstants.URL_NOTICE_CLEAR;
    HttpMethod method = HttpMethod.POST;
    HttpParams params = new HttpParams();
    HttpHeaders headers = new HttpHeaders();
    params.put("type", type);
    return HttpRequestUtils.request(context, tag, method, url, response, params, headers);
  }

  /**
   * The private constructor means the class is never instantiated and offers only static request
   * builders.
   */
  private MessageApi() {
  }
}
