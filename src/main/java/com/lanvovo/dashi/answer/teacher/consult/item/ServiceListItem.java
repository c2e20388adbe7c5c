/*
 * Binds one purchasable service row from a ServiceListModel: name, price label and duration.
 * Unlike the chat rows, it uses a plain BoundaryItemBinder and has no consult listener.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceListModel;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

/**
 * 可购买的服务列表
 */
public class ServiceListItem extends BoundaryItemBinder<ServiceListModel, RViewHolder> {
    @Override
    protected void onBindViewHolder(@androidx.annotation.NonNull RViewHolder holder, @androidx.annotation.NonNull ServiceListModel model) {
        holder.setText2(R.id.tv_name, model.getName());
        // The label is orderPrice(), then "￥", then getPrice(). For example, "A" and 99 give
        // "A￥99".
        holder.setText2(R.id.tv_money, model.orderPrice() + "￥" + model.getPrice());
        // overTime is shown as an hours-and-minutes duration formatted by TimeFormatUtils.
        holder.setText2(R.id.tv_time, TimeFormatUtils.formatDurationHm(model.getOverTime()));
    }

    @androidx.annotation.NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.answer_chat_service_item, parent, false));
    }
}
