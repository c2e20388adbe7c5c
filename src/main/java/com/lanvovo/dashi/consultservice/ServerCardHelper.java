/*
 * Static helpers that write an IMServerCardModel onto server-card views: choosing the price to
 * show, formatting it with a currency symbol or an ingot icon, and setting coupon, VIP or discount
 * tags, order stats or sales progress, given-call info and tag lists. Only the placeholder
 * constant is shared, so each call touches just the views passed in. Price display runs from
 * showPriceComparison to getServerPrice and then showPriceDifference, whose showGoldPrice and
 * showStrikePrice calls end in showGoldPriceWithIcon or setPriceText and format through
 * CurrencyFormatter.
 */
package com.lanvovo.dashi.consultservice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanvovo.consultservice.R;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.login.VipModel;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.utils.CurrencyFormatter;
import com.talvavan.lingjidashi.base.lib.utils.DensityUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.view.ServerItemProgressView;
import com.talvavan.teacherbase.view.flow.FlowLayout;
import com.talvavan.teacherbase.view.flow.TagAdapter;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 服务项帮助类
 */
public class ServerCardHelper {

    /**
     * 货币的占位符
     */
    public static final String GOLD_PLACEHOLDER = "{gold}";


    /**
     * 获取ServerCard上要显示的价格，依次取finalPrice、discountPrice、price中第一个有效值。
     *
     * @param data 数据
     * @return 服务价格
     */
    private static String getServerPrice(IMServerCardModel data) {
        // When hasHighServerVip() is true the result is "0" before any price field is read.
        if (data.hasHighServerVip()) {
            return "0";
        }

        String servicePrice;  // ServerCard 需要展示的价格

        String finalPrice = data.getFinalPrice();
        // Empty, "0" and "0.00" all count as unset and fall through to the next field. For example
        // finalPrice "0.00", discountPrice "" and price "99" give "99", and if all three are unset
        // the result is "0".
        if (TextUtils.isEmpty(finalPrice) || "0".equals(finalPrice) || "0.00".equals(finalPrice)) {
            String discountPrice = data.getDiscountPrice();
            if (TextUtils.isEmpty(discountPrice) || "0".equals(discountPrice) || "0.00".equals(discountPrice)) {
                String price = data.getPrice();
                if (TextUtils.isEmpty(price) || "0".equals(price) || "0.00".equals(price)) {
                    servicePrice = "0";
                } else {
                    servicePrice = price;
                }
            } else {
                servicePrice = discountPrice;
            }
        } else {
            servicePrice = finalPrice;
        }
        return servicePrice;
    }

    /**
     * 显示价格
     *
     * @param price 价格
     * @return 格式化后的价格
     */
    public static String formatPrice(String price) {
        // The number is formatted by CurrencyFormatter. When AppSettings reports dark mode the 元寶
        // unit is appended; otherwise the formatter's current currency symbol is put in front.
        String priceFormat = CurrencyFormatter.getInstance().formatPrice(price);
        if (AppSettings.getInstance().isDarkMode()) {
            return priceFormat + "元寶";
        }
        return CurrencyFormatter.getInstance().getCurrentSymbol() + priceFormat;
    }

