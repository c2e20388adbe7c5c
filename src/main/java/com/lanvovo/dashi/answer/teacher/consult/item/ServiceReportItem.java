/*
 * Binds a service report card. It loads the sender's avatar and, when the see button is tapped,
 * opens the report's link through the home service reached by its router path.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.talvavan.service.home.HomeService;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 服务聊天报告
 */
public class ServiceReportItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, RViewHolder> {

    private final Activity activity;

    public ServiceReportItem(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        RCImageView teacherAvatar = (RCImageView) holder.findViewById2(R.id.avatar);
        // Image loading uses the holder's context, cast to an Activity, rather than the activity
        // field.
        getImageLoader().loadImage((Activity) holder.getContext2(), item.getFromUser().getAvatar(), teacherAvatar, -1);
        TextView tvSee = (TextView) holder.findViewById2(R.id.tv_see);
        tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at tap time. The service is looked up on every tap, but an
                // empty or null link opens nothing.
                String link = item.getServiceReportMsg().getLink();
                HomeService homeService = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                if (!TextUtils.isEmpty(link)) {
                    homeService.openLink(link);
                }
            }
        });
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.answer_teacher_ask_consult_report_item, parent, false);
        return new RViewHolder(view);
    }
}
