/*
 * Static helpers that fill the views of a recommended-service card from a RecommendServerMsg. They
 * cover a discount label, a current price with a struck-through original, an order, comment and
 * feedback statistics line, a limited-time versus normal label, and a tag flow. Each method sets
 * its own views' visibility and keeps no state, so they can be called in any order. Prices and
 * discounts are handled as strings and compared with literal zero forms rather than parsed.
 */
package com.lanvovo.dashi.answer.teacher.consult.page;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.talvavan.teacherbase.util.SpanStringBuilder;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.TagAdapter;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

import java.util.List;

public class RecommendServerBinder {

    /**
     * The label shows when the discount flag is set or the discount string is a real value; empty,
     * "10" and "0" do not count. For example, flag false with "8" shows the label filled with 8,
     * while flag false with "10" hides it.
     */
    public static void bindDiscount(Context context, RecommendServerMsg data, TextView tvDiscount) {
        boolean isDiscount = data.isDiscount();
        String discount = data.getDiscount();
        boolean haveDiscount = !TextUtils.isEmpty(discount) && !"10".equals(discount) && !"0".equals(discount);
        if (isDiscount || haveDiscount) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(context.getString(R.string.answer_ask_discount_tip, discount));
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * Needs all three values. If any is empty it returns without touching visibility, so the view
     * keeps what the caller set. Otherwise it builds order count, label, two spaces, comment
     * count, label, two spaces, then feedback rate with "%" and its label, with the numbers in the
     * accent colour. For example, "12", "5" and "98" show 12, 5 and 98% highlighted.
     */
    public static void bindStats(Context context, TextView tvStats, RecommendServerMsg data) {
        Resources resources = context.getResources();
        if (TextUtils.isEmpty(data.getOrderCount()) || TextUtils.isEmpty(data.getCommentCount()) || TextUtils.isEmpty(data.getFeedbackRate())) {
            return;
        }
        tvStats.setVisibility(View.VISIBLE);
        SpanStringBuilder stringBuilder = new SpanStringBuilder();
        int colorAccent = ContextCompat.getColor(context, R.color.base_teacher_color_accent);
        stringBuilder.appendSpan(data.getOrderCount(), new ForegroundColorSpan(colorAccent));
        stringBuilder.append(resources.getString(R.string.answer_ask_order_count));
        stringBuilder.append("  ");
        stringBuilder.appendSpan(data.getCommentCount(), new ForegroundColorSpan(colorAccent));
        stringBuilder.append(resources.getString(R.string.answer_ask_order_eva));
        stringBuilder.append("  ");
        stringBuilder.appendSpan(data.getFeedbackRate() + "%", new ForegroundColorSpan(colorAccent));
        stringBuilder.append(resources.getString(R.string.answer_ask_feed_rate));
        tvStats.setText(stringBuilder);
    }

    public static void bindPrice(Context context, boolean isDiscount, RecommendServerMsg data, TextView priceNew, TextView priceOld) {
        priceNew.setVisibility(View.VISIBLE);
        priceOld.setVisibility(View.VISIBLE);
        String finalPrice = data.getFinalPrice();
        // Takes the first of final price, discount price and price that is non-empty and not "0"
        // or "0.00", falling back to "0". For example, final "0.00", discount "" and price "99"
        // give "99".
        if (TextUtils.isEmpty(finalPrice) || "0".equals(finalPrice) || "0.00".equals(finalPrice)) {
            finalPrice = data.getDiscountPrice();
            if (TextUtils.isEmpty(finalPrice) || "0".equals(finalPrice) || "0.00".equals(finalPrice)) {
                finalPrice = data.getPrice();
            }
            if (TextUtils.isEmpty(finalPrice) || "0".equals(finalPrice) || "0.00".equals(finalPrice)) {
                finalPrice = "0";
            }
        }
        if (finalPrice == null) {
            finalPrice = "0";
        }
        // This is a string comparison, so "99" and "99.00" count as different and both prices are
        // shown.
        if (!finalPrice.equals(data.getPrice())) {
            priceNew.setText(context.getString(R.string.answer_ask_price, finalPrice));
            priceOld.setText(context.getString(R.string.answer_ask_price, data.getPrice()));
            // Adds the strike-through flag while keeping the paint's other flags.
            priceOld.getPaint().setFlags(priceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            priceNew.setText(context.getString(R.string.answer_ask_price, finalPrice));
            // When the prices match, only the new price shows, and the old price text is cleared.
            priceOld.setVisibility(View.GONE);
            priceOld.setText("");
        }
    }

    /**
     * The limited-time label shows only when both isDiscount and isLimitDiscount are true. Every
     * other case shows the normal label filled with the statistics, so the two non-limited paths
     * end the same way.
     */
    public static void bindDiscountView(Context context, RecommendServerMsg data, TextView tvLimit, TextView tvNormal) {
        //限时抢购
        if (data.isDiscount()) {
            if (data.isLimitDiscount()) {
                tvLimit.setVisibility(View.VISIBLE);
                tvNormal.setVisibility(View.GONE);
            } else {
                tvLimit.setVisibility(View.GONE);
                tvNormal.setVisibility(View.VISIBLE);
                bindStats(context, tvNormal, data);
            }
        } else {
            tvLimit.setVisibility(View.GONE);
            tvNormal.setVisibility(View.VISIBLE);
            bindStats(context, tvNormal, data);
        }
    }

    /**
     * A null or empty tag list hides the layout and returns early.
     */
    public static void bindTags(Context context, TagFlowLayout tagFlowLayout, RecommendServerMsg data) {
        final List<String> tags = data.getTags();
        if (tags == null || tags.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        tagFlowLayout.setVisibility(View.VISIBLE);
        // Each position gets a new TextView: one line, at most 7 ems wide, cut with an ellipsis at
        // the end, 12sp text in the accent colour, and padding in pixels.
        tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
            @NonNull
            private TextView createTagView(String str) {
                TextView textView = new TextView(context);
                textView.setText(str);
                textView.setBackgroundResource(R.drawable.base_teacher_bg_teacher_tag);
                textView.setTextSize(12);
                textView.setMaxEms(7);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setPadding(10, 2, 10, 2);
                textView.setTextColor(ContextCompat.getColor(context, R.color.base_teacher_color_accent));
                return textView;
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return createTagView(s);
            }
        });
    }
}
