/*
 * Binds an IMServerCardModel into a consult service row with title, given-call info, a discount or
 * coupon badge, the trimmed intro, tags, prices and order stats, most of it drawn through
 * ServerCardHelper. Which constructor is used fixes the mode for the binder's lifetime. The first
 * gives a plain selectable row, the second with compact true gives a buy-button row, and the third
 * gives a recommend row with a header, a default-recommend toggle and a help icon. A tap reports
 * the adapter position and the model to whichever listener the constructor stored.
 * ServiceCardViewBinder reuses all of this with a different layout.
 */
package com.lanvovo.dashi.consultservice.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.consultservice.OnServerSelectListener;
import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;
import app.ui.RouterItemBinder;
import listener.ClickListener;

/**
 * @Description (咨询服务)
 *
 */
public class ServiceViewBinder extends RouterItemBinder<IMServerCardModel, ServiceViewBinder.ServiceViewHolder> {
    /**
     * Taken from the runtime class, so a subclass such as ServiceCardViewBinder tags its price
     * views with its own name before showPriceComparison runs.
     */
    private final String simpleName = getClass().getSimpleName();
    private OnServerSelectListener itemListener;
    private RecommendListener recommendListener;
    /**
     * Only the RecommendListener constructor sets recommendMode, and only the two-argument
     * constructor sets compact, so the two modes never combine.
     */
    private boolean recommendMode;
    private boolean compact;

    public ServiceViewBinder(OnServerSelectListener listener) {
        itemListener = listener;
    }

    public ServiceViewBinder(OnServerSelectListener listener, boolean compact) {
        itemListener = listener;
        this.compact = compact;
    }

    public ServiceViewBinder(RecommendListener recommendListener) {
        this.recommendListener = recommendListener;
        this.recommendMode = true;
    }

