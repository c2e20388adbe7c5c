/*
 * Builds multipart uploads of voice and image files to endpoints from LiveApiConfig. Each voice
 * method sends files under "voice[]", sends a time of at least 1 and sends the source type's code.
 * Each voice method then adds id fields that depend on AudioSourceTypeEnum. The callback methods
 * build signed headers with HttpHeaderFactory and run an OkGo post that reports to the caller's
 * StringCallback. The Observable methods instead give params and a TypeToken type to OkGoRxClient,
 * which parses the reply into an HttpModel.
 */
package com.talvavan.service

import android.content.Context
import app.config.urls.LiveApiConfig
import com.lzy.okgo.callback.StringCallback
import com.google.gson.reflect.TypeToken
import com.talvavan.service.answer.enums.AudioSourceTypeEnum
import com.talvavan.service.base.UploadVoiceResult
import com.talvavan.service.login.Images
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.PostRequest
import net.jalvovia.HttpHeaderFactory
import io.reactivex.Observable
import java.io.File
import java.lang.reflect.Type

object ApiVoiceImageClient {
    /**
     * The subclass keeps the generic type HttpModel<UploadVoiceResult> at runtime, and uploadVoice
     * reads it through .type.
     */
    class UploadVoiceTypeToken : TypeToken<HttpModel<UploadVoiceResult>>()

    /**
     * Always posts to uploadUrl, whatever the source type, and returns its outcome only through
     * stringCallback.
     */
    fun uploadVoiceCallback(
        context: Context,
        tag: String,
        targetId: String,
        fortuneBookId: String,
        time: Int,
        sourceTypeEnum: AudioSourceTypeEnum,
        list: ArrayList<File>,
        sort: Int,
        stringCallback: StringCallback
    ) {
        val config = LiveApiConfig.Companion
        val uploadUrl = config.uploadUrl
        val httpMethod = HttpMethod.POST
        val params = HttpParams()
        params.putFileParams("voice[]", list)
        /**
         * A time of 0 or -5 is sent as 1, while 30 stays 30.
         */
        params.put("time", if (time <= 0) 1 else time)
        params.put("type", sourceTypeEnum.code)
        /**
         * Both chat-room types send targetId as chat_room_id. Source types not named in this chain
         * add no id field.
         */
        if (AudioSourceTypeEnum.PAY_CHAT_ROOM == sourceTypeEnum || AudioSourceTypeEnum.FREE_CHAT_ROOM == sourceTypeEnum) {
            params.put("chat_room_id", targetId)
        } else if (AudioSourceTypeEnum.QUESTION == sourceTypeEnum) {
            params.put("ask_id", targetId)
        } else if (AudioSourceTypeEnum.PRESS_ASK == sourceTypeEnum) {
            params.put("press_id", targetId)
        } else if (AudioSourceTypeEnum.FORTUNE_BOOK == sourceTypeEnum) {
            // For FORTUNE_BOOK, targetId goes out as ask_id and fortuneBookId as mingshu_id.
            params.put("ask_id", targetId)
            params.put("mingshu_id", fortuneBookId)
        } else if (AudioSourceTypeEnum.FM_RECORD == sourceTypeEnum) {
            params.put("other_id", targetId)
            // media_time is the raw time, not the clamped one, so a time of 0 sends time=1 and
            // media_time=0.
            params.put("media_time", time)
            params.put("sort", sort)
        }
        val headers = HttpHeaders()
        val okGoRequest: PostRequest<String> = OkGo.post(uploadUrl)
        /**
         * putHeaders gets the finished params with the URL and method, so every params.put has to
         * come before this call.
         */
        HttpHeaderFactory.putHeaders(context, params, headers, uploadUrl, httpMethod)
        okGoRequest.headers(headers)
        okGoRequest.params(params)
        okGoRequest.execute(stringCallback)
    }

    /**
     * 语音上传
     */
    fun uploadVoice(
        context: Context,
        tag: String,
        targetId: String,
        fortuneBookId: String,
        time: Int,
        sourceTypeEnum: AudioSourceTypeEnum,
        vararg audioFile: File
    ): Observable<HttpModel<UploadVoiceResult>> {
        val type: Type = UploadVoiceTypeToken().type
        val config = LiveApiConfig.Companion
        var uploadUrl = config.uploadUrl
        val httpMethod = HttpMethod.POST
        val params = HttpParams()
        // The vararg is copied into an ArrayList. The lines below read audioFile[0], so at least
        // one file is required or indexing throws.
        params.putFileParams("voice[]", ArrayList(listOf(*audioFile)))
        params.put("filename", audioFile[0].name)
        params.put("time", if (time <= 0) 1 else time)
        params.put("type", sourceTypeEnum.code)
        // Only the chat-room types switch to uploadVoiceUrl and add the first file's absolute path
        // as voice_tag. Every other type stays on uploadUrl.
        if (AudioSourceTypeEnum.PAY_CHAT_ROOM == sourceTypeEnum || AudioSourceTypeEnum.FREE_CHAT_ROOM == sourceTypeEnum) {
            params.put("chat_room_id", targetId)
            params.put("voice_tag", audioFile[0].absolutePath)
            uploadUrl = config.uploadVoiceUrl
        } else if (AudioSourceTypeEnum.QUESTION == sourceTypeEnum) {
            params.put("ask_id", targetId)
            // Unlike uploadVoiceCallback, QUESTION here also sends fortuneBookId as
            // subject_audit_id.
            params.put("subject_audit_id", fortuneBookId)
        } else if (AudioSourceTypeEnum.PRESS_ASK == sourceTypeEnum) {
            params.put("press_id", targetId)
        } else if (AudioSourceTypeEnum.FORTUNE_BOOK == sourceTypeEnum) {
            params.put("ask_id", targetId)
            params.put("mingshu_id", fortuneBookId)
        } else if (AudioSourceTypeEnum.FM_RECORD == sourceTypeEnum || AudioSourceTypeEnum.RECORD_ANSWER_VOICE == sourceTypeEnum) {
            params.put("other_id", targetId)
        }
        // No headers are built here; the request is left to OkGoRxClient.
        return OkGoRxClient.createForTypeWithParams(context, tag, httpMethod, uploadUrl, type, params)
    }

