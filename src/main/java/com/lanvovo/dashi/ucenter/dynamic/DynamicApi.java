/*
 * Builds RxJava Observables for post and comment endpoints. Each typed result is parsed into the
 * HttpModel wrapper through a Gson TypeToken. Most methods delegate to HttpRequestUtils with a
 * caller-supplied controlId, an HTTP method, a URL with {id} or {cid} filled in, and HttpParams.
 * publishDynamic, publishReply and reportDynamic instead build an OkGo PostRequest directly. Those
 * three tag it with the controlId, sign it with ApiRequestSigner, attach a JSON body or form
 * param, convert with GsonResponseConverter, and adapt with ObservableBody.
 */
package com.lanvovo.dashi.ucenter.dynamic;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.comment.model.CommentListModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel;
import com.lanvovo.dashi.ucenter.tcenter.model.DynamicLikeModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.textutillib.model.UserModel;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiRequestSigner;
import app.network.GsonResponseConverter;

import com.lzy.okrx2.adapter.ObservableBody;

/**
 * Holds only static factory methods and no state.
 */
public class DynamicApi {

    /** The post id also as a param, for URLs that carry no {id} placeholder. */
    private static HttpParams idParams(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        return params;
    }

    /**
     * 删除动态
     *
     * @param controlId 请求关联Id
     * @param id        动态Id
     */
    public static Observable<HttpModel> deleteDynamic(Context context, String controlId, String id) {
        // The anonymous TypeToken subclass captures the target type at runtime so Gson knows what
        // to parse into.
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        // String.replace throws NullPointerException on a null id. If the URL has no placeholder,
        // it is left unchanged.
        String url = ApiConstants.DYNAMIC_DELETE_URL.replace("{id}", id);
        return HttpRequestUtils.request(context, controlId, HttpMethod.POST, url, type, idParams(id));
    }


    /**
     * 建立评论
     *
     * @param controlId 请求关联Id
     * @param id        动态Id
     * @param content   评论正文
     */
    public static Observable<HttpModel<CommentModel>> addComment(Context context, String controlId, String id, String content) {
        Type type = new TypeToken<HttpModel<CommentModel>>() {
        }.getType();
        // Shares COMMENT_URL with getCommentList. This call posts a comment, and that one reads
        // comments with GET.
        String url = ApiConstants.COMMENT_URL.replace("{id}", id);
        HttpParams params = idParams(id);
        params.put("content", content);
        return HttpRequestUtils.requestWithParams(context, controlId, HttpMethod.POST, url, type, params);
    }

