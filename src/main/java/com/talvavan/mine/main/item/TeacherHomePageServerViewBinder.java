/*
 * Renders one service card of a teacher's shop from an IMServerCardModel. createViewHolder
 * inflates the item layout and the ViewHolder resolves its child views once; bindData then fills
 * them on every bind. It sets title and intro, hides day, call-minute and report badges whose
 * counts are zero, has ServerCardHelper fill discount, price and extra text, and joins the tags
 * into one line. The select icon follows the model's isSelect flag, and a tap hands the bound
 * model to the OnServerSelectListener given at construction.
 */
package com.talvavan.mine.main.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import listener.ClickListener;
import app.ui.RouterItemBinder;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.VipModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.util.List;

/**
 * 老师店铺视图
 *
 * @function 老师店铺视图渲染
 */
public class TeacherHomePageServerViewBinder  extends RouterItemBinder<IMServerCardModel, TeacherHomePageServerViewBinder.ViewHolder> {
    /**
     * Receives taps on the select icon; it may be null, and then taps do nothing.
     */
    private OnServerSelectListener listener;
    private String teacherId;
    private HomeService homeService;

    /**
     * Looks up HomeService once through the router path "/homes/main"; the cast throws
     * ClassCastException if that path yields another type.
     */
    public TeacherHomePageServerViewBinder(String teacherId, OnServerSelectListener listener) {
        this.listener = listener;
        this.teacherId = teacherId;
        homeService = (HomeService) RouterUtils.getService("/homes/main");
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, @NonNull IMServerCardModel data) {
        final Context context = holder.getContext();
        holder.serverTitle.setText(data.getName());
        holder.serverText.setText(data.getIntro());
        holder.tvServicesDesc.setText(data.getIntro());
        VipModel vip = data.getVipModel();
        if (vip == null || !vip.hasFreeHighService()) {
            data.getPrice();
        }
        int serverDays = data.getServerDays();
        int givingVoc = data.getGivingVoc();
        // A count of 0 or less hides its badge: serverDays hides the day text, while givingVoc
        // hides both the minute text and its icon. The texts below are set either way, so a hidden
        // view still holds the formatted count.
        holder.serverDay.setVisibility((serverDays > 0) ? View.VISIBLE : View.GONE);
        holder.serverGivenCall.setVisibility((givingVoc > 0) ? View.VISIBLE : View.GONE);
        holder.serverGivenIcon.setVisibility((givingVoc > 0) ? View.VISIBLE : View.GONE);
        holder.serverDay.setText
                (context.getString(R.string.consultservice_givencall_server_days, String.valueOf(serverDays)));
        holder.serverGivenCall.setText(context.getString(R.string.consultservice_givencall_call_minute, String.valueOf(givingVoc)));

        // ServerCardHelper works out the discount and price text from the model and writes it into
        // these two views.
        ServerCardHelper.showDiscount(holder.getContext(), data, holder.serverDiscount);
        ServerCardHelper.showPrice(holder.getContext(), data,holder.serverPrize);
        int report = data.getServiceReport();
        // Only a report value of exactly 0 hides the report marker; any other value, negative
        // included, shows it.
        holder.serverReport.setVisibility((report == 0) ? View.GONE : View.VISIBLE);
        List<String> tags = data.getTags();
        if (!ListUtils.isNullOrEmpty(tags)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            for (String tag : tags) {
                sb.append(tag);
                sb.append(" | ");
            }
            // Each tag is followed by " | ", so the end is trimmed and then one more character is
            // dropped. Tags A and B build "A | B | " (8 chars), trim gives "A | B |" (7 chars),
            // and substring(0, 6) yields "A | B ".
            holder.tvTag.setText(sb.substring(0, sb.toString().trim().length() - 1));
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        ServerCardHelper.showExtra(holder.getContext(), holder.serverExtra, data);
        // A tap passes the model captured at this bind to the listener. Nothing here flips
        // isSelect, so the icon changes only on a later bind.
        holder.select.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (listener != null) {
                    listener.onServerSelected(data);
                }
            }
        });
        // Shows the selected or unselected drawable from the model's isSelect flag as it stands at
        // bind time.
        holder.select.setImageResource(data.isSelect()?R.drawable.base_bg_select:R.drawable.base_bg_unselect);
    }


    @NonNull
    @Override
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false, so the row takes the parent's layout params while the list itself
        // attaches it.
        return new ViewHolder(inflater.inflate(R.layout.consultservice_teacher_home_page_service_item, parent, false));
    }

    public interface OnServerSelectListener {
        void onServerSelected(IMServerCardModel serverModel);
    }

    /**
     * Holds the card's child views, each resolved by id once in the constructor so later binds
     * reuse them.
     */
    protected static class ViewHolder extends RViewHolder {
        private final View container;
        private final TextView serverTitle;

        private final TextView tvTag;
        private final TextView serverDiscount;
        private final TextView serverPrize;
        private final TextView serverReport;
        private final TextView serverText;
        private final TextView tvServicesDesc;
        private final TagFlowLayout serverTag;
        private final TextView serverExtra;
        private final ImageView select;
        private final View topTagLay;

        private final TextView serverDay;
        private final TextView serverGivenCall;
        private final ImageView serverGivenIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            container = findView(R.id.container);
            tvTag = findView(R.id.tvTag);
            serverTitle = findView(R.id.server_title);
            serverDiscount = findView(R.id.server_discount);
            serverPrize = findView(R.id.server_prize);
            serverReport = findView(R.id.server_report);
            serverText = findView(R.id.server_text);
            tvServicesDesc = findView(R.id.tv_services_desc);
            serverTag = findView(R.id.server_tag);
            serverExtra = findView(R.id.server_extra);
            select = findView(R.id.select);
            topTagLay = findView(R.id.top_tag_lay);
            serverDay = findView(R.id.server_day);
            serverGivenCall = findView(R.id.server_given_call);
            serverGivenIcon = findView(R.id.server_given_icon);
        }
    }
}
