/*
 * Extends the teacher server row for a set-meal item. The parent bind runs first and fills the
 * title, the expandable intro, the badges, tags and click handling; this binder then restyles the
 * card according to the SVIP flag in AppPrefs. It also fills a price-type label, the final ingot
 * price, the original price and an SVIP price. Those extra views are looked up by id on every
 * bind, because the inherited ViewHolder does not cache them.
 */
package com.lanvovo.dashi.consultservice.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;

public class SetMealViewBinder extends TeacherServerViewBinder {

    public SetMealViewBinder(ServerSelectListener serverSelectListener) {
        super(serverSelectListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMServerCardModel model) {
        // Must come first, because this override then overwrites state the parent set, such as the
        // select icon image and the expand text colors.
        super.onBindViewHolder(holder, model);

        holder.getContext();
        View rootContainer = holder.findView(R.id.root_container);
        Group svipGroup = (Group) holder.findView(R.id.svip_group);
        LinearLayout svipPriceViewLayout = (LinearLayout) holder.findView(R.id.ll_svip_price);
        TextView svipPriceView = (TextView) holder.findView(R.id.tv_svip_price);
        TextView originalPriceView = (TextView) holder.findView(R.id.tv_original_price);
        TextView ingotView = (TextView) holder.findView(R.id.tv_ingot);
        TextView priceTypeView = (TextView) holder.findView(R.id.tv_price_type);
        // Uses the same precedence as the badges: a discount label wins over a coupon label, and a
        // coupon counts only when its amount parses above zero.
        if (model.isDiscount()) {
            // 折扣
            priceTypeView.setVisibility(View.VISIBLE);
            priceTypeView.setText(holder.getString(R.string.consultservice_discount_type));
        } else if (model.getCoupon() != null && !TextUtils.isEmpty(model.getCoupon().getCouponAmount()) && Double.parseDouble(model.getCoupon().getCouponAmount()) > 0) {
            //优惠券：
            priceTypeView.setVisibility(View.VISIBLE);
            priceTypeView.setText(holder.getString(R.string.consultservice_coupon_type));
        } else {
            priceTypeView.setVisibility(View.GONE);
        }
        // Read from preferences on every bind, so a change in membership shows once rows are
        // rebound.
        boolean isSvip = AppPrefs.isOpenSvip();
        rootContainer.setBackgroundResource(isSvip ? R.drawable.tz_corners_svip_service_bg_xxx_small : R.drawable.consultservice_setmeal_item_bg);
        // Marks the container selected so a state-based background can reflect the model's
        // selection.
        rootContainer.setSelected(model.isSelect());
        if (isSvip) {
            // Selected SVIP rows use the primary text color, and unselected ones use the SVIP more
            // color, for both expand states.
            holder.contentView.setShowTextColor(holder.getColor(model.isSelect() ? R.color.base_text_color_primary : R.color.tz_svip_service_more_color));
            holder.contentView.setHideTextColor(holder.getColor(model.isSelect() ? R.color.base_text_color_primary : R.color.tz_svip_service_more_color));
            holder.contentView.setSelected(true);
            holder.selectView.setImageResource(model.isSelect() ? R.drawable.consultservice_svip_selected_icon : R.drawable.base_bg_unselect);
        } else {
            // Non-SVIP rows color the show/hide-more label directly and set the hide color, both
            // to the same grey.
            holder.contentView.getShowOrHideMoreTextView().setTextColor(holder.getColor(R.color.base_color_a3a3a3));
            holder.contentView.setHideTextColor(holder.getColor(R.color.base_color_a3a3a3));
            holder.selectView.setImageResource(model.isSelect() ? R.drawable.base_bg_select : R.drawable.base_bg_unselect);
        }
        ingotView.setText(NumberFormatUtils.formatFloat(model.getFinalPrice()));
        originalPriceView.setText(holder.getString(R.string.base_call_setmeal_origin) + NumberFormatUtils.formatFloat(model.getPrice()));
        String svipPrice = NumberFormatUtils.formatFloat(model.getSvipPrice());
        // The SVIP group replaces the ingot price only when the user is SVIP and the SVIP price is
        // positive. For example, if isSvip is true and the price is "0", the group is GONE and the
        // ingot stays VISIBLE.
        svipGroup.setVisibility(isSvip && isPositivePrice(svipPrice) ? View.VISIBLE : View.GONE);
        ingotView.setVisibility((isSvip && isPositivePrice(svipPrice)) ? View.GONE : View.VISIBLE);

        // svip会员价格
        svipPriceViewLayout.setVisibility(isPositivePrice(svipPrice) ? View.VISIBLE : View.GONE);
        svipPriceView.setText(svipPrice);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.consultservice_setmeal_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Parses the already formatted price: empty text returns false, and formatFloat output must be
     * plain numeric text for parseDouble.
     */
    private boolean isPositivePrice(String svipPrice) {
        return !TextUtils.isEmpty(svipPrice) && Double.parseDouble(svipPrice) > 0;
    }
}
