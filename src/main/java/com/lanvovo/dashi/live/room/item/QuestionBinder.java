package com.lanvovo.dashi.live.room.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.live.databinding.LiveRoomServerItemQuestionBinding;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;

import app.callback.ValueListener;
import listener.ClickListener;

/**
 * A recommended question of the services dialog: its text, and the button (the question's own
 * label when it has one) that asks it for free.
 */
public class QuestionBinder extends BaseItemViewBinder<IMShopCartModel.QuestionModel, QuestionBinder.ViewHolder> {

    private final ValueListener<IMShopCartModel.QuestionModel> askListener;

    public QuestionBinder(ValueListener<IMShopCartModel.QuestionModel> askListener) {
        this.askListener = askListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(LiveRoomServerItemQuestionBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMShopCartModel.QuestionModel item) {
        holder.binding.questionText.setText(item.getTitle());
        if (!TextUtils.isEmpty(item.getButton())) {
            holder.binding.goAskText.setText(item.getButton());
        } else {
            holder.binding.goAskText.setText(holder.defaultAskText);
        }
        holder.binding.goAskText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                askListener.onValue(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LiveRoomServerItemQuestionBinding binding;
        final CharSequence defaultAskText;

        ViewHolder(LiveRoomServerItemQuestionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultAskText = binding.goAskText.getText();
        }
    }
}
