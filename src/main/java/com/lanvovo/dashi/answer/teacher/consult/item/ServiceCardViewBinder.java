/*
 * Binds one service card from an automatic-response message: title, intro, tags, review stats and
 * the formatted pay amount, with a tap opening the card's detail URL through HomeService.
 * HomeService is looked up from the router by path when the binder is built. The two static
 * helpers build the stats line as a span-colored string and fill a TagFlowLayout with one TextView
 * per tag. Their package visibility lets other binders in this package reuse them.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import listener.ClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.websocket.model.response.msg.AutomaticResponseMsg;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

public class ServiceCardViewBinder extends ConsultMsgViewBinder<AutomaticResponseMsg.ServiceBean, RViewHolder> {

    /**
     * Resolved once per binder instance from the router path, and every card tap on this binder
     * goes through it.
     */
    private HomeService homeService = (HomeService) RouterUtils.getService("/homes/main");

    public ServiceCardViewBinder(ConsultActionListener listener) {
        super(listener);
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull AutomaticResponseMsg.ServiceBean service) {
        holder.setText(R.id.server_title, service.getTitle());
        holder.setText(R.id.server_text, service.getIntro());

    // Runs on every bind, so a recycled holder either gets its tag list replaced or has the layout
    // hidden.
    showTags((TagFlowLayout) holder.getView(R.id.server_tag), service.getTags());


    // The evaluation count and the good rate, as the consult-service cards show them.
    showOrderStats((TextView) holder.getView(R.id.server_extra), service.getEvaluateNumber(), service.getEvaluateGoodsRate(), service.getOrderNumber());
        // The URL is read from the bound service when tapped, so each row opens the detail page of
        // its own card.
        holder.itemView.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                homeService.openUrl(service.getDetailUrl());
            }
        });
        TextView priceText = (TextView) holder.getView(R.id.tv_service_price);
        priceText.setText(NumberFormatUtils.formatFloat(service.getPayAmount()));
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new RViewHolder(inflater.inflate(R.layout.answer_chat_recommend_server_list_item, parent, false));
    }

    /**
     * "N reviews  X% good" with the numbers in orange; the view keeps its text when a number is
     * missing.
     */
    static void showOrderStats(TextView statsView, String commentCount, String feedbackRate, String orderCount) {
        // orderCount only gates the output and is never appended. All three strings must be
        // non-empty before anything is built.
        if (android.text.TextUtils.isEmpty(orderCount) || android.text.TextUtils.isEmpty(commentCount)
                || android.text.TextUtils.isEmpty(feedbackRate)) {
            return;
        }
        int orange = android.graphics.Color.parseColor("#FF7A45");
        android.text.SpannableStringBuilder b = new android.text.SpannableStringBuilder();
        // With commentCount "12" and feedbackRate "98", the text is 12, then the reviews string,
        // two spaces, 98%, then the good string, and only "12" and "98%" carry the color.
        appendColored(b, commentCount, orange);
        b.append(statsView.getContext().getString(R.string.answer_service_card_reviews));
        b.append("  ");
        appendColored(b, feedbackRate + "%", orange);
        b.append(statsView.getContext().getString(R.string.answer_service_card_good));
        statsView.setText(b);
    }

    private static void appendColored(android.text.SpannableStringBuilder b, String text, int color) {
        // start is read before appending, so the span covers exactly the new text.
        // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the color.
        int start = b.length();
        b.append(text);
        b.setSpan(new android.text.style.ForegroundColorSpan(color), start, b.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The service's tags as small blue labels; hidden when it has none. */
    static void showTags(TagFlowLayout tagFlowLayout, java.util.List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        // Set explicitly because a recycled layout may have been hidden by an earlier item with no
        // tags.
        tagFlowLayout.setVisibility(View.VISIBLE);
        // A fresh adapter on every bind, whose getView builds a new TextView for each tag.
        tagFlowLayout.setAdapter(new com.talvavan.teacherbase.view.flow.TagAdapter<String>(tags) {
            @Override
            public View getView(com.talvavan.teacherbase.view.flow.FlowLayout parent, int position, String item) {
                TextView tv = new TextView(parent.getContext());
                tv.setText(item);
                tv.setTextColor(android.graphics.Color.parseColor("#3686FF"));
                tv.setTextSize(12);
                // maxEms of 7 with one line and an end ellipsis caps the width of long tags. The
                // padding values are raw pixels, and setTextSize(12) is in sp.
                tv.setMaxEms(7);
                tv.setMaxLines(1);
                tv.setEllipsize(android.text.TextUtils.TruncateAt.END);
                tv.setPadding(27, 10, 27, 10);
                return tv;
            }
        });
    }
}
