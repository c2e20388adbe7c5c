/*
 * Binds the chat row that asks the teacher to fill in a consult report. Its only behaviour is a
 * click on the fill button: it reads the report tip from the message and opens the report screen
 * through the order service reached by its router path.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.ServiceReportTipsMsg;
import com.talvavan.service.order.OrderService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 填写报告
 */
public class FillConsultReportItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, RViewHolder> {

    private final Activity activity;

    public FillConsultReportItem(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        TextView tvFill = (TextView) holder.findViewById2(R.id.tv_fill);
        tvFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceReportTipsMsg data = item.getServiceReportTipsMsg();
                // The tip is read when the user clicks, not when the row is bound. An empty
                // consultance id makes the click do nothing.
                if (TextUtils.isEmpty(data.getConsultanceId())) {
                    return;
                }
                // The order service is looked up on every click and is given the activity to open
                // the report screen from.
                OrderService service = (OrderService) TeacherRouter.navigate("/teacher_orders/main");
                service.openConsultReport(activity, data.getConsultanceId());
            }
        });
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.answer_teacher_ask_fill_consult_report_item, parent, false);
        // A plain RViewHolder is enough because the fill button is looked up by id on each bind.
        return new RViewHolder(view);
    }
}
