/*
 * Binds an IMServerCardModel into a teacher service row with title, an expandable intro,
 * given-call info, discount and coupon badges, tags, order stats and a select icon. The intro's
 * open or closed state is written back into the model, so it survives recycling. A tap anywhere on
 * the row passes the model to the ServerSelectListener. SetMealViewBinder subclasses this and
 * restyles after calling this bind, which is why the ViewHolder is protected and exposes
 * selectView and contentView publicly.
 */
package com.lanvovo.dashi.consultservice.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.login.VipModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.ExpandTextView;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;
import app.ui.RouterItemBinder;
import listener.ClickListener;

public class TeacherServerViewBinder extends RouterItemBinder<IMServerCardModel, TeacherServerViewBinder.ViewHolder> {

    /**
     * Receives only the model, with no adapter position.
     */
    public interface ServerSelectListener {
        void onServerSelected(IMServerCardModel serverCard);
    }

    private ServerSelectListener serverSelectListener;

    public TeacherServerViewBinder(ServerSelectListener serverSelectListener) {
        super();
        this.serverSelectListener = serverSelectListener;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull IMServerCardModel model) {
        holder.titleView.setText(model.getName());
        // Starts from model.isShow and stores each toggle back into the model, so a rebound row
        // restores the same expanded state.
        holder.contentView.setContent(model.getIntro(), model.isShow(), new ExpandTextView.OnExpandChangeListener() {
            @Override
            public void onExpandChanged(boolean isShow) {
                model.setShow(isShow);
            }
        });
        VipModel vipModel = model.getVipModel();
        if (vipModel == null || !vipModel.hasFreeHighService()) {
            model.getPrice();
        }

        ServerCardHelper.showGivenCallInfo(holder.getContext(),
                holder.topTagView, holder.dayView, holder.givenCallView, model.getServerDays(), model.getGivingVoc());

        // Only visibility depends on isDiscount; background and text are set on every bind
        // regardless.
        if (model.isDiscount()) {
            holder.discountView.setVisibility(View.VISIBLE);
        } else {
            holder.discountView.setVisibility(View.GONE);
        }
        holder.discountView.setBackgroundResource(R.drawable.service_teacher_server_discount_bg);
        holder.discountView.setText(model.getDiscountTag());

        // Any non-empty amount, even "0", shows the coupon badge, because the amount is not parsed
        // here.
        if (model.getCoupon() == null || TextUtils.isEmpty(model.getCoupon().getCouponAmount())) {
            holder.prizeView.setVisibility(View.GONE);
        } else {
            holder.prizeView.setVisibility(View.VISIBLE);
        }
        holder.prizeView.setBackgroundResource(R.drawable.service_teacher_server_coupon_bg);
        // A null coupon yields empty text, so a recycled holder does not keep an old amount.
        holder.prizeView.setText(model.getCoupon() == null ? "" : model.getCoupon().getCouponAmount());

        ServerCardHelper.showTags(holder.getContext(), holder.tagLayout, model.getTags());
        ServerCardHelper.showOrderStats(holder.getContext(), holder.extraView, model);
        // Re-created on each bind, so the tap always reports the model currently shown in this
        // row.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (serverSelectListener != null) {
                    serverSelectListener.onServerSelected(model);
                }
            }
        });
        // Set last here, but a subclass that binds after this call, such as SetMealViewBinder, may
        // replace the image.
        holder.selectView.setImageResource(model.isSelect() ? R.drawable.base_bg_select : R.drawable.base_bg_unselect);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the RecyclerView
        // attaches the row.
        View itemView = inflater.inflate(R.layout.consultservice_ucenter_service_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Protected static so SetMealViewBinder can build and read it; each final field is resolved
     * once in the constructor.
     */
    protected static class ViewHolder extends RViewHolder {
        private final View containerView;

        private final TextView titleView;

        private final TextView reportView;

        private final ImageView reportIconView;

        private final TextView discountView;

        private final TextView prizeView;

        private final TextView textView;

        private final TagFlowLayout tagLayout;

        private final TextView extraView;

        public final ImageView selectView;

        private final View topTagView;

        private final TextView dayView;

        private final TextView givenCallView;

        /**
         * Public and non-final, so subclasses can restyle the expandable intro after the parent
         * bind.
         */
        public ExpandTextView contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            containerView = findView(R.id.container);
            titleView = findView(R.id.server_title);
            reportView = findView(R.id.tv_consulting_report);
            reportIconView = findView(R.id.iv_consulting_report_icon);
            discountView = findView(R.id.server_discount);
            prizeView = findView(R.id.server_prize);
            textView = findView(R.id.server_text);
            tagLayout = findView(R.id.server_tag);
            extraView = findView(R.id.server_extra);
            selectView = findView(R.id.select);
            topTagView = findView(R.id.top_tag_lay);
            dayView = findView(R.id.server_day);
            givenCallView = findView(R.id.server_given_call);
            contentView = findView(R.id.etvContent);
        }
    }
}