    /**
     * 删除评论
     *
     * @param controlId 请求关联Id
     * @param topicId   动态Id
     * @param cid       评论Id
     */
    public static Observable<HttpModel> deleteComment(Context context, String controlId, String topicId, String cid) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        // Both placeholders are filled in. The post id and comment id also travel as the "id" and
        // "cid" params.
        String url = ApiConstants.DELETE_COMMENT_URL.replace("{id}", topicId).replace("{cid}", cid);
        HttpParams params = idParams(topicId);
        params.put("cid", cid);
        return HttpRequestUtils.request(context, controlId, HttpMethod.POST, url, type, params);
    }

    public static Observable<HttpModel<CommentListModel>> getCommentList(Context context, String controlId, String id, int page) {
        Type type = new TypeToken<HttpModel<CommentListModel>>() {
        }.getType();
        String url = ApiConstants.COMMENT_URL.replace("{id}", id);
        HttpParams params = idParams(id);
        params.put("page", page);
        // The page size is fixed at 20, and page is passed through unchanged.
        params.put("size", 20);
        return HttpRequestUtils.requestWithParams(context, controlId, HttpMethod.GET, url, type, params);
    }

    /**
     * 获取动态详情
     *
     * @param controlId 请求关联Id
     * @param id        动态Id
     */
    public static Observable<HttpModel<TopicAllItemModel>> getTopicDetail(Context context, String controlId, String id) {
        Type type = new TypeToken<HttpModel<TopicAllItemModel>>() {
        }.getType();
        String url = ApiConstants.TOPIC_DETAIL_URL.replace("{id}", id);
        // Sent as GET, with the post id in both the path and the params.
        return HttpRequestUtils.request(context, controlId, HttpMethod.GET, url, type, idParams(id));
    }

    /**
     * 喜欢动态
     *
     * @param controlId 请求关联Id
     * @param id        动态Id
     */
    public static Observable<HttpModel<DynamicLikeModel>> likeDynamic(Context context, String controlId, String id) {
        Type type = new TypeToken<HttpModel<DynamicLikeModel>>() {
        }.getType();
        String url = ApiConstants.DYNAMIC_LIKE_URL.replace("{id}", id);
        // The response type differs from deleteDynamic: it parses a DynamicLikeModel payload.
        return HttpRequestUtils.request(context, controlId, HttpMethod.POST, url, type, idParams(id));
    }

    /**
     * 评论点赞
     *
     * @param id  动态Id
     * @param cid 评论Id
     */
    public static Observable<HttpModel> likeComment(Context context, String controlId, String id, String cid) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        // No URL substitution is done here. The comment id goes as "target_id", and "status" is
        // always 1.
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("target_id", cid);
        params.put("status", 1);
        return HttpRequestUtils.request(context, controlId, HttpMethod.POST, ApiConstants.COMMENT_LIKE, type, params);
    }

    /**
     * 发布动态
     *
     * @param controlId 请求关联Id
     */
    public static Observable<HttpModel<TopicAllItemModel>> publishDynamic(final Context context,
                                                                   String controlId,
                                                                   String content,
                                                                   List<Images> images,
                                                                   List<UserModel> mentionUsers) {
        // Built directly with OkGo so the body can be sent as JSON rather than form params.
        final PostRequest<HttpModel<TopicAllItemModel>> request = com.lzy.okgo.OkGo.post(ApiConstants.PUBLISH_DYNAMIC_URL);
        Type type = new TypeToken<HttpModel<TopicAllItemModel>>() {
        }.getType();
        request.tag(controlId);
        // The request is tagged and signed before the JSON body is attached.
        ApiRequestSigner.signRequest(context, request);
        // LinkedHashMap keeps insertion order, so the JSON keys appear as content, at_uids, then
        // images.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("content", content);
        // A null or empty mention list omits "at_uids" entirely instead of sending an empty array.
        // The same applies to "images" below.
        if (!ListUtils.isNullOrEmpty(mentionUsers)) {
            params.put("at_uids", mentionUsers);
        }
        if (images != null && images.size() != 0) {
            params.put("images", images);
        }
        // Mentions and images are serialized as whole UserModel and Images objects by GsonUtils.
        request.upJson(GsonUtils.toJson(params));
        // The converter parses the body with the captured type, and ObservableBody emits that
        // parsed body.
        Observable<HttpModel<TopicAllItemModel>> observable = request
                .converter(new GsonResponseConverter<HttpModel<TopicAllItemModel>>(type))
                .adapt(new ObservableBody<HttpModel<TopicAllItemModel>>());
        return observable;
    }


    /**
     * 发布回复
     *
     * @param controlId 请求关联Id
     */
    public static Observable<HttpModel<TopicAllItemModel>> publishReply(final Context context,
                                                                   String controlId,
                                                                   String content,
                                                                   String id,
                                                                   String topicId,
                                                                   List<UserModel> mentionUsers) {
        final PostRequest<HttpModel<TopicAllItemModel>> request = com.lzy.okgo.OkGo.post(ApiConstants.PUBLISH_REPLY_URL);
        Type type = new TypeToken<HttpModel<TopicAllItemModel>>() {
        }.getType();
        request.tag(controlId);
        ApiRequestSigner.signRequest(context, request);
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("content", content);
        if (!ListUtils.isNullOrEmpty(mentionUsers)) {
            params.put("at_uids", mentionUsers);
        }
        // The id parameter becomes "parent_id", and topicId becomes "source_id".
        params.put("parent_id", id);
        params.put("source_id", topicId);
        request.upJson(GsonUtils.toJson(params));
        Observable<HttpModel<TopicAllItemModel>> observable = request
                .converter(new GsonResponseConverter<HttpModel<TopicAllItemModel>>(type))
                .adapt(new ObservableBody<HttpModel<TopicAllItemModel>>());
        return observable;
    }

    /**
     * Unlike the other methods, this returns Observable<Object> and uses the fixed tag
     * "dynamicShareToGroup" instead of a caller controlId.
     */
    public static Observable<Object> shareDynamicToGroup(Context context, String id, String groupId) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        String url = ApiConstants.SHARE_DYNAMIC_GROUP_URL;
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("group_id", groupId);
        return HttpRequestUtils.requestWithParams(context, "dynamicShareToGroup", HttpMethod.POST, url, type, params);
    }

    /**
     * 获取老师卡片
     *
     * @param controlId  请求关联Id
     */
    public static Observable<HttpModel<TopicTeacherCardModel>> getTeacherCard(Context context, String controlId, String teacherId, String tagId) {
        Type type = new TypeToken<HttpModel<TopicTeacherCardModel>>() {
        }.getType();
        // Sent as GET with "teacher_uid" and "tag_id" as params; there is no URL substitution.
        String url = ApiConstants.TEACHER_CARD_URL;
        HttpParams params = new HttpParams();
        params.put("teacher_uid", teacherId);
        params.put("tag_id", tagId);
        return HttpRequestUtils.requestWithParams(context, controlId, HttpMethod.GET, url, type, params);
    }


    /**
     * 举报动态
     *
     * @param controlId 请求关联Id
     * @param id        动态Id
     */
    public static Observable<HttpModel> reportDynamic(Context context, String controlId, String id) {
        Type type = new TypeToken<HttpModel>() {
        }.getType();
        PostRequest<HttpModel> request = com.lzy.okgo.OkGo.post(ApiConstants.REPORT_DYNAMIC_URL);
        request.tag(controlId);
        ApiRequestSigner.signRequest(context, request);
        // The post id is sent as a form param, not as a JSON body.
        request.params("id", id);
        Observable<HttpModel> observable = request
                .converter(new GsonResponseConverter<HttpModel>(type))
                .adapt(new ObservableBody<HttpModel>());
        return observable;
    }
}
