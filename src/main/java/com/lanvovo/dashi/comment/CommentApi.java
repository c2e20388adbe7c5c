/*
 * Builds the network requests for evaluations, teacher reviews and comments, each as a static
 * method that fills an HttpParams form and returns the Observable produced by HttpRequestUtils.
 * Every method follows the same order: capture the generic response type with a Gson TypeToken,
 * pick an endpoint constant from ApiConstants and an HTTP method, fill the parameters, then pass
 * all of it on with the caller's Context and tag. The comment calls go through requestWithHeaders
 * with a freshly created HttpHeaders, while the evaluation and teacher calls use request. No state
 * is kept between calls, so each one is independent.
 */
package com.lanvovo.dashi.comment;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.comment.model.CommentListModel;
import com.lanvovo.dashi.comment.model.CommentModel;
import com.lanvovo.dashi.comment.model.CommentReplyListModel;
import com.lanvovo.dashi.comment.model.CommentReplyModel;
import com.lanvovo.dashi.comment.model.EvaluateQuestionModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateModel;
import com.lanvovo.dashi.comment.tconsult.model.TeacherEvaluateTagModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class CommentApi {

    /**
     * Private so the class is used only through its static methods; it holds no fields.
     */
    private CommentApi() {
    }

    /**
     * 房间评价提交
     *
     * @param context 上下文
     * @param tag     请求tag
     * @param roomId  房间id
     * @param rank    评分
     * @param content 评价内容
     */
    public static Observable<HttpModel<EvaluateQuestionModel>> submitRoomEvaluate(Context context,
                                                                           String tag,
                                                                           String roomId,
                                                                           int rank,
                                                                           String content) {
        // An anonymous TypeToken subclass keeps the full generic type
        // HttpModel<EvaluateQuestionModel>, which a class literal would lose to erasure; the
        // captured type is handed to the request so the response can be parsed into it.
        Type type = new TypeToken<HttpModel<EvaluateQuestionModel>>() {
        }.getType();
        String url = ApiConstants.ROOM_EVALUATE_SUBMIT;
        HttpMethod method = HttpMethod.POST;

        HttpParams params = new HttpParams();
        params.put("room_id", roomId);
        // rank is sent as an int exactly as given; no range check is made here.
        params.put("rank", rank);
        params.put("content", content);

        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    /**
     * 提问问答评价提交
     *
     * @param context 上下文
     * @param tag     请求tag
     * @param askId   提问id
     * @param rank    评分
     * @param content 评价内容
     */
    public static Observable<HttpModel<EvaluateQuestionModel>> submitAskEvaluate(Context context,
                                                                          String tag,
                                                                          String askId,
                                                                          int rank,
                                                                          String content) {
        Type type = new TypeToken<HttpModel<EvaluateQuestionModel>>() {
        }.getType();
        String url = ApiConstants.ASK_EVALUATE_SUBMIT;
        HttpMethod method = HttpMethod.POST;

        HttpParams params = new HttpParams();
        // ask_id takes the place of room_id; apart from the endpoint, the body matches the room
        // evaluation.
        params.put("ask_id", askId);
        params.put("rank", rank);
        params.put("content", content);

        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    /**
     * 获取老师评价内容
     *
     * @param context  上下文
     * @param tag      请求tag
     * @param uid      老师id
     * @param tagId    标签id，为空时不传
     * @param page     当前页数
     * @param pageSize 每页数量
     */
    public static Observable<HttpModel<TeacherEvaluateModel>> getTeacherEvaluates(Context context,
                                                                            String tag,
                                                                            String uid,
                                                                            String tagId,
                                                                            int page,
                                                                            int pageSize) {
        Type type = new TypeToken<HttpModel<TeacherEvaluateModel>>() {
        }.getType();
        String url = ApiConstants.TEACHER_EVALUATE_LIST;
        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // TextUtils.isEmpty treats both null and "" as empty, so the tag_id key is left out
        // entirely rather than sent blank; for example, tagId "" sends only uid, page and size.
        if (!TextUtils.isEmpty(tagId)) {
            params.put("tag_id", tagId);
        }
        params.put("page", page);
        // The caller's pageSize goes out under the key size, the same key the comment lists fill
        // with a fixed 20.
        params.put("size", pageSize);

        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    /**
     * 获取老师评价标签
     *
     * @param context 上下文
     * @param tag     请求tag
     * @param uid     老师id
     */
    public static Observable<HttpModel<HttpListModel<TeacherEvaluateTagModel>>> getTeacherEvaluateTags(Context context,
                                                                                                String tag,
                                                                                                String uid) {

        // The payload is a list wrapper, so the token nests HttpListModel inside HttpModel.
        Type type = new TypeToken<HttpModel<HttpListModel<TeacherEvaluateTagModel>>>() {
        }.getType();
        String url = ApiConstants.TEACHER_EVALUATE_TAGS;
        HttpMethod method = HttpMethod.GET;

        HttpParams params = new HttpParams();
        params.put("uid", uid);

        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }

    /**
     * 提交评论
     *
     * @param context    上下文
     * @param tag        请求tag
     * @param targetId   资源id
     * @param globalType 行为类型
     * @param funcType   功能类型
     * @param content    评论内容
     */
    public static Observable<HttpModel<CommentModel>> postComment(Context context,
                                                           String tag,
                                                           String targetId,
                                                           String globalType,
                                                           String funcType,
                                                           String content) {
        Type type = new TypeToken<HttpModel<CommentModel>>() {
        }.getType();
        String url = ApiConstants.COMMENT_POST;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        // No header is added to this object before it is passed to requestWithHeaders.
        HttpHeaders headers = new HttpHeaders();
        params.put("target_id", targetId);
        params.put("global_type", globalType);
        params.put("func_type", funcType);
        params.put("content", content);

        return HttpRequestUtils.requestWithHeaders(context, tag, method, url, type, params, headers);
    }

    /**
     * 提交对评论的回复
     *
     * @param context    上下文
     * @param tag        请求tag
     * @param targetId   目标id，同时作为 comment_id 提交
     * @param globalType 行为类型
     * @param funcType   功能类型
     * @param replyType  回复类型
     * @param replyTo    回复对象的id
     * @param replyUid   回复对象的uid
     * @param content    回复内容，换行会被转义后提交
     * @param id         回复的id
     */
    public static Observable<HttpModel<CommentReplyModel>> postCommentReply(Context context,
                                                                     String tag,
                                                                     String targetId,
                                                                     String globalType,
                                                                     String funcType,
                                                                     int replyType,
                                                                     String replyTo,
                                                                     String replyUid,
                                                                     String content,
                                                                     String id) {
        Type type = new TypeToken<HttpModel<CommentReplyModel>>() {
        }.getType();
        String url = ApiConstants.COMMENT_REPLY_POST;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("target_id", targetId);
        params.put("global_type", globalType);
        params.put("func_type", funcType);
        params.put("reply_type", replyType);
        params.put("reply_to", replyTo);
        params.put("reply_uid", replyUid);
        // Each newline becomes the two characters backslash and n, so a reply typed as "hi",
        // newline, "there" is sent on one line as hi\nthere; content must not be null, because
        // replace is called on it directly.
        params.put("content", content.replace("\n", "\\n"));
        params.put("id", id);
        // targetId is sent a second time as comment_id, so the reply names its parent under both
        // target_id and comment_id.
        params.put("comment_id", targetId);
        return HttpRequestUtils.requestWithHeaders(context, tag, method, url, type, params, headers);
    }

    /**
     * 获取评论列表，每页 20 条
     *
     * @param context    上下文
     * @param tag        请求tag
     * @param id         资讯id
     * @param globalType 行为类型
     * @param funcType   功能类型
     * @param page       页码
     */
    public static Observable<HttpModel<CommentListModel>> getCommentList(Context context,
                                                                  String tag,
                                                                  String id,
                                                                  String globalType,
                                                                  String funcType,
                                                                  int page) {
        Type type = new TypeToken<HttpModel<CommentListModel>>() {
        }.getType();
        String url = ApiConstants.COMMENT_LIST;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("id", id);
        params.put("page", page);
        // Page size is fixed at 20 whatever the caller wants, so callers only advance page.
        params.put("size", 20);
        return HttpRequestUtils.requestWithHeaders(context, tag, method, url, type, params, headers);
    }

    /**
     * 获取评论回复列表，每页 20 条
     *
     * @param context 上下文
     * @param tag     请求tag
     * @param id      评论id
     * @param page    页码
     */
    public static Observable<HttpModel<CommentReplyListModel>> getCommentReplyList(Context context,
                                                                            String tag,
                                                                            String id,
                                                                            int page) {
        Type type = new TypeToken<HttpModel<CommentReplyListModel>>() {
        }.getType();
        String url = ApiConstants.COMMENT_REPLY_LIST;
        HttpMethod method = HttpMethod.GET;
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("id", id);
        params.put("page", page);
        // Same fixed page size of 20 as the top-level comment list.
        params.put("size", 20);
        return HttpRequestUtils.requestWithHeaders(context, tag, method, url, type, params, headers);
    }

    /**
     * 对评论点赞
     *
     * @param context    上下文
     * @param tag        请求tag
     * @param targetId   资源id
     * @param globalType 行为类型
     * @param funcType   功能类型
     * @param status     点赞状态，为 2 时 value 提交 0
     */
    public static Observable<HttpModel<Integer>> setCommentStatus(Context context,
                                                           String tag,
                                                           String targetId,
                                                           String globalType,
                                                           String funcType,
                                                           int status) {
        // The response body is a bare Integer wrapped in HttpModel.
        Type type = new TypeToken<HttpModel<Integer>>() {
        }.getType();
        String url = ApiConstants.COMMENT_LIKE;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        params.put("target_id", targetId);
        params.put("global_type", globalType);
        params.put("func_type", funcType);
        params.put("status", status);
        // targetId is repeated under id alongside target_id.
        params.put("id", targetId);
        // value mirrors status except that 2 maps to 0: status 1 sends value 1, status 2 sends
        // value 0, and status 0 also sends 0, so 0 and 2 differ only in the status key.
        params.put("value", status == 2 ? 0 : status);
        return HttpRequestUtils.requestWithHeaders(context, tag, method, url, type, params, headers);
    }

}
