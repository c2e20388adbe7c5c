package com.lanvovo.dashi.topic.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel;
import com.lanvovo.dashi.topic.answer.model.TopicAnswerDetailModel;
import com.lanvovo.dashi.topic.inviteteacher.model.InviteTeacherModel;
import com.lanvovo.dashi.topic.model.LikeOrNotModel;
import com.lanvovo.dashi.topic.model.TopicDetailModel;
import com.lanvovo.dashi.topic.publish.model.TopicPublishParams;
import com.lanvovo.dashi.topic.publish.model.TopicTagModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicAnswerListModel;
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel;
import com.lanvovo.dashi.topic.topiclist.SortTypeEnum;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;

import java.lang.reflect.Type;
import java.util.List;

import app.network.CompletionCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 话题问答接口: topics (list, publish, follow, collect, report, delete), their answers (publish,
 * edit, like, collect, 踩, delete) and the teachers invited to answer.
 */
public final class TopicCoreApi {

    private static final String TOPIC = ApiConstants.BASE_URL + "/v1/topic/";
    private static final String VIEWPOINT = ApiConstants.BASE_URL + "/v1/viewpoint/";

    private TopicCoreApi() {
    }

    private static <T> Observable<T> get(Context context, String tag, String url, Type type, HttpParams params) {
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, url, type, params);
    }

    private static <T> Observable<T> post(Context context, String tag, String url, Type type, HttpParams params) {
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, url, type, params);
    }

    private static HttpParams params(Object... keyValues) {
        HttpParams params = new HttpParams();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object value = keyValues[i + 1];
            if (value != null) {
                params.put((String) keyValues[i], String.valueOf(value));
            }
        }
        return params;
    }

    /**
     * 收藏的话题或观点 (type: see CollectTypeConstants).
     */
    public static Observable<HttpModel<HttpListModel<TopicAllItemModel>>> getTopicPage(Context context, String tag, int type, int page) {
        Type t = new TypeToken<HttpModel<HttpListModel<TopicAllItemModel>>>() {
        }.getType();
        return get(context, tag, TOPIC + "collect_list", t, params("type", type, "page", page, "size", 20));
    }

    /**
     * 发布后推荐邀请的老师 (uids: those to leave out, comma separated).
     */
    public static Observable<HttpModel<List<User>>> getUsers(Context context, String tag, String uids) {
        Type t = new TypeToken<HttpModel<List<User>>>() {
        }.getType();
        return get(context, tag, TOPIC + "recommend_teachers", t, params("exclude_uids", uids));
    }

    /**
     * 邀请老师回答话题
     */
    public static Observable<HttpModel> reply(Context context, String tag, String teacherUid, String topicId) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, TOPIC + "invite", t, params("uid", teacherUid, "topic_id", topicId));
    }

    public static Observable<HttpModel> report(Context context, String tag, String topicId) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, TOPIC + "report", t, params("id", topicId));
    }

    /**
     * 话题及其观点 (one page).
     */
    public static Observable<HttpModel<TopicAnswerListModel>> getAnswerList(Context context, String tag, String topicId, int page) {
        Type t = new TypeToken<HttpModel<TopicAnswerListModel>>() {
        }.getType();
        return get(context, tag, TOPIC + "answers", t, params("id", topicId, "page", page, "size", 20));
    }

    /**
     * 删除话题
     */
    public static void deleteAnswer(Context context, String tag, String topicId, CompletionCallback<HttpModel> callback) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        Observable<HttpModel> request = post(context, tag, TOPIC + "delete", t, params("id", topicId));
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onResult, e -> callback.onCompleted());
    }

    public static Observable<HttpModel<HttpListModel<TopicAllItemModel>>> getSortedTopics(Context context, String tag, SortTypeEnum sort, int page) {
        Type t = new TypeToken<HttpModel<HttpListModel<TopicAllItemModel>>>() {
        }.getType();
        return get(context, tag, TOPIC + "list", t, params("sort", sort == null ? null : sort.getType(), "page", page, "size", 20));
    }

    /**
     * 关注/取消关注话题 (the server flips the state).
     */
    public static Observable<HttpModel> toggle(Context context, String tag, String topicId) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, TOPIC + "follow", t, params("id", topicId));
    }

    /**
     * 编辑话题 (PublishStartFragment's edit: the request tag, the topic, its title and the new description and images).
     */
    public static Observable<HttpModel<TopicDetailModel>> publishTopic(Context context, String tag, String topicId, String title, String description, List<?> images) {
        Type t = new TypeToken<HttpModel<TopicDetailModel>>() {
        }.getType();
        return post(context, tag, TOPIC + "update", t, params("id", topicId, "title", title, "description", description,
                "images", images == null ? null : GsonUtils.toJson(images)));
    }

    /**
     * 发布话题 (PublishChooseTagFragment's submit: the request tag and the new topic with its tags).
     */
    public static Observable<HttpModel<TopicDetailModel>> updateTopic(Context context, String tag, TopicPublishParams param) {
        Type t = new TypeToken<HttpModel<TopicDetailModel>>() {
        }.getType();
        return post(context, tag, TOPIC + "publish", t, params("title", param.getTitle(),
                "description", param.getDescription(), "anonymous", param.getAnonymous(),
                "images", param.getImages() == null ? null : GsonUtils.toJson(param.getImages()),
                "tags", param.getTags() == null ? null : TextUtils.join(",", param.getTags())));
    }

    public static Observable<HttpModel<List<TopicTagModel>>> getTopicTags(Context context, String tag) {
        Type t = new TypeToken<HttpModel<List<TopicTagModel>>>() {
        }.getType();
        return get(context, tag, TOPIC + "tags", t, new HttpParams());
    }

    public static Observable<HttpModel<HttpListModel<TopicAllItemModel>>> requestFollowTopics(Context context, String tag, int page) {
        Type t = new TypeToken<HttpModel<HttpListModel<TopicAllItemModel>>>() {
        }.getType();
        return get(context, tag, TOPIC + "follow_list", t, params("page", page, "size", 20));
    }

    public static Observable<HttpModel<List<User>>> requestTeachers(Context context, String tag, int count) {
        Type t = new TypeToken<HttpModel<List<User>>>() {
        }.getType();
        return get(context, tag, TOPIC + "follow_teachers", t, params("size", count));
    }

    /**
     * 发表观点 (the answer in the rich editor's HTML, with its cover).
     */
    public static Observable<HttpModel<TopicAllItemModel>> requestAnswerItem(Context context, String tag, String topicId, String content, String cover) {
        Type t = new TypeToken<HttpModel<TopicAllItemModel>>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "publish", t, params("topic_id", topicId, "content", content, "cover", cover));
    }

    /**
     * 修改观点
     */
    public static Observable<HttpModel<TopicAllItemModel>> requestTopicItem(Context context, String tag, String answerId, String content) {
        Type t = new TypeToken<HttpModel<TopicAllItemModel>>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "update", t, params("id", answerId, "content", content));
    }

    public static Observable<HttpModel<TopicTeacherCardModel>> requestTeacherCard(Context context, String tag, String uid, String tagId, String sourceId) {
        Type t = new TypeToken<HttpModel<TopicTeacherCardModel>>() {
        }.getType();
        return get(context, tag, TOPIC + "teacher_card", t, params("uid", uid, "tag_id", tagId, "source_id", sourceId));
    }

    /**
     * 收藏/取消收藏观点 (type 1 collects, 2 cancels).
     */
    public static Observable<HttpModel> requestLikeAnswer(Context context, String tag, String answerId, int type) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "collect", t, params("id", answerId, "type", type));
    }

    /**
     * 点赞/取消点赞观点: the new like count comes back.
     */
    public static Observable<HttpModel<LikeOrNotModel>> requestCollectAnswer(Context context, String tag, String answerId, int type) {
        Type t = new TypeToken<HttpModel<LikeOrNotModel>>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "like", t, params("id", answerId, "type", type));
    }

    /**
     * 踩/取消踩观点
     */
    public static Observable<HttpModel> requestDislikeAnswer(Context context, String tag, String answerId, int type) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "cai", t, params("id", answerId, "type", type));
    }

    /**
     * 删除文章 (an answer posted as an article).
     */
    public static Observable<HttpModel> requestDeleteAnswer(Context context, String tag, String answerId) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "delete", t, params("id", answerId, "is_article", 1));
    }

    /**
     * 删除观点
     */
    public static Observable<HttpModel> requestLikeTopic(Context context, String tag, String answerId) {
        Type t = new TypeToken<HttpModel>() {
        }.getType();
        return post(context, tag, VIEWPOINT + "delete", t, params("id", answerId));
    }

    public static Observable<HttpModel<TopicAnswerDetailModel>> requestAnswerDetail(Context context, String tag, String answerId) {
        Type t = new TypeToken<HttpModel<TopicAnswerDetailModel>>() {
        }.getType();
        return get(context, tag, VIEWPOINT + "detail", t, params("id", answerId));
    }

    public static Observable<HttpModel<HttpListModel<InviteTeacherModel>>> fetchInviteTeachers(Context context, String tag, int page, String topicId) {
        Type t = new TypeToken<HttpModel<HttpListModel<InviteTeacherModel>>>() {
        }.getType();
        return get(context, tag, TOPIC + "invite_teachers", t, params("topic_id", topicId, "page", page, "size", 20));
    }

    public static Observable<HttpModel<HttpListModel<InviteTeacherModel>>> searchInviteTeachers(Context context, String tag, int page, String keyword, String topicId) {
        Type t = new TypeToken<HttpModel<HttpListModel<InviteTeacherModel>>>() {
        }.getType();
        return get(context, tag, TOPIC + "invite_teachers", t, params("topic_id", topicId, "keyword", keyword, "page", page, "size", 20));
    }
}
