/*
 * Binds PayWayModel payment-method entries into list rows. Each row shows the method's icon, name,
 * description and selected state. A click marks that model as selected and hands it to the
 * ValueListener given to the constructor. ViewHolder looks up its views once and reuses them on
 * every bind, and the icon is loaded through ImageLoader2 with the stored activity.
 */
package com.lanvovo.dashi.pay.internal.call.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.pay.internal.PayWayModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import app.callback.ValueListener;

import app.ui.RouterItemBinder;

import mmc.image.ImageLoader2;

import oms.mmc.util.ThrottledClickListener;

public class PayWayViewBinder extends RouterItemBinder<PayWayModel, PayWayViewBinder.ViewHolder> {

    /**
     * Receives the model on the click path, after its selected flag has been set; binding never
     * calls it.
     */
    private ValueListener<PayWayModel> clickListener;
    /**
     * Context passed to ImageLoader2 for each icon request; the binder keeps it for its whole
     * lifetime.
     */
    private FragmentActivity activity;

    /**
     * 构造函数
     *
     * @param clickListener 点击监听
     */
    public PayWayViewBinder(FragmentActivity activity, ValueListener<PayWayModel> clickListener) {
        this.clickListener = clickListener;
        this.activity = activity;
    }

    /**
     * Create view holder
     *
     * @param inflater Layout inflater
     * @param parent   Parent ViewGroup
     * @return ViewHolder
     */
    @NonNull
    @Override
    protected PayWayViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.pay_call_recharge_way_item, parent, false);
        return new PayWayViewBinder.ViewHolder(itemView);
    }

    /**
     * Bind data to view holder
     *
     * @param viewHolder View holder
     * @param model      Model
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final PayWayModel model) {
        // The selected state is set again on every bind, so a recycled row doesn't keep the state
        // of the row it showed before.
        viewHolder.selectView.setSelected(model.isSelected());
        viewHolder.nameView.setText(model.getName());
        viewHolder.tipView.setText(model.getDescription());
        ImageLoader2.getInstance().loadUrlImage(activity, model.getIconUrl(), viewHolder.iconView, 0);
        viewHolder.itemView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only this model gets flagged, and nothing here clears the flag on other models.
                // Keeping a single selection is therefore up to the listener, and the rows have to
                // be rebound for the new flag to show.
                model.setSelected(true);
                clickListener.onValue(model);
            }
        });
    }

    /**
     * Used to show items.
     */
    public static class ViewHolder extends RViewHolder {

        private TextView wayView;
        private ImageView iconView;
        private TextView nameView;
        private TextView tipView;
        private TextView selectView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wayView = (TextView) findView(R.id.pay_way);
            iconView = (ImageView) findView(R.id.iv_pay_way_icon);
            nameView = (TextView) findView(R.id.tv_pay_way_name);
            tipView = (TextView) findView(R.id.tv_pay_way_tip);
            selectView = (TextView) findView(R.id.tv_select);
        }

    }
}