    /**
     * 语音文件上传
     */
    fun uploadVoiceFiles(
        context: Context,
        tag: String,
        targetId: String,
        fortuneBookId: String,
        time: Int,
        sourceTypeEnum: AudioSourceTypeEnum,
        fileList: ArrayList<File>,
        stringCallback: StringCallback
    ) {
        val config = LiveApiConfig.Companion
        val uploadUrl = config.uploadUrl
        val httpMethod = HttpMethod.POST
        val params = HttpParams()
        params.putFileParams("voice[]", fileList)
        // fileList[0] requires a non-empty list.
        params.put("filename", fileList[0].name)
        params.put("time", if (time <= 0) 1 else time)
        params.put("type", sourceTypeEnum.code)
        // Only QUESTION and PRESS_ASK add an id. Any other source sends just files, filename, time
        // and type.
        if (AudioSourceTypeEnum.QUESTION == sourceTypeEnum) {
            params.put("ask_id", targetId)
            params.put("subject_audit_id", fortuneBookId)
        } else if (AudioSourceTypeEnum.PRESS_ASK == sourceTypeEnum) {
            params.put("press_id", targetId)
        }
        val headers = HttpHeaders()
        val okGoRequest: PostRequest<String> = OkGo.post(uploadUrl)
        HttpHeaderFactory.putHeaders(context, params, headers, uploadUrl, httpMethod)
        okGoRequest.headers(headers)
        okGoRequest.params(params)
        okGoRequest.execute(stringCallback)
    }

    private class ImageTypeToken : TypeToken<HttpModel<Images>>()

    /**
     * 图片上传
     *
     * @param context   上下文
     * @param tag       请求tag
     * @param imageFile 图片文件
     * @param typeStr   上传模块
     * @return 返回对象
     */
    fun uploadImage(
        context: Context,
        tag: String,
        imageFile: File,
        typeStr: String = "other"
    ): Observable<HttpModel<Images>> {
        val type: Type = ImageTypeToken().type
        /**
         * Posts to marketSendInfoUrl, with the module in "type" defaulting to "other".
         */
        val uploadUrl = LiveApiConfig.marketSendInfoUrl
        val httpMethod = HttpMethod.POST
        val headers = HttpHeaders()
        val params = HttpParams()
        params.put("type", typeStr)
        val files: MutableList<File> = ArrayList()
        files.add(imageFile)
        /**
         * The single image goes as a one-element list under "Filedata".
         */
        params.putFileParams("Filedata", files)
        params.put("filename", imageFile.name)
        /**
         * The HttpHeaders passed on are empty.
         */
        return OkGoRxClient.createForTypeWithHeaders(
            context,
            tag,
            httpMethod,
            uploadUrl,
            type,
            params,
            headers
        )
    }

    private class ImageParamsTypeToken : TypeToken<HttpModel<Images>>()

    /**
     * 图片上传
     *
     * @param context   上下文
     * @param tag       请求tag
     * @param imageFile 图片文件
     * @param map       上传模块
     * @return 返回对象
     */
    fun uploadImageWithParams(
        context: Context,
        tag: String,
        imageFile: File,
        map: HashMap<String, Any>?
    ): Observable<HttpModel<Images>> {
        val type: Type = ImageParamsTypeToken().type
        /**
         * Uses uploadImageUrl and sends no "type" field unless the map supplies one.
         */
        val uploadUrl = LiveApiConfig.uploadImageUrl
        val httpMethod = HttpMethod.POST
        val headers = HttpHeaders()
        val params = HttpParams()
        val files: MutableList<File> = ArrayList()
        files.add(imageFile)
        params.putFileParams("Filedata", files)
        params.put("filename", imageFile.name)
        /**
         * A null or empty map adds nothing. Each value is sent as its toString form, so an Int 3
         * becomes "3".
         */
        if (map != null && !map.isEmpty()) {
            for ((key, value) in map) {
                params.put(
                    key,
                    value.toString()
                )
            }
        }
        return OkGoRxClient.createForTypeWithHeaders(
            context,
            tag,
            httpMethod,
            uploadUrl,
            type,
            params,
            headers
        )
    }
}
