package com.lanvovo.dashi.fm.program.page.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.fm.R;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.teacherbase.model.BaseEmptyModel;

import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * The row shown when a list is empty: its text; a tap asks the listener to load again.
 */
public class EmptyViewBinder extends RouterItemBinder<BaseEmptyModel, RViewHolder> {

    public interface Listener {
        void refresh();
    }

    private final Listener listener;
    private final String text;

    public EmptyViewBinder(Listener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull BaseEmptyModel item) {
        TextView textView = holder.findView(R.id.empty_text);
        textView.setText(text);
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.refresh();
                }
            }
        });
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.fm_program_empty_item, parent, false));
    }
}
