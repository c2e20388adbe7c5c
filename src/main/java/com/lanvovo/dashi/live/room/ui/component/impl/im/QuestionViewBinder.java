package com.lanvovo.dashi.live.room.ui.component.impl.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMEnterQuestionModel;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import listener.ClickListener;

/**
 * The question card offered on entering: its question, and the button that asks it (or starts the free consult when the
 * user has a free consult card).
 */
public class QuestionViewBinder extends BaseItemViewBinder<IMEnterQuestionModel, QuestionViewBinder.ViewHolder> {

    private Activity activity;

    private BaseViewBinder.ViewBinderCallback callback;

    private QuestionClickListener listener;

    public QuestionViewBinder(Activity activity, BaseViewBinder.ViewBinderCallback callback, QuestionClickListener listener) {
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final IMEnterQuestionModel item) {
        holder.questionView.setText(item.getContent());
        holder.confirmView.setText(item.isHasFreeConsultCard() ? R.string.live_room_im_consult_teacher : R.string.live_room_question_ask);
        holder.confirmView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    IMShopCartModel.QuestionModel question = new IMShopCartModel.QuestionModel();
                    question.setTitle(item.getContent());
                    listener.onQuestionClick(holder.getAdapterPosition(), question);
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.live_room_im_item_enter_question_item, parent, false));
    }

    public interface QuestionClickListener {
        void onQuestionClick(int position, IMShopCartModel.QuestionModel model);
    }

    public static class ViewHolder extends RViewHolder {

        TextView questionView;

        TextView confirmView;

        ViewHolder(View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.ques_text);
            confirmView = itemView.findViewById(R.id.ques_confirm);
        }
    }
}
