package com.talvavan.work.main.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consult.ConsultApi
import com.talvavan.service.answer.AnswerService
import com.talvavan.teacherbase.core.BaseLingJiActivity
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.checkResponseWithToast
import com.talvavan.teacherbase.ext.io
import com.talvavan.teacherbase.ext.loadAvatar
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.showToastGlobal
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.work.R
import com.talvavan.work.main.item.TarotCardAdapter
import com.talvavan.work.main.model.AiQuestionDetailModel
import com.talvavan.work.main.viewmodel.WorkViewModel

/**
 * 智能订单详情（extra "ext_data" 为提问 id）：问题、抽到的塔罗牌和系统拟好的解答；接单后进入回答页。
 */
class AiQuestionActivity : BaseLingJiActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(WorkViewModel::class.java)
    }
    private val cards = ArrayList<Any>()
    private val cardAdapter = RAdapter(cards)
    private var askId = ""

    override fun getLayoutId(): Int = R.layout.work_ai_question_activity

    override fun onBindView(view: View?) {
        askId = intent.getStringExtra("ext_data").orEmpty()
        findViewById<TopBar>(R.id.top_bar).run {
            setTitle("智能订单")
            addLeftBackImageButton().setClickAction { finish() }
        }
        cardAdapter.register(AiQuestionDetailModel.Ask.Tarot::class.java, TarotCardAdapter())
        findViewById<RecyclerView>(R.id.work_ai_cards).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = cardAdapter
        }
        findViewById<View>(R.id.work_ai_take).setClickAction { take() }
        load()
    }

    private fun load() {
        ConsultApi.getAiQuestionDetail(this, TAG, askId)
            .io()
            .bindLifecycle(this)
            .subscribe({ model ->
                if (checkResponseWithToast(model)) {
                    model.data?.let { show(it) }
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    private fun show(detail: AiQuestionDetailModel) {
        findViewById<ImageView>(R.id.work_ai_avatar).loadAvatar(detail.user.avatar)
        findViewById<TextView>(R.id.work_ai_name).text = detail.user.nickname
        findViewById<TextView>(R.id.work_ai_question).text = detail.ask.info
        findViewById<TextView>(R.id.work_ai_answer).text = detail.answer
        cards.clear()
        cards.addAll(detail.ask.tarot)
        cardAdapter.notifyDataSetChanged()
    }

    /** Takes the question; the teacher then answers it on its detail page. */
    private fun take() {
        trackEvent("workbench_priority_intelligent_order_take", "工作台-闪测问答-智能订单-接单")
        viewModel.cancelAsk(askId)
            .io()
            .bindLifecycle(this)
            .subscribe({
                if (checkResponseWithToast(it)) {
                    (TeacherRouter.navigate("/teacher_answers/main") as AnswerService?)?.openAudioPlayer(askId)
                    finish()
                }
            }, { showToastGlobal(it.message ?: "") })
    }

    companion object {
        private val TAG = AiQuestionActivity::class.java.name
    }
}
