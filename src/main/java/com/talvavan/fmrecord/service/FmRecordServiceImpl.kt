package com.talvavan.fmrecord.service

import android.app.Activity
import android.content.Context
import app.nav.RecordRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.service.fmrecord.FmRecordService

/**
 * 电台录音服务：把一段通话录音（通话 id、录音地址、时长秒）带进试听页，保存成电台节目。
 */
@Route(path = "/teacher_records/main", name = "电台录音服务")
class FmRecordServiceImpl : FmRecordService {

    override fun init(context: Context?) {
    }

    override fun startRecord(activity: Activity, vocId: String, vocUrl: String, vocTime: Long) {
        RecordRouter.openAudition(activity, vocUrl, vocTime, vocId)
    }
}
