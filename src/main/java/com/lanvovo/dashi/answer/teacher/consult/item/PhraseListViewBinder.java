/*
 * Binds quick-reply phrase rows. Each row shows the phrase text, plus an edit icon only for
 * phrases that are not system phrases. Row clicks and edit-icon clicks are reported to a
 * PhraseActionListener, which may be null.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.PhraseListModel;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

public class PhraseListViewBinder extends BoundaryItemBinder<PhraseListModel.PhraseItemModel, PhraseListViewBinder.ViewHolder> {

    /**
     * Callbacks for the two click kinds; each receives the phrase bound to the clicked row at the
     * time of the click.
     */
    public interface PhraseActionListener {
        void onPhraseClicked(PhraseListModel.PhraseItemModel phrase);

        void onPhraseEdit(PhraseListModel.PhraseItemModel phrase);
    }

    private LifecycleOwner lifecycleOwner;
    private PhraseActionListener listener;

    public PhraseListViewBinder(LifecycleOwner lifecycleOwner, PhraseActionListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.answer_teacher_chat_phrase_list_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PhraseListModel.PhraseItemModel model) {
        holder.textView.setText(model.getText());
        // Stored on every bind, so subscriptions made for an earlier phrase report the phrase the
        // recycled row shows now.
        holder.model = model;
        // Both click streams end when lifecycleOwner is destroyed, via RxLifecycle.bindToDestroy.
        // A pair is subscribed once per holder; the bound model is read at click time.
        if (!holder.clicksBound) {
            // Set before subscribing so rebinding the same holder adds no duplicate subscriptions,
            // which would fire the listener twice per click.
            holder.clicksBound = true;
            RxViewUtil.clicks(holder.editView)
                    .as(RxLifecycle.bindToDestroy(lifecycleOwner))
                    .subscribe(o -> {
                        // A null listener makes clicks do nothing.
                        if (listener != null) {
                            listener.onPhraseEdit(holder.model);
                        }
                    });
            RxViewUtil.clicks(holder.itemView)
                    .as(RxLifecycle.bindToDestroy(lifecycleOwner))
                    .subscribe(o -> {
                        if (listener != null) {
                            listener.onPhraseClicked(holder.model);
                        }
                    });
        }
        // Visibility is set in both branches on every bind because a recycled holder may carry the
        // other state.
        if (model.isSystem()) {
            holder.editView.setVisibility(View.GONE);
        } else {
            holder.editView.setVisibility(View.VISIBLE);
        }
    }

    protected static class ViewHolder extends RViewHolder {
        private final TextView textView;
        private final ImageView editView;
        private PhraseListModel.PhraseItemModel model;
        /**
         * False on a fresh holder and flipped to true on its first bind.
         */
        private boolean clicksBound;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) findViewById(R.id.answer_ask_phrase_item_text);
            editView = (ImageView) findViewById(R.id.answer_ask_phrase_edit_iv);
        }
    }
}