    /**
     * 显示优惠券信息
     *
     * @param context 上下文
     * @param coupon  优惠券
     * @param textView 优惠券信息View
     */
    public static void showCouponPrize(Context context, IMServerCardModel.Coupon coupon, TextView textView) {

        // Hidden when there is no coupon or its amount is empty. Otherwise the prize string gets
        // the coupon's minimum and amount, each passed through NumberFormatUtils.formatFloat.
        if (coupon != null && !TextUtils.isEmpty(coupon.getCouponAmount())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getString(R.string.consultservice_prize_tip, NumberFormatUtils.formatFloat(coupon.getMininum()), NumberFormatUtils.formatFloat(coupon.getCouponAmount())));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示优惠券信息
     *
     * @param context 上下文
     * @param data    数据
     * @param textView 优惠券信息View
     */
    public static void showCouponTip(Context context, IMServerCardModel data, TextView textView) {
        // Same as showCouponPrize, but when there is no usable Coupon object it falls back to the
        // card's own couponAmount and minimum fields.
        IMServerCardModel.Coupon coupon = data.getCoupon();
        if (coupon != null && !TextUtils.isEmpty(coupon.getCouponAmount())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(context.getString(R.string.consultservice_prize_tip, NumberFormatUtils.formatFloat(coupon.getMininum()), NumberFormatUtils.formatFloat(coupon.getCouponAmount())));
        } else {
            textView.setVisibility(View.GONE);


            String couponAmount = data.getCouponAmount();
            String minimum = data.getMininum();
            // The fallback shows only for a non-empty couponAmount other than "0"; otherwise the
            // view stays hidden.
            if (!TextUtils.isEmpty(couponAmount) && !"0".equals(couponAmount)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(context.getString(R.string.consultservice_prize_tip, NumberFormatUtils.formatFloat(minimum), NumberFormatUtils.formatFloat(couponAmount)));
            }
        }
    }

    /**
     * One tag view, by priority: a VIP label with the level when the VIP model has a free high
     * service, then a discount label, else hidden.
     */
    public static void showVipOrDiscountTag(Context context, IMServerCardModel data, TextView discountTagView) {

        VipModel vipModel = data.getVipModel();
        // 最优先显示高频服务的vip信息
        if (vipModel != null && vipModel.hasFreeHighService()) {
            discountTagView.setVisibility(View.VISIBLE);
            discountTagView.setText(context.getString(R.string.base_ask_vip_label, vipModel.getLevel()));
            // Returning here keeps the discount check below from overwriting the VIP label.
            return;
        }

        boolean inActivity = data.isDiscount();

        String discount = data.getDiscount();

        // A discount of "10" or "0" counts as none, as does empty. The tag still shows whenever
        // isDiscount() is true, and then uses the discount string as it is.
        boolean hasDiscount = !TextUtils.isEmpty(discount)
                && !TextUtils.equals("10", discount)
                && !TextUtils.equals("0", discount);

        if (inActivity || hasDiscount) {
            discountTagView.setVisibility(View.VISIBLE);
            discountTagView.setText(context.getString(R.string.consultservice_discount_tip, discount));
        } else {
            discountTagView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示划线价
     *
     * @param isStrick 首购或优惠券页面显示划线价
     * @param price    价格
     * @param view     TextView
     */
    public static void showStrikePrice(boolean isStrick, String price, TextView view) {
        // With the bare placeholder as template, the text is just the formatted price with its
        // symbol or unit.
        setPriceText(isStrick, GOLD_PLACEHOLDER, price, view);
    }


    /**
     * 设置价格文字
     *
     * @param isStrick         首购或优惠券页面显示划线价
     * @param placeHolderPrice 货币占位符
     * @param price            货币数值
     * @param view             TextView
     */
    public static void setPriceText(boolean isStrick, String placeHolderPrice, String price, TextView view) {
        if (view == null) {
            return;
        }
        String priceFormat = formatPrice(price);
        if (isStrick) {
            // The strike-through flag is OR-ed into the existing paint flags, so the others are
            // kept.
            view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        view.setVisibility(View.VISIBLE);
        // Each {gold} in the template becomes the formatted price, and the text around it is kept.
        view.setText(placeHolderPrice.replace(GOLD_PLACEHOLDER, priceFormat));
    }

    /**
     * 显示元寶(对应语言版本)
     *
     * @param context 上下文
     * @param price   价格
     * @param view    元寶展示的view
     */
    public static void showGoldPrice(Context context, String price, TextView view) {
        // Uses the bare placeholder, so the text is only the number beside the ingot icon.
        showGoldPriceWithIcon(context,GOLD_PLACEHOLDER,price,view);
    }
    /**
     * 显示元寶(对应语言版本)
     *
     * @param context 上下文
     * @param price   价格
     * @param view    元寶展示的view
     */
    public static void showGoldPriceWithIcon(Context context,String placeHolder, String price, TextView view) {
        if (view == null){
            return;
        }
        // Unlike formatPrice, no symbol or unit is added here; the ingot icon is shown instead.
        String priceFormat = CurrencyFormatter.getInstance().formatPrice(price);

        Drawable drawable = context.getResources().getDrawable(R.drawable.pay_recharge_gold_ingot_small);

        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first, or the icon would have no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(drawable, null, null, null);
        // A 4dp gap between icon and text, converted to pixels.
        view.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4.0F));

       view.setText( placeHolder.replace(GOLD_PLACEHOLDER, priceFormat));
    }



    /**
     * Builds comment count, evaluation text, two spaces, then rate with "%" and rate text, with
     * both numbers in base_orange. For example "12" and "98" show as orange 12 and 98%. Order
     * count, comment count and feedback rate must all be non-empty, or the view keeps its old
     * text.
     */
    public static void showOrderStats(Context context, TextView statsView, IMServerCardModel data) {
        Resources resources = context.getResources();

        if (TextUtils.isEmpty(data.getOrderCout()) || TextUtils.isEmpty(data.getCommentCount()) || TextUtils.isEmpty(data.getFeedbackRate())) {
            return;
        }

        SpanBuilder builder = new SpanBuilder();

        int colorPrimary = ContextCompat.getColor(context, R.color.base_orange);

        builder.appendSpan(data.getCommentCount(), new ForegroundColorSpan(colorPrimary));
        builder.append(resources.getString(R.string.consultservice_order_eva));
        builder.append("  ");
        builder.appendSpan(data.getFeedbackRate() + "%", new ForegroundColorSpan(colorPrimary));
        builder.append(resources.getString(R.string.consultservice_feed_rate));

        statsView.setText(builder);

    }
    /**
     * Same text as showOrderStats, but the numbers use the caller's color, which must be a
     * resolved color int rather than a resource id.
     */
    public static void showOrderStatsColored(Context context, TextView statsView, IMServerCardModel data,int colorPrimary) {
        Resources resources = context.getResources();

        if (TextUtils.isEmpty(data.getOrderCout()) || TextUtils.isEmpty(data.getCommentCount()) || TextUtils.isEmpty(data.getFeedbackRate())) {
            return;
        }

        SpanBuilder builder = new SpanBuilder();

        builder.appendSpan(data.getCommentCount(), new ForegroundColorSpan(colorPrimary));
        builder.append(resources.getString(R.string.consultservice_order_eva));
        builder.append("  ");
        builder.appendSpan(data.getFeedbackRate() + "%", new ForegroundColorSpan(colorPrimary));
        builder.append(resources.getString(R.string.consultservice_feed_rate));

        statsView.setText(builder);

    }

    /**
     * 首购里，显示价格信息
     *
     * @param context            上下文
     * @param data               数据
     * @param rewardPriceDiffent 差额
     * @param rewardPriceTip     差额tag
     */
    public static void showPriceComparison(Context context, IMServerCardModel data, TextView rewardPriceDiffent, TextView rewardPriceTip) {

        // With either view null nothing changes, not even visibility.
        if  (rewardPriceDiffent == null || rewardPriceTip == null) {
            return;
        }
        rewardPriceDiffent.setVisibility(View.VISIBLE);
        rewardPriceTip.setVisibility(View.VISIBLE);

        String originalPrice = data.getPrice();
        // The shown price comes from getServerPrice, while the original is always the raw price
        // field. For example discountPrice "80" and price "99" differ, so the difference path
        // runs.
        String showPrice = getServerPrice(data);
        showPriceDifference(context, showPrice, originalPrice, rewardPriceDiffent, rewardPriceTip);

    }

    /**
     * 显示现价与差额
     *
     * @param context 上下文
     * @param showPrice 展示的价格
     * @param originalPrice 原价
     * @param rewardPriceDiffent 差额
     * @param rewardPriceTip 差额tag
     */
    public static void showPriceDifference(Context context, String showPrice, String originalPrice, TextView rewardPriceDiffent, TextView rewardPriceTip) {
        // 折扣的情况，显示划线价
        if (!showPrice.equals(originalPrice)) {
            // 显示现价
            showGoldPrice(context, showPrice, rewardPriceTip);

            // 默认显示差额
            if (rewardPriceDiffent.getTag() != null) {
                // 显示划线原价
                showStrikePrice(true, originalPrice, rewardPriceDiffent);
            } else {
                // 计算差额
                float differentNum = Float.parseFloat(showPrice) - Float.parseFloat(TextUtils.isEmpty(originalPrice) ? "0" : originalPrice);
                // An empty original price counts as 0; otherwise both prices must parse as floats,
                // or this throws. The gap is shown unsigned to
                // one decimal: show 80, original 99 gives "- 19.0".
                String differentText = new DecimalFormat("0.0").format(Math.abs(differentNum));
                // Reached only when the difference view has no tag; a tagged view shows the
                // original struck through instead.
                rewardPriceDiffent.setText("- "+ differentText);
            }
            // Skips the equal-price case below, where a tagged difference view shows the price
            // itself and an untagged one shows the no-coupon text.
            return;
        }

        // 是否只显示折扣
        if (rewardPriceDiffent.getTag() != null) {
            // 仅显示首购金额
            showGoldPrice(context, showPrice, rewardPriceDiffent);
            // The difference view already carries the only price, so the tip is hidden.
            rewardPriceTip.setVisibility(View.GONE);
        } else {
            showGoldPrice(context, showPrice, rewardPriceTip);
            rewardPriceDiffent.setText( context.getResources().getString(R.string.base_no_coupon));
        }


    }

    /**
     * 显示现价（适用于需要显示原价）
     *
     * @param context 上下文
     * @param showPrice 现价
     * @param originalPrice 原价
     * @param rewardPriceTip 现价tip
     * @param originPrice 原价tip
     */
    public static void showPriceNoDifference(Context context, String showPrice, String originalPrice, TextView rewardPriceTip, TextView originPrice) {
        // showPrice must be non-null. The current price always goes to the tip view, and the
        // original is struck through only when it differs, otherwise its view is hidden.
        if (showPrice.equals(originalPrice)) {
            showGoldPrice(context, showPrice, rewardPriceTip);
            originPrice.setVisibility(View.GONE);
        } else {
            showGoldPrice(context, showPrice, rewardPriceTip);
            showStrikePrice(true, originalPrice, originPrice);
        }

    }

    /**
     * 显示销量
     *
     * @param context             上下文
     * @param bar                 进度条
     * @param orderText           销量
     * @param data                服务
     */
    public static void showSaleProgress(Context context, ServerItemProgressView bar, TextView orderText, IMServerCardModel data) {

        // Progress comes straight from getPercentage(). The text is the sold-out string when
        // saleOut() is true, otherwise the buy count, with an empty use count shown as "0".
        Resources resources = context.getResources();

        bar.setProgressData(data.getPercentage());

        if (data.saleOut()) {
            orderText.setText(resources.getString(R.string.base_server_sale_out));
        } else {
            orderText.setText(
                    resources.getString(R.string.base_server_buy_count,
                            TextUtils.isEmpty(data.getUseNum()) ? "0" : data.getUseNum()));
        }

    }

    /**
     * 显示销量或者成交统计
     *
     * @param context    上下文
     * @param data       数据
     * @param progressBar        销量进度条
     * @param orderText          销量文字
     * @param statsText          成交统计
     */
    public static void showServerStats(Context context, IMServerCardModel data, ServerItemProgressView progressBar, TextView orderText, TextView statsText) {

        // 限时促销的情况显示销量，否则显示成交
        if (data.isDiscount()) {
            // Only a discount that is also a limited discount shows sales progress; every other
            // case hides the progress views and shows order stats.
            if (data.isLimitDiscount()) {
                // 显示销量
                progressBar.setVisibility(View.VISIBLE);
                orderText.setVisibility(View.VISIBLE);
                statsText.setVisibility(View.GONE);
                showSaleProgress(context, progressBar, orderText, data);
            } else {
                // 显示成交
                progressBar.setVisibility(View.GONE);
                orderText.setVisibility(View.GONE);
                statsText.setVisibility(View.VISIBLE);

                showOrderStats(context, statsText, data);
            }
        } else {
            // 显示成交
            progressBar.setVisibility(View.GONE);
            orderText.setVisibility(View.GONE);
            statsText.setVisibility(View.VISIBLE);
            showOrderStats(context, statsText, data);
        }
    }

    /**
     * 赠送通话 显示通话信息
     *
     * @param context        上下文
     * @param infoLayout     信息
     * @param daysText       天数
     * @param minutesText    分钟
     * @param days           天数
     * @param minutes        分钟
     */
    public static void showGivenCallInfo(Context context, View infoLayout, TextView daysText, TextView minutesText, int days, int minutes) {
        if (infoLayout == null) {
            return;
        }

        // Zero or negative minutes hide the whole block whatever the days; days 7 with minutes 0
        // hides it.
        if (minutes <= 0) {
            infoLayout.setVisibility(View.GONE);
        } else {
            daysText.setText(context.getString(R.string.consultservice_givencall_server_days, String.valueOf(days)));
            minutesText.setText(context.getString(R.string.consultservice_givencall_call_minute, String.valueOf(minutes)));

            infoLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Null or empty lists hide the layout. Each tag is a new TextView with the given background
     * and color int: 12sp, at most 7 ems on one line with an end ellipsis, and 27px by 10px
     * padding, since setPadding takes pixels.
     */
    public static void setTagAdapter(final Context context, TagFlowLayout tagFlowLayout, List<String> datas, final int tagRes, final int tagColor) {
        if (datas == null || datas.isEmpty()) {
            tagFlowLayout.setVisibility(View.GONE);
            return;
        }
        tagFlowLayout.setVisibility(View.VISIBLE);
        tagFlowLayout.setAdapter(new TagAdapter<String>(datas) {

            @Override
            public View getView(FlowLayout parent, int position, String item) {
                return createTextView(item);
            }

            @NonNull
            private TextView createTextView(String item) {
                TextView tv = new TextView(context);
                tv.setText(item);
                tv.setTextColor(tagColor);
                tv.setBackgroundResource(tagRes);
                tv.setTextSize(12);
                tv.setMaxEms(7);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                int padding = 27;
                int paddingVertical = 10;
                tv.setPadding(padding, paddingVertical, padding, paddingVertical);
                return tv;
            }
        });
    }

    public static void setTagText(TextView textView, List<String> datas) {
        if (datas == null || datas.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        for (String data : datas) {
            builder.append(data);
            builder.append(" | ");
        }
        // The loop leaves a trailing three-character " | ", which is cut. For example ["A","B"]
        // builds "A | B | " and ends as "A | B", and the empty check keeps the index from going
        // negative.
        int index = builder.length() - 3;
        builder.delete(index, builder.length());
        textView.setText(builder);
    }

    public static void showTags(Context context, TagFlowLayout tagFlowLayout, List<String> datas) {
        // Fixed tag background and color resources from the base library.
        setTagAdapter(context, tagFlowLayout, datas, R.drawable.base_bg_teacher_tag, context.getResources().getColor(R.color.base_color_3686FF));
    }
}
