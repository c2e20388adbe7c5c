/*
 * Turns a QuestionDetailModel response into the item list for an order detail screen, on top of
 * QuestionDetailFragment. buildItems chooses one of two builders by ask type. Both builders first
 * hand the detail to setQuestionDetail, then add an order info section, an evaluation section when
 * there is one, and a question section. The fortune book builder adds an AskInfo card plus the
 * ask's fortuneBook entries. The other builder adds the ask, its audio answer or a pending reply
 * record, and then each follow-up press with its own audio or pending record.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.os.Bundle
import answer.model.OrderEvaluateModel
import answer.model.OrderInfoModel
import answer.model.ReplyRecordInfo
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.detail.enums.ReplyRecordStatus
import com.lanvovo.dashi.answer.teacher.detail.item.OrderEvaluateViewBinder
import com.lanvovo.dashi.answer.teacher.detail.item.OrderInfoViewBinder
import com.lanvovo.dashi.answer.teacher.detail.model.QuestionDetailModel
import com.lanvovo.dashi.answer.teacher.enums.QuestionInfoEnum
import com.talvavan.service.answer.QuestionTypeEnum
import com.talvavan.service.order.AskInfo
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.view.TopBar
import com.talvavan.teacherbase.view.list.RAdapter
import com.talvavan.teacherbase.view.list.question.AnswerAudioItem
import com.talvavan.teacherbase.view.list.title.TitleModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 订单详情页
 */
class OrderDetailFragment : QuestionDetailFragment() {

