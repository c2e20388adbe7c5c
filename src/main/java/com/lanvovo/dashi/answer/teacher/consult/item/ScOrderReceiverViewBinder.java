/*
 * Renders a received order card with the sender's avatar, a title and a text, using a plain
 * RViewHolder that finds views by id on each bind. A tap on the text reports a statistic. If the
 * message has no URL, the tap opens the sender's user-detail fragment inside the host fragment;
 * otherwise it passes the URL to the home service to open. Sender layouts reuse this binding
 * through subclassing.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.ScOrderMsg;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.user.UserService;
import com.talvavan.teacherbase.core.BaseLingJiFragment;
import com.talvavan.teacherbase.router.TeacherRouter;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 天师订单
 */
public class ScOrderReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, RViewHolder> {


    /**
     * Host fragment: supplies the Activity for image loads and starts the user-detail fragment on
     * tap.
     */
    private BaseLingJiFragment fragment;

    public ScOrderReceiverViewBinder(BaseLingJiFragment fragment, ConsultActionListener listener) {
        super(listener);
        this.fragment = fragment;

    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.answer_teacher_chat_sc_order_receiver_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        ImageView avatarView = holder.findViewById(R.id.avatar);
        // The Activity is read from the fragment at each bind. The item must carry a sender.
        getImageLoader().loadImage(fragment.getActivity(), item.getFromUser().getAvatar(),
                avatarView, -1);
        bindAvatarClick(avatarView, item);
        final ScOrderMsg scOrderMsg = item.getScOrderMsg();
        // Without order data, the title and text views keep their previous contents and no tap
        // listener is set.
        if (scOrderMsg != null) {
            holder.setText(R.id.titleTv, scOrderMsg.getTitle());
            holder.setText(R.id.contentTv, scOrderMsg.getText());
            holder.findViewById(R.id.contentTv).setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    StatisticsReporter.reportDefaultEvent("workbench_consulting_order_card", "工作台-咨询室-用户下单卡片");
                    // A null or empty URL leads to the user-detail page for getFromUid(). Any
                    // other URL is opened through the home service. Both services are obtained by
                    // router path at tap time.
                    if (TextUtils.isEmpty(scOrderMsg.getUrl())) {
                        UserService service = (UserService) TeacherRouter.navigate("/teacher_users/main");
                        fragment.start(service.getUserDetailFragment(scOrderMsg.getFromUid()));
                    } else {
                        HomeService service = (HomeService) TeacherRouter.navigate("/teacher_homes/main");
                        service.openUrl(scOrderMsg.getUrl());
                    }
                }
            });
        }
    }

}
