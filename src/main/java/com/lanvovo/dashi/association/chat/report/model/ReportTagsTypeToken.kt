/*
 * Captures HttpModel<List<ReportTagModel>> so Gson can deserialize the report tag list.
 */
package com.lanvovo.dashi.association.chat.report.model

import com.google.gson.reflect.TypeToken
import com.lanvovo.dashi.association.chat.report.model.bean.ReportTagModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

internal class ReportTagsTypeToken : TypeToken<HttpModel<List<ReportTagModel>>>()
