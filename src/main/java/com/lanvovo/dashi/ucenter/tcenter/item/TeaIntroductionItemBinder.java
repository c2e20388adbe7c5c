/*
 * Shows the teacher's introduction text in one list cell of the teacher centre page.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.tcenter.model.TeaIntroductionModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

/**
 * 老师个人中心–老师介绍列表 Item
 *
 */
public class TeaIntroductionItemBinder extends RouterItemBinder<TeaIntroductionModel, RViewHolder> {


    /**
     * Holds no state; every bind reads only the model passed in.
     */
    public TeaIntroductionItemBinder() {
    }

    @Override
    @NonNull
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                     @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_introduction_item, parent, false);
        return new RViewHolder(view);
    }

    /**
     * Only the text is set. Nothing else about the view changes, so a recycled holder just gets
     * the new introduction.
     */
    @Override
    protected void onBindViewHolder(@NonNull RViewHolder viewHolder, @NonNull final TeaIntroductionModel model) {
        //老师介绍
        viewHolder.setText(R.id.uc_tea_center_tea_introduction, model.getIntroduce());
    }

}
