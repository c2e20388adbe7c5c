/*
 * Renders a room notice that a member entered, as one line of text in the shared tip layout.
 * onCreateViewHolder inflates that layout, and the holder looks up its text view once.
 * onBindViewHolder fills the view on every bind and turns the sender's nickname into a blue
 * clickable span. Clicking the span hands the sender's uid to the listener given at construction.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.association.R;
import com.lanvovo.dashi.livestream.model.IMEnterTipModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.TextSpanUtils;

import app.ui.RouterItemBinder;

import java.util.List;

public class EnterTipItemViewBinder extends RouterItemBinder<IMEnterTipModel, EnterTipItemViewBinder.EnterTipViewHolder> {
    /**
     * Supplied by the owning list; when it is null, nickname clicks do nothing.
     */
    private BaseViewBinder.MessageItemListener listener;

    public EnterTipItemViewBinder(BaseViewBinder.MessageItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull EnterTipViewHolder holder, @NonNull IMEnterTipModel item) {
        // The nickname is both a format argument of the tip string and the text to color, so the
        // span covers that name inside the formatted sentence.
        TextSpanUtils.setClickableColoredText(holder.getContext(), holder.tipContent,
                holder.getString(R.string.association_enter_tip, item.getSendUser().getNickname()),
                item.getSendUser().getNickname(),
                R.color.base_txt_color_blue,new TextSpanUtils.TextClickListener(){

                    @Override
                    public void onTextClick(String clickText) {
                        if(listener!=null) {
                            // The sender is read again at click time, and a null sender skips the
                            // callback.
                            if(item.getSendUser()!=null) {
                                listener.onNicknameClick(item.getSendUser().getUid());
                            }
                        }
                    }
                });
    }

    @Override
    @NonNull
    protected EnterTipViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.association_room_im_item_room_tip, parent, false);
        return new EnterTipViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull EnterTipViewHolder holder, @NonNull IMEnterTipModel item, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, item, payloads);
    }

    static class EnterTipViewHolder extends RViewHolder {
        private TextView tipContent;

        public EnterTipViewHolder(View itemView) {
            super(itemView);
            tipContent = itemView.findViewById(R.id.tip_content);
        }

    }
}
