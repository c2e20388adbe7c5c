/*
 * Sends the form fields for a new fans group as a POST request through HttpRequestUtils and
 * returns its Observable. The tag list is flattened into one comma-joined string, and ResponseType
 * supplies the generic type the response is parsed against.
 */
package com.lanvovo.dashi.association.create.model

import android.content.Context
import com.lanvovo.dashi.association.create.model.bean.FansGroupTagModel
import com.lanvovo.dashi.livestream.model.IMGroupInfoModel
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * 功能描述：创建分组 Repository
 */
class CreateFansGroupRepository {
    private val requestTag = "CreateFansGroupRepository"

    /**
     * 创建分组
     *
     * @param context 上下文对象
     * @param title 分组标题
     * @param cover 分组封面
     * @param fanTitle 粉丝头衔
     * @param tags 标签（逗号拼接）
     * @param introduction 介绍
     */
    fun createGroup(
        context: Context,
        title: String?,
        cover: String?,
        fanTitle: String?,
        tags: List<FansGroupTagModel>?,
        introduction: String?
    ): Observable<HttpModel<IMGroupInfoModel>> {
        // The TypeToken subclass keeps the type argument IMGroupInfoModel at runtime, which a
        // plain class literal would lose.
        val responeType: Type = ResponseType().getType()
        val url: String = ApiConstants.CREATE_FANS_GROUP
        val requestType: HttpMethod = HttpMethod.POST
        val params = HttpParams()
        params.put("title", title)
        params.put("cover", cover)
        params.put("fan_title", fanTitle)
        // A null list leaves out the tags field, while an empty list still sends tags as an empty
        // string.
        if (tags != null) {
            val builder = StringBuilder()
            tags.forEach { builder.append(it.tagName).append(",") }
            // Drops the trailing comma, so tags a and b become "a,b"; the check keeps an empty
            // builder out of deleteCharAt.
            if (builder.isNotEmpty()) {
                builder.deleteCharAt(builder.length - 1)
            }
            params.put("tags", builder.toString())
        }
        params.put("introduction", introduction)
        val headers = HttpHeaders()
        return HttpRequestUtils.request(context, requestTag, requestType, url, responeType, params, headers)
    }
}
