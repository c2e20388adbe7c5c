/*
 * Submits a room report and loads the list of report tags from the server, each returned as an
 * RxJava Observable of the parsed HttpModel response. submitReport builds an OkGo POST and signs
 * it through ApiRequestSigner. It sends the report fields as a JSON body and parses the reply with
 * GsonResponseConverter, using the type captured by ReportStatusTypeToken. loadReportTags passes a
 * GET to HttpRequestUtils with the type from ReportTagsTypeToken. Both requests carry logTag as
 * their tag.
 */
package com.lanvovo.dashi.association.chat.report.model

import android.content.Context
import android.text.TextUtils
import com.lzy.okrx2.adapter.ObservableBody
import com.lanvovo.dashi.association.chat.info.model.bean.ResponseStatusModel
import com.lanvovo.dashi.association.chat.report.model.bean.ReportTagModel
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import io.reactivex.Observable
import app.network.ApiRequestSigner
import app.network.GsonResponseConverter

class ReportRepository {

    private val logTag = "RoomReportRepository"

    fun submitReport(
        context: Context,
        roomId: String,
        tagName: String,
        feedbackInfo: String?,
        attachment: List<String>): Observable<HttpModel<ResponseStatusModel>> {
        // The TypeToken subclass keeps the full generic type HttpModel<ResponseStatusModel>, so
        // Gson can parse the nested model despite erasure.
        val type = ReportStatusTypeToken().type
        val request = OkGo.post<HttpModel<ResponseStatusModel>>(ApiConstants.ASSOCIATION_REPORT)
            .tag(logTag)
        // Signing works on the request object itself, so it happens before the JSON body is
        // attached.
        ApiRequestSigner.signRequest(context, request)

        // This map is what goes out as the body; Any values let the attachment list serialize as a
        // JSON array.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["id"] = roomId
        paramsMap["tag_name"] = tagName
        // The key is left out only for null, so an empty string is still sent as
        // "feedback_info":"".
        if (feedbackInfo != null) {
            paramsMap["feedback_info"] = feedbackInfo
        }
        // An empty list leaves the key out; ["a.jpg"] becomes "attachment":["a.jpg"].
        if (attachment.isNotEmpty()) {
            paramsMap["attachment"] = attachment
        }

        val params = HttpParams()
        params.put("id", roomId)
        params.put("tag_name", tagName)
        if (!TextUtils.isEmpty(feedbackInfo)) {
            params.put("feedback_info", feedbackInfo)
        }
        if (attachment.isNotEmpty()) {
            params.putUrlParams("attachment", attachment)
        }

        request.upJson(GsonUtils.toJson(paramsMap))

        // The converter parses with `type`, and ObservableBody emits only the parsed body; the
        // cast restores the generic type.
        return request.converter(GsonResponseConverter(type))
            .adapt(ObservableBody()) as Observable<HttpModel<ResponseStatusModel>>
    }

    fun loadReportTags(
        context: Context): Observable<HttpModel<List<ReportTagModel>>> {
        // The type token gives HttpRequestUtils the nested List<ReportTagModel> type so it can
        // deserialize the tag list.
        val type = ReportTagsTypeToken().type

        return HttpRequestUtils.request(
            context,
            logTag,
            HttpMethod.GET,
            ApiConstants.ASSOCIATION_REPORT_TAGS,
            type
        )
    }
}
