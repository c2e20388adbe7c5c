/*
 * Binds a received recommended-service chat message. It reads the RecommendServerMsg from the list
 * item, loads the sender's avatar, shows the optional tip, the title and the trimmed intro, and
 * hands tags, discount and price to the static helpers of RecommendServerBinder. The buy button
 * opens no purchase and only shows a toast. The holder finds its child views once in its
 * constructor, so each bind only sets values on them.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.page.RecommendServerBinder;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;
import com.talvavan.teacherbase.view.list.RViewHolder;

import listener.ClickListener;

public class RecommendServerReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, RecommendServerReceiverViewBinder.RecommendServerViewHolder> {

    /**
     * Kept as the context for avatar loading and returned by getActivity.
     */
    private FragmentActivity activity;

    public RecommendServerReceiverViewBinder(FragmentActivity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommendServerViewHolder holder,
                            @NonNull MsgListModel.MsgItem item) {
        // Every field below is read from this payload without a null check, so this binder expects
        // items that carry a service.
        final RecommendServerMsg service = item.getService();

        // 头像
        getImageLoader().loadImage(activity, item.getFromUser().getAvatar(), holder.avatar, -1);
        // 点击头像跳转
        bindAvatarClick(holder.avatar, item);

        // Both branches set the visibility because holders are reused. A row that hid its tip must
        // show it again for the next item, and GONE rather than INVISIBLE frees the space.
        if (!TextUtils.isEmpty(service.getTip())) {
            holder.topTip.setVisibility(View.VISIBLE);
            holder.topTip.setText(service.getTip());
        } else {
            holder.topTip.setVisibility(View.GONE);
        }

        // 商品标题
        holder.serverTitle.setText(service.getName());

        // 商品描述
        String text = service.getIntro();
        // Only a non-empty intro is trimmed, which also keeps a null intro from throwing. For
        // example, "  text \n" becomes "text", while null or "" is passed to setText as it is.
        if (!TextUtils.isEmpty(text)) {
            text = text.trim();
        }
        holder.serverText.setText(text);

        // 标签
        RecommendServerBinder.bindTags(holder.getContext2(), holder.tagLayout, service);
        // 优惠
        RecommendServerBinder.bindDiscount(holder.getContext2(), service, holder.serverDiscount);
        // 售价 + 原价
        RecommendServerBinder.bindPrice(holder.getContext2(), false, service, holder.serverPrice,
                holder.serverPriceOrigin);

        // A new listener is set on every bind, so a recycled holder never keeps the previous
        // item's handler. A tap only shows the can-not-buy string as a toast.
        holder.serverBuy.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ToastUtil.show(holder.getContext2(), R.string.answer_teacher_chat_can_not_buy_order);
            }
        });
    }

    /**
     * Returns the activity given to the constructor, the same one the avatar is loaded with.
     */
    public FragmentActivity getActivity() {
        return activity;
    }

    @NonNull
    @Override
    protected RecommendServerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RecommendServerViewHolder(inflater.inflate(R.layout.answer_chat_recommend_server_msg_receiver_item, parent, false));
    }

    /**
     * Looks up its views once when the holder is created, and onBindViewHolder only writes into
     * these fields.
     */
    static class RecommendServerViewHolder extends RViewHolder {

        private final ImageView avatar;
        private TextView topTip;
        private TextView tipView;
        private TextView serverTitle;
        private TextView serverText;
        private TextView serverDiscount;
        private TextView serverPriceOrigin;
        private TextView serverPrice;

        private TagFlowLayout tagLayout;
        private TextView serverExtra;
        private TextView serverBuy;

        public RecommendServerViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) findViewById2(R.id.avatar);
            topTip = (TextView) findViewById2(R.id.top_tip);
            serverTitle = (TextView) findViewById2(R.id.server_title);
            serverText = (TextView) findViewById2(R.id.server_text);
            serverDiscount = (TextView) findViewById2(R.id.server_discount);
            serverPriceOrigin = (TextView) findViewById2(R.id.server_price_origin);
            serverPrice = (TextView) findViewById2(R.id.server_price);
            tagLayout = (TagFlowLayout) findViewById2(R.id.tag_layout);

            serverExtra = (TextView) findViewById2(R.id.server_extra);
            serverBuy = (TextView) findViewById2(R.id.server_buy);
        }
    }
}
