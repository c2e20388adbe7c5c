/*
 * Bottom popup that recommends one ServiceModel.Ordinary and, on confirmation, passes its
 * high_service_id to the caller's callback. show() builds it through XPopup. onCreate logs a view
 * event, wires the two buttons, and then fills the title, detail, price and a one-line stats text
 * from the model's fields. The stats line shows the order count, evaluation count and good-rate
 * percentage in the accent color, joined by localized labels.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import android.app.Activity
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceModel
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView

/**
 *  推荐平台服务弹窗
 */
class RecommendOrderServiceDialog constructor(
    val context: Activity,
    val service: ServiceModel.Ordinary, val callback : (String)->(Unit)
) : BottomPopupView(context) {

    companion object {
        fun show(context: Activity,service: ServiceModel.Ordinary,callback: (String)->(Unit)) {
            XPopup.Builder(context)
                .asCustom(RecommendOrderServiceDialog(context,service,callback)).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        trackEvent("workbench_consulting_process_recommend_confirm", "工作台-咨询室-私聊转化流程-推荐服务弹窗-推荐")
        // Declining only closes the popup, so the callback is never invoked on this path.
        findViewById<BLTextView>(R.id.noTv).setOnClickHandler {
            dismiss()
        }
        findViewById<BLTextView>(R.id.yesTv).setOnClickHandler {
            // The popup is dismissed first, then the callback receives the service id string.
            dismiss()
            callback.invoke(service.high_service_id)
        }

        // For example, order_number "12", evaluate_number "5" and evaluate_goods_rate "98" give
        // "12", the order label, two spaces, "5", the evaluation label, two spaces, "98%" and the
        // rate label. Only the three numbers are colored.
        val spanBuilder = SpanStringBuilder()
        val accentColor = ContextCompat.getColor(context, R.color.base_teacher_color_accent)
        spanBuilder.appendSpan(service.order_number,ForegroundColorSpan(accentColor))
        spanBuilder.append(context.getString(R.string.answer_ask_order_count))
        spanBuilder.append("  ")
        spanBuilder.appendSpan(service.evaluate_number,ForegroundColorSpan(accentColor))
        spanBuilder.append(context.getString(R.string.answer_ask_order_eva))
        spanBuilder.append("  ")
        spanBuilder.appendSpan(service.evaluate_goods_rate+"%",ForegroundColorSpan(accentColor))
        spanBuilder.append(context.getString(R.string.answer_ask_feed_rate))
        findViewById<TextView>(R.id.numTv).text = spanBuilder
        findViewById<TextView>(R.id.titleTv).text = service.name
        findViewById<TextView>(R.id.contentTv).text = service.detail
        // Every ".00" is removed, so "99.00" shows "￥99" while "99.50" stays "￥99.50".
        findViewById<TextView>(R.id.priceTv).text = "￥" + service.price.replace(".00","")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.answer_chat_recommend_order_service_dialog
    }
}
