/*
 * Binds service messages to list rows, showing an unread dot, the creation time, the label as
 * content and the title formatted through a string resource. Every tap on a row, read or not, goes
 * to the listener with the holder's current adapter position. Read-state changes are left to that
 * listener, which redraws the row.
 */
package com.lanvovo.dashi.message.service.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.message.ItemChangeListener;
import com.lanvovo.dashi.message.R;
import com.lanvovo.dashi.message.service.model.ServerMessageModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * <p>
 * Title: ServerMessageViewBinder
 * </p>
 * <p>
 * Description: 服务消息适配器
 * </p>
 */
public class ServerMessageViewBinder extends RouterItemBinder<ServerMessageModel, ServerMessageViewBinder.ServerViewHolder> {

    private ItemChangeListener<ServerMessageModel> listener;

    public ServerMessageViewBinder(ItemChangeListener<ServerMessageModel> listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ServerViewHolder holder, @NonNull ServerMessageModel model) {
        // Set in both cases because holders are recycled across messages.
        holder.unreadDot.setVisibility(model.isRead() ? View.GONE : View.VISIBLE);
        holder.dateView.setText(model.getCreatedTime());
        holder.contentView.setText(model.getLabel());

        // The title is inserted into the message_server_msg_type_desc format string before
        // display.
        String typeDesc = holder.formatString(R.string.message_server_msg_type_desc, model.getTitle());
        holder.typeView.setText(typeDesc);

        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // The position is read at tap time, so it follows moves made since binding.
                listener.onItemChanged(holder.getAdapterPosition(), model);
            }
        });
    }

    @NonNull
    @Override
    protected ServerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.message_service_server_item, parent, false);
        return new ServerViewHolder(view);
    }

    static class ServerViewHolder extends RViewHolder {

        private View unreadDot;
        private TextView dateView;
        private TextView contentView;
        private TextView typeView;

        ServerViewHolder(@NonNull View itemView) {
            // The base holder takes its context from the item view.
            super(itemView.getContext(), itemView);
            unreadDot = findView(R.id.unread_dot);
            dateView = (TextView) findView(R.id.type_date);
            contentView = (TextView) findView(R.id.type_content);
            typeView = (TextView) findView(R.id.type_type);
        }
    }
}
