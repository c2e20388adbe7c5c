/*
 * Captures the generic type HttpModel<ResponseStatusModel> so Gson can parse report submission
 * replies.
 */
package com.lanvovo.dashi.association.chat.report.model

import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.association.chat.info.model.bean.ResponseStatusModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

internal class ReportStatusTypeToken : TypeToken<HttpModel<ResponseStatusModel>>()
