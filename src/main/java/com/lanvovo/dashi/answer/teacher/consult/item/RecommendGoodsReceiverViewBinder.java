/*
 * Renders a received single-product recommendation card. It shows the sender's avatar, the product
 * picture, title, category tag, remaining quantity and like count, and up to three avatars of
 * users who liked the product. A tap on either the root card or the official layout sends the
 * product's detail URL to onGoodsDetailClick. The ViewHolder finds every child view once, and
 * onBindViewHolder refills all of them for each MsgItem because views are recycled.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendGoodsMsg;
import com.talvavan.teacherbase.view.list.RViewHolder;

import java.util.List;

/**
 * 推荐单个商品消息
 */
public class RecommendGoodsReceiverViewBinder extends ConsultMsgViewBinder<MsgListModel.MsgItem, RecommendGoodsReceiverViewBinder.ViewHolder> {

    /**
     * Context used for image loads and for resolving the format strings.
     */
    private final Activity activity;

    public RecommendGoodsReceiverViewBinder(Activity activity, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        return new ViewHolder(inflater.inflate(R.layout.answer_chat_recommend_goods_msg_receiver_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MsgListModel.MsgItem item) {
        RoomUserModel fromUser = item.getFromUser();
        // The item must carry a sender here, because its avatar URL is read directly.
        getImageLoader().loadImage(activity, fromUser.getAvatar(), holder.avatarView, -1);


        // The goods object must be non-null, because the click handler, the picture and every text
        // below read from it.
        final RecommendGoodsMsg goods = item.getGoods();
        // A single listener serves both tap targets so that they behave the same way. The detail
        // URL is read from the captured goods object at tap time.
        ClickListener onViewClickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ConsultActionListener listener = getListener();
                if (listener != null) {
                    listener.onGoodsDetailClick(goods.getDetailUrl());
                }
            }
        };
        holder.rootLayout.setOnClickListener(onViewClickListener);
        holder.officialLayout.setOnClickListener(onViewClickListener);
        getImageLoader().loadImage(activity, goods.getImageUrl(), holder.picView, -1);
        holder.titleView.setText(goods.getTitle());
        holder.tagView.setText(goods.getCategoryName());
        // Quantity and like count are inserted through string resources, so their wording and
        // placement are defined in the resource files.
        holder.leftCountView.setText(activity.getString(R.string.answer_ask_chat_recommend_goods_msg_leftcount, goods.getQuantity()));
        holder.likeUserCountView.setText(activity.getString(R.string.answer_ask_chat_recommend_goods_msg_like_user_count, goods.getLikeNum()));


        List<RecommendGoodsMsg.LikeUser> likeUser = goods.getLikeUser();
        // All three like-avatar views are hidden first, so a recycled view never shows avatars
        // left over from an earlier item.
        try {
            holder.likeUserView1.setVisibility(View.GONE);
            holder.likeUserView2.setVisibility(View.GONE);
            holder.likeUserView3.setVisibility(View.GONE);


            // Views are shown in order and the process stops at the first missing entry. A get
            // past the end of the list throws, the catch ends the block, and the remaining views
            // stay hidden. For example, two likers shows views 1 and 2 only, and a null list
            // leaves all three hidden.
            String firstUserAvatar = likeUser.get(0).getAvatar();
            holder.likeUserView1.setVisibility(View.VISIBLE);
            getImageLoader().loadImage(activity, firstUserAvatar, holder.likeUserView1, -1);

            String secondUserAvatar = likeUser.get(1).getAvatar();
            holder.likeUserView2.setVisibility(View.VISIBLE);
            getImageLoader().loadImage(activity, secondUserAvatar, holder.likeUserView2, -1);

            String thirdUserAvatar = likeUser.get(2).getAvatar();
            holder.likeUserView3.setVisibility(View.VISIBLE);
            getImageLoader().loadImage(activity, thirdUserAvatar, holder.likeUserView3, -1);
        } catch (Exception e) {

        }


    }


    /**
     * Finds each child view once per inflated layout, so binding reuses the references.
     */
    public class ViewHolder extends RViewHolder {
        View rootLayout;

        LinearLayout officialLayout;

        ImageView avatarView;

        ImageView picView;
        TextView titleView;
        TextView tagView;
        TextView leftCountView;

        ImageView likeUserView1, likeUserView2, likeUserView3;
        TextView likeUserCountView;

        LinearLayout likeUserLayout;


        public ViewHolder(View v) {
            super(v);
            rootLayout = findViewById(R.id.chat_recommend_goods_layout_root);
            officialLayout = findViewById(R.id.offical_layout);
            avatarView = findViewById(R.id.avatar);

            picView = findViewById(R.id.pic);
            titleView = findViewById(R.id.goods_title);
            tagView = findViewById(R.id.tag);
            leftCountView = findViewById(R.id.left_count);


            likeUserView1 = findViewById(R.id.like_user1);
            likeUserView2 = findViewById(R.id.like_user2);
            likeUserView3 = findViewById(R.id.like_user3);
            likeUserCountView = findViewById(R.id.like_user_count);
            likeUserLayout = findViewById(R.id.like_user_layout);


        }
    }
}
