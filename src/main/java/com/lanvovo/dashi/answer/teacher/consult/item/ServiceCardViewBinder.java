package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.websocket.model.response.msg.AutomaticResponseMsg;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

/**
 * Binds one service entry of an automatic response, not a whole chat message, so there is no
 * sender avatar here.
 */
public class ServiceCardViewBinder extends ConsultMsgViewBinder<AutomaticResponseMsg.ServiceBean, RViewHolder> {

    /**
     * The home service is looked up through the router once per binder and reused for every row.
     */
    private HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");

    public ServiceCardViewBinder(ConsultActionListener listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull AutomaticResponseMsg.ServiceBean service) {
        holder.setText(R.id.server_title, service.getTitle());
        holder.setText(R.id.server_text, service.getIntro());

    ServerCardHelper.showTags(
            holder.getContext(),
            (TagFlowLayout) holder.getView(R.id.server_tag),
            service.getTags());


    // The stats helper takes an IMServerCardModel, so the entry's evaluation count, good rate and
    // order count are copied into a fresh model on every bind.
    IMServerCardModel model = new IMServerCardModel();
    model.setCommentCount(service.getEvaluateNumber());
    model.setFeedbackRate(service.getEvaluateGoodsRate());
    model.setOrderCout(service.getOrderNumber());
    ServerCardHelper.showOrderStats(
            holder.getContext(),
            (TextView) holder.getView(R.id.server_extra),
            model
    );
        // Tapping the card opens the entry's detail URL through the home service.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                homeService.openUrl(service.getDetailUrl());
            }
        });
        // The pay amount is shown through NumberFormatUtils.formatFloat rather than as the raw
        // value.
        TextView priceText = (TextView) holder.getView(R.id.tv_service_price);
        priceText.setText(NumberFormatUtils.formatFloat(service.getPayAmount()));
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.answer_chat_recommend_server_list_item, parent, false));
    }
}
