/*
 * Wraps the audio, album, recording and recent-contact HTTP endpoints as RxJava Observables. Each
 * method puts its arguments into a fresh HttpParams, picks a LiveApiConfig URL and an HTTP method,
 * and passes them to OkGoRxClient.createForTypeWithParams. It also passes a Gson Type taken from a
 * private TypeToken subclass, which describes the shape the response is parsed into. The
 * Observable from that call is returned unchanged, so subscribing, threading and error handling
 * are left to the caller. The object keeps no state between calls, and the methods can be called
 * in any order.
 */
package app.audio

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.talvavan.fmrecord.model.AlbumModel
import com.talvavan.fmrecord.model.AudioCommentModel
import com.talvavan.fmrecord.model.AudioDetailModel
import com.talvavan.fmrecord.model.AudioModel
import com.talvavan.fmrecord.model.HistoryUserModel
import com.talvavan.fmrecord.model.IdModel
import com.talvavan.fmrecord.model.RadioModel
import com.talvavan.fmrecord.model.RecordAudioModel
import com.talvavan.teacherbase.http.HttpListModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import app.config.urls.LiveApiConfig
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * 录音接口类
 */
object AudioApi {
    /**
     * 创建或修改电台专辑
     */
    fun saveAlbum(
        context: Context,
        tag: String,
        id: String,
        name: String,
        background_image: String,
        introduction: String
    ): Observable<HttpModel<*>?> {
        // A TypeToken subclass keeps the full generic type HttpModel<*> at runtime, which type
        // erasure would otherwise lose. A new token instance is created on every call.
        val type: Type = SaveAlbumToken().type
        val params = HttpParams()
        // TextUtils.isEmpty is true for a zero-length string, so an empty id leaves the id key out
        // and only the other four keys are sent. An id of "5" adds id=5 to them.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id)
        }
        params.put("name", name)
        params.put("background_image", background_image)
        params.put("introduction", introduction)
        // The same introduction text is sent twice, under both the introduction key and the
        // description key.
        params.put("description", introduction)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.fmAlbumSaveUrl,
            type,
            params
        )
    }

    /**
     * This token is identical to the ones for addAudiosToAlbum and removeAudio, but each method
     * keeps its own private class.
     */
    private class SaveAlbumToken : TypeToken<HttpModel<*>?>()

    /**
     * 添加音频到专辑
     */
    fun addAudiosToAlbum(
        context: Context,
        tag: String,
        id: String,
        audio_id: String
    ): Observable<HttpModel<*>?> {
        val type: Type = AddAudiosToken().type
        val params = HttpParams()
        params.put("id", id)
        /**
         * The single audio_id string goes out under the plural key audio_ids exactly as passed.
         * Nothing here splits or joins several ids.
         */
        params.put("audio_ids", audio_id)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.fmAlbumAddAudioUrl,
            type,
            params
        )
    }

    private class AddAudiosToken : TypeToken<HttpModel<*>?>()

    /**
     * 删除音频
     */
    fun removeAudio(
        context: Context,
        tag: String,
        id: String,
        audio_id: String
    ): Observable<HttpModel<*>?> {
        val type: Type = RemoveAudioToken().type
        val params = HttpParams()
        params.put("id", id)
        /**
         * Unlike addAudiosToAlbum, the key here is the singular audio_id, sent together with the
         * album id.
         */
        params.put("audio_id", audio_id)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.fmAlbumAudioDeleteUrl,
            type,
            params
        )
    }

    private class RemoveAudioToken : TypeToken<HttpModel<*>?>()

    /**
     * 修改音频
     */
    fun updateAudio(
        context: Context,
        tag: String,
        name: String,
        cover: String,
        media_time: String,
        media_src: String,
        id: String,
        status: String
    ): Observable<HttpModel<Any?>?> {
        /**
         * Only this method parses its response as HttpModel<Any?>, so callers get no typed payload
         * back.
         */
        val type: Type = UpdateAudioToken().type
        val params = HttpParams()
        params.put("name", name)
        params.put("cover", cover)
        params.put("media_time", media_time)
        params.put("media_src", media_src)
        params.put("id", id)
        /**
         * All six fields are put on every call, even when they are empty. The request therefore
         * always carries name, cover, media_time, media_src, id and status.
         */
        params.put("status", status)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.fmEditRecordAudioUrl,
            type,
            params
        )
    }

    private class UpdateAudioToken : TypeToken<HttpModel<Any?>?>()

    /**
     * 获取电台专辑详情
     */
    fun getRadioList(
        context: Context,
        tag: String,
        id: String,
        page: Int,
        sort: String
    ): Observable<HttpModel<RadioModel?>?> {
        val type: Type = RadioListToken().type
        val params = HttpParams()
        /**
         * The page number is put as an Int, and sort is forwarded as given. With page=2, id="7"
         * and sort="desc", the GET carries page=2, id=7 and sort=desc.
         */
        params.put("page", page)
        params.put("id", id)
        params.put("sort", sort)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.fmAlbumInfoUrl,
            type,
            params
        )
    }

    private class RadioListToken : TypeToken<HttpModel<RadioModel?>?>()

    /**
     * 获取电台专辑列表
     */
    fun getAlbumList(context: Context, tag: String): Observable<HttpModel<HttpListModel<AlbumModel?>?>?> {
        val type: Type = AlbumListToken().type
        /**
         * No query parameters are needed, but an empty HttpParams is still passed to match the
         * client's signature.
         */
        val params = HttpParams()
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.fmAlbumListUrl,
            type,
            params
        )
    }

    private class AlbumListToken : TypeToken<HttpModel<HttpListModel<AlbumModel?>?>?>()

    /**
     * 获取电台音频列表
     */
    fun getAudioList(
        context: Context,
        tag: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<AudioModel?>?>?> {
        val type: Type = AudioListToken().type
        val params = HttpParams()
        params.put("page", page)
        /**
         * The page size is fixed here at the string "10", while getRecordAudioList and
         * getHistoryUsers take size from the caller.
         */
        params.put("size", "10")
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.fmAudioAddAlbumListUrl,
            type,
            params
        )
    }

    private class AudioListToken : TypeToken<HttpModel<HttpListModel<AudioModel?>?>?>()

    /**
     * 获取电台音频评论列表
     */
    fun getAudioCommentList(
        context: Context,
        tag: String,
        id: String,
        page: Int
    ): Observable<HttpModel<HttpListModel<AudioCommentModel?>?>?> {
        val type: Type = AudioCommentListToken().type
        val params = HttpParams()
        params.put("id", id)
        params.put("page", page)
        /**
         * Comments are paged with the same fixed size of "10" and are filtered by the audio id.
         */
        params.put("size", "10")
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.fmAudioCommentListUrl,
            type,
            params
        )
    }

    private class AudioCommentListToken : TypeToken<HttpModel<HttpListModel<AudioCommentModel?>?>?>()

    /**
     * 获取电台音频详情
     */
    fun getAudioDetail(
        context: Context,
        tag: String,
        id: String
    ): Observable<HttpModel<AudioDetailModel?>?> {
        val type: Type = AudioDetailToken().type
        val params = HttpParams()
        params.put("id", id)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.fmAudioInfoUrl,
            type,
            params
        )
    }

    private class AudioDetailToken : TypeToken<HttpModel<AudioDetailModel?>?>()

    /**
     * 获取录音列表
     */
    fun getRecordAudioList(
        context: Context,
        tag: String,
        status: Int,
        page: Int,
        size: Int
    ): Observable<HttpModel<HttpListModel<RecordAudioModel?>?>?> {
        val type: Type = RecordAudioListToken().type
        val params = HttpParams()
        /**
         * The status, page and size values come straight from the caller and are not checked here.
         */
        params.put("status", status)
        params.put("page", page)
        params.put("size", size)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.fmListRecordAudioUrl,
            type,
            params
        )
    }

    private class RecordAudioListToken : TypeToken<HttpModel<HttpListModel<RecordAudioModel?>?>?>()

    /**
     * 获取最近联系人
     */
    fun getHistoryUsers(
        context: Context,
        tag: String,
        search: String,
        page: Int,
        size: Int
    ): Observable<HttpModel<HttpListModel<HistoryUserModel?>?>?> {
        val type: Type = HistoryUserListToken().type
        val params = HttpParams()
        /**
         * The search text is put even when it is empty, so the key is always present in the GET.
         */
        params.put("search", search)
        params.put("page", page)
        params.put("size", size)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.freeChatHistoryUserUrl,
            type,
            params
        )
    }

    private class HistoryUserListToken : TypeToken<HttpModel<HttpListModel<HistoryUserModel?>?>?>()

    /**
     * 保存录音文件
     */
    fun uploadRecord(
        context: Context,
        tag: String,
        name: String,
        type: String,
        media_time: String,
        upload_audio_count: String,
        voc_id: String,
        media_src: String
    ): Observable<HttpModel<IdModel?>?> {
        /**
         * It is named responseType because the String parameter type is a request field, and that
         * parameter would shadow a local called type.
         */
        val responseType: Type = IdToken().type
        val params = HttpParams()
        params.put("name", name)
        params.put("type", type)
        /**
         * There is no cover argument, so cover is always sent as an empty string.
         */
        params.put("cover", "")
        params.put("media_time", media_time)
        params.put("media_src", media_src)
        params.put("upload_audio_count", upload_audio_count)
        params.put("voc_id", voc_id)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.fmSaveRecordAudioUrl,
            responseType,
            params
        )
    }

    /**
     * The response payload is parsed as IdModel, which is the only typed result among the POST
     * methods in this object.
     */
    private class IdToken : TypeToken<HttpModel<IdModel?>?>()
}
