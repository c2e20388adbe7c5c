/*
 * Wraps the FM HTTP endpoints as static methods, each returning an RxJava Observable of the
 * server's HttpModel envelope. Every method takes the same four steps. It captures the full
 * generic response type with a Gson TypeToken, then picks GET or POST and an ApiConstants URL. It
 * puts its arguments into HttpParams under the server's key names and passes everything, with
 * empty headers, to HttpRequestUtils.request. The class keeps no state and needs no call order;
 * the caller decides when to subscribe and on which schedulers, as FmLiveTimer does with
 * reportPlayDuration.
 */
package com.lanvovo.dashi.fm;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.dailyactivity.ad.model.AdModel;
import com.lanvovo.dashi.fm.live.model.AlbumInfoModel;
import com.lanvovo.dashi.fm.live.model.AudioLyricModel;
import com.lanvovo.dashi.fm.live.model.AudioUnlockModel;
import com.lanvovo.dashi.fm.live.model.CommentListItemModel;
import com.lanvovo.dashi.fm.reward.Model.RewardModel;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * <p>
 * 描述：FM请求Api
 * </p>
 */
public class FmApi {

    /**
     * 进入直播间或退出直播间
     */
    public static final String ACTION_ENTER = "enter";

    /**
     * Paired with ACTION_ENTER as the two values the comment above describes; sendEnterRecord
     * sends whatever action string it receives under the "type" key.
     */
    public static final String ACTION_QUIT = "quit";

    /**
     * 上传进入直播间的记录
     *
     * @param context   Context
     * @param audioId   音频ID
     * @param action    动作
     * @param albumType 专辑类型
     */
    public static Observable<HttpModel> sendEnterRecord(final Context context, final String tag, final String audioId, final String action, final String albumType) {
        // The anonymous TypeToken subclass is needed because erasure would drop generic arguments;
        // this status-only call has no payload, so the raw HttpModel is enough.
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_ENTER_RECORD;
        // No per-request headers are set here or in any other method of this class.
        final HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        // The audio ID goes under "id" and the action under "type", so audio "42" with
        // ACTION_ENTER is sent as id=42, type=enter.
        params.put("id", audioId);
        params.put("type", action);
        params.put("album_type", albumType);
        // Context and tag are forwarded unchanged; nothing is sent until the caller subscribes to
        // the returned Observable through HttpRequestUtils.
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 弹窗文字上传
     *
     * @param context    Context
     * @param tag        tag
     * @param id         音频ID
     * @param content    内容
     * @param popupTime  弹出时间
     */
    public static Observable<HttpModel> submitContent(final Context context, final String tag, final String id, final String content,final String popupTime) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType=HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_SUBMIT_CONTENT;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // None of the three values is parsed or checked here, so popupTime reaches the server
        // exactly as the caller formatted it.
        params.put("id", id);
        params.put("content", content);
        params.put("popup_time", popupTime);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 上传进入专辑的动作
     *
     * @param context   Context
     * @param action    动作
     * @param albumId   专辑ID
     * @param albumType 专辑类型
     */
    public static Observable<HttpModel> sendAlbumAction(final Context context, final String tag, final String action, final String albumId, final String albumType) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_ALBUM_ACTION;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // The action, not an album ID, travels under the "id" key; the album ID goes under
        // "album_id".
        params.put("id", action);
        // 专辑ID
        params.put("album_id", albumId);
        // 专辑类型
        params.put("album_type", albumType);

        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取用户的状态
     *
     * @param context Context
     * @param uid 用户ID
     * @param type 类型
     */
    public static Observable<HttpModel> getUserStatus(final Context context, final String tag, final String uid, final String type) {
        // Named classType because the parameter named type already holds the status type string
        // that is sent to the server.
        final Type classType = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_USER_STATUS;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("type", type);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, classType, params, headers);
    }

