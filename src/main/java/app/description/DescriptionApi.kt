/*
 * Fetches and submits a room's description through the single salesAssessUrl endpoint. A GET with
 * room_id reads it, and a POST with room_id and description sends it. Both methods build
 * HttpParams and pass a TypeToken-derived Type to OkGoRxClient.createForTypeWithParams.
 */
package app.description

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.answer.teacher.description.model.DescriptionModel
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.rx.OkGoRxClient
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import app.config.urls.LiveApiConfig
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * 描述接口
 */

object DescriptionApi {
    /**
     * Both token classes are declared once at the top of the object, but each request creates a
     * new instance.
     */
    private class DescriptionTypeToken : TypeToken<HttpModel<DescriptionModel?>?>()
    /**
     * This token captures HttpModel<*> and is used only by postDescription.
     */
    private class DescriptionListTypeToken : TypeToken<HttpModel<*>?>()

    /**
     * 获取描述
     *
     */
    fun requestDescription(
        context: Context, tag: String, roomId: String
    ): Observable<HttpModel<DescriptionModel>> {
        val type: Type = DescriptionTypeToken().type
        val params = HttpParams()
        params.put("room_id", roomId)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.GET,
            LiveApiConfig.salesAssessUrl,
            type,
            params
        )
    }

    /**
     * 提交描述
     *
     */
    fun postDescription(
        context: Context,
        tag: String,
        roomId: String,
        description: String
    ): Observable<HttpModel<*>> {
        val type: Type = DescriptionListTypeToken().type
        val params = HttpParams()
        // The POST carries the same room_id key as the GET, plus the description text.
        params.put("room_id", roomId)
        params.put("description", description)
        return OkGoRxClient.createForTypeWithParams(
            context,
            tag,
            HttpMethod.POST,
            LiveApiConfig.salesAssessUrl,
            type,
            params
        )
    }
}
