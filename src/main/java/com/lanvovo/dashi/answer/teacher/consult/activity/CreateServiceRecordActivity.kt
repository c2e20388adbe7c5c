package com.lanvovo.dashi.answer.teacher.consult.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvovo.dashi.answer.teacher.ChatConfig
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.item.CreateServiceRecordViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.CreateServiceRecordModel
import com.lanvovo.dashi.answer.teacher.databinding.AnswerCreateServiceRecordActivityBinding
import com.talvavan.teacherbase.ext.autoDispose
import com.talvavan.teacherbase.ext.ioMain
import com.talvavan.teacherbase.ext.setClickAction

/**
 * 服务工单记录 as a screen (AnswerService.openPayPage(bundle)): the service records created for a
 * client, paged (GET /consultation/service/records uid, page). The client's uid comes as
 * "user_id", "uid" or ChatConfig.ChatExtra.EXTRA_FROM_UID.
 */
class CreateServiceRecordActivity : AppCompatActivity() {

    private lateinit var binding: AnswerCreateServiceRecordActivityBinding
    var userId: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnswerCreateServiceRecordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        userId = extras?.getString("user_id") ?: extras?.getString("uid")
            ?: extras?.getString(ChatConfig.ChatExtra.EXTRA_FROM_UID) ?: ""
        binding.titleText.setText(R.string.answer_service_record_title)
        binding.closeImage.setClickAction { finish() }
        binding.contentList.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.contentList.adapter.register(CreateServiceRecordModel::class.java, CreateServiceRecordViewBinder())
        binding.contentList.setEmptyText(getString(R.string.answer_service_record_empty))
        binding.contentList.setOnLoadPage { load(it) }
        binding.contentList.statusView.showDefaultLoading()
        load(1)
    }

    private fun load(page: Int) {
        binding.contentList.page = page
        TeacherApi.getServiceRecords(this, "CreateServiceRecordActivity", userId, page)
            .ioMain()
            .autoDispose(this)
            .subscribe({ model ->
                if (model.success() && model.data != null) {
                    binding.contentList.setData(model.data!!.list)
                } else {
                    binding.contentList.showLoadError()
                }
            }, { binding.contentList.showLoadError() })
    }
}