    /**
     * 上传直播间关注状态
     *
     * @param context   Context
     * @param tag       tag
     * @param action    动作
     * @param albumId   专辑ID
     * @param albumType 专辑类型
     */
    public static Observable<HttpModel> sendAlbumSubscribe(final Context context, final String tag, final String action, final String albumId, final String albumType) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_ALBUM_SUBSCRIBE;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // Same key layout as sendAlbumAction, with the action value under "id" and the album ID
        // and type beside it; only the endpoint constant differs.
        params.put("id", action);
        // 专辑ID
        params.put("album_id", albumId);
        // 专辑类型
        params.put("album_type", albumType);

        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 更新音频状态
     *
     * @param context Context
     * @param tag     tag
     * @param audioId FM音频ID
     * @param action  状态
     */
    public static Observable<HttpModel> updateAudioStatus(final Context context, final String tag, final String audioId, final String action) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        // Unlike sendEnterRecord, which sends its action under "type", this endpoint receives the
        // action value under the "status" key.
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_AUDIO_STATUS;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // id -> 音频ID
        params.put("id", audioId);
        // status -> 状态
        params.put("status", action);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 上报播放时间
     *
     * @param context   Context
     * @param tag       tag
     * @param id        音频ID
     * @param albumId   专辑ID
     * @param total     音频播放总时长
     * @param albumType 专辑类型
     */
    public static Observable<HttpModel> reportPlayDuration(final Context context, final String tag, final String id, final String albumId, final String total, final String albumType) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_PLAY_DURATION;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        //当前语音的ID
        params.put("id", id);
        // albumId and albumType together name the album the playback counts toward; FmLiveTimer
        // falls back to its stored album info when the audio carries no album.
        params.put("album_id", albumId);
        // total is a whole-second count as text; FmLiveTimer passes
        // String.valueOf(elapsedSeconds), so 90 seconds of listening is sent as play_duration=90.
        params.put("play_duration", total);
        params.put("album_type", albumType);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 上传已解锁的音频
     *
     * @param context Context
     * @param tag     tag
     * @param audioId 音频ID
     */
    public static Observable<HttpModel<AudioUnlockModel>> unlockAudio(final Context context, final String tag, final String audioId) {
        // Unlike the status-only posts, the response payload is decoded into AudioUnlockModel, so
        // the token captures the nested generic type.
        final Type type = new TypeToken<HttpModel<AudioUnlockModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_UNLOCK_AUDIO;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        //当前语音的ID
        params.put("id", audioId);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取直播间评论列表
     *
     * @param context Context
     * @param tag     tag
     * @param audioId 音频ID
     * @param page    页码
     */
    public static Observable<HttpModel<HttpListModel<CommentListItemModel>>> getCommentList(final Context context, final String tag, final String audioId, final String page) {
        // Doubly nested type: the envelope wraps a paged HttpListModel whose items are
        // CommentListItemModel, and Gson needs all three levels to build the items.
        final Type type = new TypeToken<HttpModel<HttpListModel<CommentListItemModel>>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_COMMENT_LIST;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("id", audioId);
        // page is sent as the given string with no parsing or range check; getHotCommentList uses
        // the same id/page layout.
        params.put("page", page);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取专辑信息
     *
     * @param context   Context
     * @param tag       tag
     * @param type      专辑类型
     * @param album_id  播单ID
     */
    public static Observable<HttpModel<AlbumInfoModel>> getAlbumInfo(final Context context, final String tag, final String type, final String album_id) {
        // Both getAlbumInfo and getAlbumInfoSorted decode into AlbumInfoModel from the same
        // FM_ALBUM_INFO URL.
        final Type classType = new TypeToken<HttpModel<AlbumInfoModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_ALBUM_INFO;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("type", type);
        // The album ID goes under "id" and the album type under "type", the reverse of their order
        // in the method's parameter list.
        params.put("id", album_id);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, classType, params, headers);
    }

    /**
     * 获取专辑信息（带排序）
     *
     * @param context  Context
     * @param tag      tag
     * @param type     专辑类型
     * @param albumId  播单ID
     * @param order    排序
     */
    public static Observable<HttpModel<AlbumInfoModel>> getAlbumInfoSorted(final Context context, final String tag, final String type, final String albumId, final String order) {
        final Type classType = new TypeToken<HttpModel<AlbumInfoModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_ALBUM_INFO;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("id", albumId);
        // This is the only difference from getAlbumInfo: order is added under "sort", and the
        // response model stays the same.
        params.put("sort", order);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, classType, params, headers);
    }

