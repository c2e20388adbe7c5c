/*
 * Supplies rows for room question models from the live_room_question_item layout; binding reads
 * none of the model's fields and only calls the holder's onBind hook.
 */
package com.lanvovo.dashi.live.room.item;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.RoomQuestionModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

public class RoomQuestionViewBinder extends BaseItemViewBinder<RoomQuestionModel, RoomQuestionViewBinder.ViewHolder> {
    private Activity activity;

    /**
     * The activity passed in is kept on the binder for the lifetime of the binder.
     */
    public RoomQuestionViewBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull RoomQuestionViewBinder.ViewHolder viewHolder, @NonNull RoomQuestionModel roomQuestionModel) {
        // The model is not passed on, so what the row shows comes from the inflated layout.
        viewHolder.onBind();
    }

    @NonNull
    @Override
    protected RoomQuestionViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The row is inflated with attachToRoot false, so the list attaches it to the parent
        // itself.
        return new RoomQuestionViewBinder.ViewHolder(layoutInflater.getContext(), layoutInflater.inflate(R.layout.live_room_question_item, viewGroup, false));
    }

    protected static class ViewHolder extends RViewHolder {
        public ViewHolder(@NonNull Context context, @NonNull View view) {
            super(context, view);
        }

        void onBind() {
        }
    }
}