    @Override
    protected void onBindViewHolder(@NonNull ServiceViewHolder holder, @NonNull IMServerCardModel model) {
        // Each branch sets the header views explicitly, because holders are recycled and a stale
        // visible or hidden state would otherwise carry over.
        if (recommendMode) {
            holder.showViews(
                    holder.topTitleView,
                    holder.recommendView,
                    holder.questionView);
            // INVISIBLE keeps the divider's space in recommend mode, so row height does not shift.
            holder.dividerView.setVisibility(View.INVISIBLE);

            // The labels flip on the default flag: a default item offers "cancel as default" and
            // gets the server title, while any other item offers "set as default" and gets the
            // other-server title.
            holder.recommendView.setText(model.isDefaultRecommend() ?
                    R.string.consultservice_cancel_set_as_recommend_default
                    : R.string.consultservice_set_as_recommend_default);
            holder.topTitleView.setText(model.isDefaultRecommend() ?
                    R.string.consultservice_recommend_tag_server
                    : R.string.consultservice_recommend_tag_other_server);

            holder.questionView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (recommendListener != null) {
                        recommendListener.onHelpClick();
                    }
                }
            });

            holder.recommendView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (recommendListener != null) {
                        // Passes the opposite of the current flag, so a default item requests
                        // false and any other item requests true; the model is not changed here,
                        // so the labels update only on a later rebind.
                        if (!model.isDefaultRecommend()) {
                            recommendListener.onRecommendToggle(model, true);
                        } else {
                            recommendListener.onRecommendToggle(model, false);
                        }
                    }
                }
            });
        } else {
            holder.hideViews(
                    holder.topTitleView,
                    holder.recommendView,
                    holder.questionView);
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(model.getName());

        ServerCardHelper.showGivenCallInfo(holder.getContext(),
                holder.topTagView, holder.dayView, holder.givenCallView, model.getServerDays(), model.getGivingVoc());

        // Discount takes precedence over coupon. The coupon badge appears only when the amount
        // parses above zero, so "5" shows 5 while "0" or "0.00" hides both badges, and the amount
        // must be numeric text for parseDouble.
        if (model.isDiscount()) {
            holder.discountView.setVisibility(View.VISIBLE);
            holder.discountView.setText(model.getDiscountTag());
            holder.prizeView.setVisibility(View.GONE);
        } else if (model.getCoupon() != null && !TextUtils.isEmpty(model.getCoupon().getCouponAmount()) &&
                Double.parseDouble(model.getCoupon().getCouponAmount()) > 0) {
            holder.prizeView.setText(model.getCoupon().getCouponAmount());
            holder.prizeView.setVisibility(View.VISIBLE);
            holder.discountView.setVisibility(View.GONE);
        } else {
            holder.discountView.setVisibility(View.GONE);
            holder.prizeView.setVisibility(View.GONE);
        }

        // Trims only non-empty text; a null intro goes straight to setText, which shows empty
        // text.
        String text = model.getIntro();
        if (!TextUtils.isEmpty(text)) {
            text = text.trim();
        }
        holder.textView.setText(text);
        ServerCardHelper.showTags(holder.getContext(), holder.tagLayout, model.getTags());

        if (compact) {
            // The cast requires the row to be laid out by a RecyclerView; the top margin is then
            // zeroed so compact rows sit flush.
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.topMargin = 0;
            holder.itemView.setLayoutParams(params);
            holder.buyView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the select icon's space, so compact and normal rows
            // keep the same layout.
            holder.selectView.setVisibility(View.INVISIBLE);
            holder.buyView.setText(holder.getString(R.string.base_server_buy2));
        } else {
            holder.buyView.setVisibility(View.INVISIBLE);
            holder.selectView.setVisibility(View.VISIBLE);
        }
        // The select image is set in every mode, even when the icon is hidden, so it is already
        // correct if the view becomes visible.
        holder.selectView.setImageResource(model.isSelect() ? R.drawable.base_bg_select : R.drawable.base_bg_unselect);
        holder.priceView.setTag(simpleName);
        holder.originPriceView.setTag(simpleName);
        ServerCardHelper.showPriceComparison(holder.getContext(), model, holder.priceView, holder.originPriceView);

        ServerCardHelper.showOrderStats(holder.getContext(), holder.extraView, model);

        // A new listener captures this holder and model on each bind; getAdapterPosition is read
        // at tap time and can return NO_POSITION while the item is being removed.
        ClickListener clickListener = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Each constructor stores just one of the two listeners, so for non-null arguments
                // exactly one callback runs per tap.
                if (itemListener != null) {
                    itemListener.onServerSelected(holder.getAdapterPosition(), model);
                }
                // 推荐
                if (recommendListener != null) {
                    recommendListener.onItemClick(holder.getAdapterPosition(), model);
                }
            }
        };
        // Compact rows react only to taps on the buy button, while other rows react to taps
        // anywhere on the item.
        if (compact) {
            holder.buyView.setOnClickListener(clickListener);
        } else {
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    @NonNull
    @Override
    protected ServiceViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.consultservice_service_item, parent, false);
        return new ServiceViewHolder(rootView);
    }

    /**
     * Callbacks for recommend mode: onItemClick for a row tap, onHelpClick for the question icon,
     * and onRecommendToggle carrying the requested new default state.
     */
    public interface RecommendListener {
        void onItemClick(int position,IMServerCardModel model);

        void onHelpClick();

        void onRecommendToggle(IMServerCardModel model, boolean defaultRecommend);
    }

    /**
     * Package-private so ServiceCardViewBinder, in the same package, can build it for its own
     * layout.
     */
    static class ServiceViewHolder extends RViewHolder {
        private TextView topTitleView;

        private TextView recommendView;

        private ImageView questionView;

        private View dividerView;

        private TextView titleView;

        private TextView discountView;

        private TextView prizeView;

        private TextView textView;

        private TagFlowLayout tagLayout;

        private TextView extraView;

        private TextView originPriceView;

        private TextView priceView;

        private ImageView selectView;

        private TextView buyView;

        private final View topTagView;

        private final TextView dayView;

        private final TextView givenCallView;

        /**
         * All lookups run once per inflated row, and the last three fields are final because they
         * are assigned only here.
         */
        ServiceViewHolder(View v) {
            super(v.getContext(), v);
            topTitleView = findView(R.id.server_top_title);
            recommendView = findView(R.id.set_as_recommend);
            questionView = findView(R.id.server_question);
            dividerView = findView(R.id.divider);
            titleView = findView(R.id.server_title);
            discountView = findView(R.id.server_discount);
            prizeView = findView(R.id.server_prize);
            textView = findView(R.id.server_text);
            tagLayout = findView(R.id.server_tag);
            extraView = findView(R.id.server_extra);
            originPriceView = findView(R.id.server_price_origin);
            priceView = findView(R.id.server_price);
            selectView = findView(R.id.server_select);
            buyView = findView(R.id.server_buy);

             topTagView=findView(R.id.top_tag_lay);
             dayView=findView(R.id.server_day);
             givenCallView=findView(R.id.server_given_call);
        }
    }
}