    /**
     * 获取热门评论列表
     *
     * @param context Context
     * @param tag     tag
     * @param audioId 音频ID
     * @param page    页码
     */
    public static Observable<HttpModel<HttpListModel<CommentListItemModel>>> getHotCommentList(final Context context, final String tag, final String audioId, final String page) {
        final Type classType = new TypeToken<HttpModel<HttpListModel<CommentListItemModel>>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        // Same parameters and response type as getCommentList; only this URL constant selects the
        // hot comments instead of the regular list.
        final String apiUrl = ApiConstants.FM_HOT_COMMENT_LIST;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("id", audioId);
        params.put("page", page);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, classType, params, headers);
    }

    /**
     * 获取直播间的列表
     *
     * @param context Context
     * @param tag     TAG
     * @param page    页码
     */
    public static Observable<HttpModel<HttpListModel<AudioListItemModel>>> getAudioList(final Context context, final String tag, final int page) {
        final Type type = new TypeToken<HttpModel<HttpListModel<AudioListItemModel>>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_AUDIO_LIST;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // page is the only parameter and, unlike the other paged calls here, an int; the list is
        // not narrowed by album or audio.
        params.put("page", page);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取语音详情
     *
     * @param context Context
     * @param tag     tag
     * @param id      语音ID
     */
    public static Observable<HttpModel<AudioListItemModel>> getAudioDetail(final Context context, final String tag, final String id) {
        // A single audio is decoded into the same AudioListItemModel used for list items, so list
        // rows and detail share one model.
        final Type type = new TypeToken<HttpModel<AudioListItemModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_AUDIO_DETAIL;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("id", id);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取语音歌词
     *
     * @param context        Context
     * @param tag            tag
     * @param audioId        音频ID
     */
    public static Observable<HttpModel<AudioLyricModel>> getAudioLyric(final Context context, final String tag, final String audioId) {
        final Type type = new TypeToken<HttpModel<AudioLyricModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_AUDIO_LYRIC;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // Only the audio ID is sent; the lyric payload is decoded into AudioLyricModel.
        params.put("id", audioId);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 直播间获取用户信息
     *
     * @param context    Context
     * @param tag    tag
     * @param uid    uid
     */
    public static Observable<HttpModel<User>> getUserInfo(final Context context, final String tag, final String uid) {
        final Type type = new TypeToken<HttpModel<User>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        // Uses the shared USER_INFO endpoint rather than an FM-specific constant and decodes the
        // payload into the login User model.
        final String apiUrl = ApiConstants.USER_INFO;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("uid", uid);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取广告内容
     *
     * @param context Context
     * @param tag     tag
     */
    public static Observable<HttpModel<AdModel>> getAd(final Context context, final String tag) {
        final Type type = new TypeToken<HttpModel<AdModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_AD;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // The platform value is read from the AppSettings singleton on each call, so a changed
        // region code applies to the next request without any caller argument.
        params.put("platform", AppSettings.getInstance().getRegionCode());
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 获取打赏的相关信息
     *
     * @param context Context
     * @param tag     tag
     * @param audioId 音频ID
     */
    public static Observable<HttpModel<RewardModel>> getReward(final Context context, final String tag, final String audioId) {
        final Type type = new TypeToken<HttpModel<RewardModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.GET;
        final String apiUrl = ApiConstants.FM_REWARD;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // This endpoint and the two after it key the audio as "audio_id" rather than the "id" used
        // by the other audio calls.
        params.put("audio_id", audioId);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 支付打赏
     *
     * @param context    Context
     * @param tag        tag
     * @param teacherUid 老师UID
     * @param audioId    音频ID
     * @param reward     金额
     */
    public static Observable<HttpModel<PayConsultRoomServerModel>> payConsultRoom(final Context context, final String tag, final String teacherUid, final String audioId, final String reward) {
        final Type type = new TypeToken<HttpModel<PayConsultRoomServerModel>>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_PAY_CONSULT_ROOM;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("teacher_uid", teacherUid);
        params.put("audio_id", audioId);
        // reward is sent as "amount" exactly as given; no formatting, currency or range check
        // happens here.
        params.put("amount", reward);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 评论举报
     *
     * @param context     Context
     * @param tag         tag
     * @param audioId     FM音频ID
     * @param commentId   举报的指定的评论ID
     */
    public static Observable<HttpModel> reportComment(final Context context, final String tag, final String audioId, final String commentId) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_REPORT_COMMENT;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        params.put("audio_id", audioId);
        // Both IDs are needed: the audio the comment belongs to under "audio_id" and the reported
        // comment under "comment_id".
        params.put("comment_id", commentId);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }

    /**
     * 设置播单状态
     *
     * @param context    Context
     * @param tag        tag
     * @param albumId    播单ID
     * @param action     状态
     */
    public static Observable<HttpModel> setAlbumStatus(final Context context, final String tag, final String albumId, final String action) {
        final Type type = new TypeToken<HttpModel>() {
        }.getType();
        final HttpMethod requestType = HttpMethod.POST;
        final String apiUrl = ApiConstants.FM_ALBUM_STATUS;
        final HttpHeaders headers = new HttpHeaders();
        final HttpParams params = new HttpParams();
        // Same id/status layout as updateAudioStatus, but the ID is an album ID and the request
        // goes to FM_ALBUM_STATUS.
        params.put("id", albumId);
        params.put("status", action);
        return HttpRequestUtils.request(context, tag, requestType, apiUrl, type, params, headers);
    }
}