    companion object {

        /**
         * The bundle becomes the fragment's arguments as given, so a null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 构建解卦的Items
     */
    fun buildFortuneBookItems(model: HttpModel<QuestionDetailModel>?): MutableList<Any> {
        val items = mutableListOf<Any>()
        model?.data?.let { data ->
            setQuestionDetail(data)
            // Maps the ask type code to a display label; any code outside the three listed gives
            // an empty label, and the order info row is still added.
            val type = when (data.ask.askType) {
                QuestionTypeEnum.NORMAL.code -> getString(R.string.answer_teacher_ask_mine_question)
                QuestionTypeEnum.FLASH_TEST.code -> getString(R.string.answer_ask_teacher_mine_fortunetelling)
                QuestionTypeEnum.FORTUNE_BOOK.code -> getString(R.string.answer_ask_teacher_mine_fortune_book)
                else -> ""
            }
            items.add(TitleModel(getString(R.string.answer_order_info)))
            // Builds the order info row from the ask's money, time, discount, split and evaluation
            // fields, in the order the constructor takes them.
            items.add(OrderInfoModel(type, data.ask.askTimestamp, data.ask.askMoney,
                    data.ask.payTime, data.ask.askMoney, data.ask.discountAmount, data.ask.closingAmount, data.ask.proportion,
                    data.ask.dividedAmount, data.ask.isEvaluate))
            // The evaluation title and model are added as a pair, and only when askEvaluate is
            // non-empty, so no empty evaluation header appears.
            if (data.askEvaluate.isNotEmpty()) {
                items.add(TitleModel(getString(R.string.base_evaluate)))
                items.add(OrderEvaluateModel(data.askEvaluate))
            }

        }

        // The question section follows the order section whenever ask is non-null. Its entries
        // come in this order: a title, an AskInfo built with the ORDER info code, then every
        // fortuneBook entry.
        model?.data?.ask?.let { ask ->
            items.add(TitleModel(getString(R.string.answer_question_detail)))
            items.add(AskInfo(ask.user.id, ask.user.avatar, ask.user.nickname, ask.ask, ask.imageInfo.toList(),
                    ask.askMoney, ask.askTimestamp, ask.messInfo?.transToMessInfoStr(),
                    QuestionInfoEnum.ORDER.code, ask.user.askLevelImg))
            items.addAll(ask.fortuneBook)
        }
        return items
    }

    fun buildOrderItems(model: HttpModel<QuestionDetailModel>?): MutableList<Any> {
        val items = mutableListOf<Any>()
        model?.data?.let { data ->
            setQuestionDetail(data)
            val type = when (data.ask.askType) {
                QuestionTypeEnum.NORMAL.code -> getString(R.string.answer_teacher_ask_mine_question)
                QuestionTypeEnum.FLASH_TEST.code -> getString(R.string.answer_ask_teacher_mine_fortunetelling)
                QuestionTypeEnum.FORTUNE_BOOK.code -> getString(R.string.answer_ask_teacher_mine_fortune_book)
                else -> ""
            }
            items.add(TitleModel(getString(R.string.answer_order_info)))
            items.add(OrderInfoModel(type, data.ask.askTimestamp, data.ask.askMoney,
                    data.ask.payTime, data.ask.askMoney, data.ask.discountAmount, data.ask.closingAmount, data.ask.proportion,
                    data.ask.dividedAmount, data.ask.isEvaluate))
            if (data.askEvaluate.isNotEmpty()) {
                items.add(TitleModel(getString(R.string.base_evaluate)))
                items.add(OrderEvaluateModel(data.askEvaluate))
            }

        }

        model?.data?.ask?.let { ask ->
            items.add(TitleModel(getString(R.string.answer_question_detail)))
            items.add(ask)
            // A null answer adds nothing after the ask. An empty answer adds a pending reply
            // placeholder. A non-empty answer adds an audio item only when a teacher is present,
            // and the item is flagged when isRead is 0.
            ask.answer?.let { answer ->
                if (answer.isNotEmpty()) {
                    model.data?.ask?.teacher?.let {
                        items.add(AnswerAudioItem(it.avatar, answer, ask.mediaTime, ask.answerTimestamp,
                                ask.answerUid, model.data!!.ask.isRead == 0))
                    }
                } else {
                    // Placeholder reply record in PREPARE state, keyed by the ask id.
                    items.add(ReplyRecordInfo(0, ReplyRecordStatus.PREPARE, false, QuestionTypeEnum.NORMAL.code, ask.id, 100L))
                }
            }
        }
        // Numbers presses from 1: the press at index 0 gets pressIndex 1. apply changes the press
        // object itself, so the item added is that same object.
        model?.data?.askPress?.forEachIndexed { index, it ->
            val data = it.apply { pressIndex = index + 1 }
            items.add(data)
            if (data.mediaUrl.isNotEmpty()) {
                // Each press is followed by its audio item when mediaUrl is non-empty and a
                // teacher exists. Otherwise a PREPARE placeholder keyed by the press id as a
                // string follows it.
                model.data?.ask?.teacher?.let {
                    items.add(AnswerAudioItem(it.avatar, data.mediaUrl, data.mediaTime,
                            data.answerTimestamp, data.answerUid, model.data!!.ask.isRead == 0))
                }
            } else {
                items.add(ReplyRecordInfo(0, ReplyRecordStatus.PREPARE, false, QuestionTypeEnum.NORMAL.code, data.id.toString(), 100L))
            }
        }
        return items
    }

    override fun registerViewBinders(adapter: RAdapter) {
        // The base binders are registered first; these two let the adapter render the order info
        // and evaluation rows.
        super.registerViewBinders(adapter)
        adapter.register(OrderInfoModel::class.java, OrderInfoViewBinder())
        adapter.register(OrderEvaluateModel::class.java, OrderEvaluateViewBinder())
    }

    // Fortune book orders use their own layout, all other types share the order layout
    override fun buildItems(model: HttpModel<QuestionDetailModel>?): MutableList<Any> {
        // A null model or null data returns an empty list before either builder runs.
        return model?.data?.let {
            if (it.ask.askType == QuestionTypeEnum.FORTUNE_BOOK.code) {
                buildFortuneBookItems(model)
            } else {
                buildOrderItems(model)
            }
        } ?: mutableListOf()
    }

    override fun setupRefreshLayout(refreshLayout: SmartRefreshLayout) {
        super.setupRefreshLayout(refreshLayout)
        // Runs after the base setup, so load-more stays off whatever the base configured.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun setupTopBar(topBar: TopBar) {
        super.setupTopBar(topBar)
        // Set after super, so this title replaces any title the base sets.
        topBar.setTitle(R.string.base_detail)
    }

    override fun isTitleBarEnabled(): Boolean {
        return true
    }

}
