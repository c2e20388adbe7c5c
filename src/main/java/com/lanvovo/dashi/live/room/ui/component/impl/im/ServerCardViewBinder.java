package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import listener.ClickListener;

/**
 * A service the host recommends (server card) under the host's header: name, introduction, price (the original price struck
 * through when it differs) and the buy button.
 */
public class ServerCardViewBinder extends BaseViewBinder<IMServerCardModel, ServerCardViewBinder.ViewHolder> {

    private ItemClickListener listener;

    public ServerCardViewBinder(Activity activity, ViewBinderCallback callback, ItemClickListener listener) {
        super(activity, callback);
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IMServerCardModel model) {
        super.onBindViewHolder(holder, model);
        holder.titleView.setText(model.getName());
        holder.textView.setText(model.getIntro());
        String price = TextUtils.isEmpty(model.getFinalPrice()) ? model.getPrice() : model.getFinalPrice();
        holder.priceView.setText(price);
        boolean discounted = !TextUtils.isEmpty(model.getPrice()) && !model.getPrice().equals(price);
        holder.originPriceView.setVisibility(discounted ? View.VISIBLE : View.GONE);
        holder.originPriceView.setText(model.getPrice());
        holder.originPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.buyView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (null != listener) {
                    listener.onCardClick(holder.getAdapterPosition(), model);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewGroup card = (ViewGroup) inflater.inflate(R.layout.live_room_im_item_server_card, parent, false);
        inflater.inflate(R.layout.live_room_im_item_server_content, card, true);
        return new ViewHolder(card);
    }

    public interface ItemClickListener {
        void onCardClick(int position, IMServerCardModel item);
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView titleView;

        TextView textView;

        TextView priceView;

        TextView originPriceView;

        TextView buyView;

        ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.server_title);
            textView = itemView.findViewById(R.id.server_text);
            priceView = itemView.findViewById(R.id.server_price);
            originPriceView = itemView.findViewById(R.id.server_price_origin);
            buyView = itemView.findViewById(R.id.server_buy);
        }
    }
}
