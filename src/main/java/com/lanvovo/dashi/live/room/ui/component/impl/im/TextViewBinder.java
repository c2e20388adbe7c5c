package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMTextModel;

/**
 * Chat text row: the shared sender header plus the text.
 */
public class TextViewBinder extends BaseViewBinder<IMTextModel, TextViewBinder.ViewHolder> {

    public TextViewBinder(Activity activity, ViewBinderCallback callback) {
        super(activity, callback);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMTextModel item) {
        super.onBindViewHolder(holder, item);
        holder.contentView.setText(item.getText());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_text, parent, false));
    }

    public static class ViewHolder extends BaseViewBinder.ViewHolder {

        TextView contentView;

        ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.user_content);
        }
    }
}
