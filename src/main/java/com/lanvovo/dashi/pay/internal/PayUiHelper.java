/*
 * Fills a payment screen, hosted by a FragmentActivity, with the details of one order, picking a
 * panel from the type code in PayParams. bindPayParams must run first: it stores the params that
 * refreshVipPrice and getFinalPrice read, hides the agreement row, calls the panel for the type,
 * and then runs showVipOriginPrice, which does a first refreshVipPrice(false). Several fields
 * carry state between calls: the chat count, which moves in steps of 5 between 5 and 50; the
 * coupon text cached from the price view; and finalPriceText, which getFinalPrice returns. Every
 * view is looked up by id on the activity each time it is needed, so the activity's layout must
 * contain those ids.
 */
package com.lanvovo.dashi.pay.internal;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.consultservice.ServerCardHelper;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.QuestionParams;
import com.lanvovo.dashi.consultservice.model.OtherParamsModel;
import com.lanvovo.dashi.consultservice.model.SVipPriceModel;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.pay.R;
import com.lanvovo.dashi.service.ucenter.TeacherServerPriceModel;
import com.talvavan.lingjidashi.base.lib.image.LingJiImageLoader;
import com.talvavan.lingjidashi.base.lib.utils.DialogUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;
import com.noober.background.view.BLConstraintLayout;

import java.util.concurrent.TimeUnit;

import listener.ClickListener;
import mmc.image.ImageLoader2;
import live.apply.state.LiveApplyState;
import io.reactivex.functions.Consumer;

public class PayUiHelper {
    /**
     * Set as the tag of the server_price view when tagEnabled is true.
     */
    private static final String TAG = "PayuiHelper";
    /**
     * Both the amount each plus or minus tap changes chatCount by and the smallest count allowed.
     */
    private static final int chatCountStep = 5;

    /**
     * ARGB colour, fully opaque, painted on the clickable part of the protocol text by
     * updateDrawState.
     */
    private static final int protocolLinkColor = 0xFFFF720B;


    private FragmentActivity activity;
    private ImageView minusButton;
    private ImageView plusButton;
    private TextView chatCountView;
    private TextView chatCountDescView;
    private TextView ingotView;

    /**
     * getRefreshing() decides whether member prices are shown, and getRemark() supplies the coupon
     * saving shown once the member refresh succeeds. refreshVipPrice dereferences this without a
     * null check.
     */
    private LiveApplyState priceState;

    private LinearLayout agreementLayout;
    /**
     * Set only by bindPayParams; refreshVipPrice reads it, so it must not run before binding.
     */
    private PayParams payParams;

    /**
     * Called from the countdown when an emitted value reaches zero or below; it may stay null.
     */
    private CountdownListener countdownListener;

    //默认为5
    private int chatCount = 5;
    /**
     * Text of the server_price view, captured the first time refreshVipPrice sees complete member
     * data, so the non-member state can restore it later.
     */
    private String serverPriceText;
    /**
     * Price last shown as final; refreshVipPrice updates it and getFinalPrice returns it.
     */
    private String finalPriceText;
    /**
     * When true, each panel that fills server_price also tags that view with TAG.
     */
    private boolean tagEnabled;

    private LingJiImageLoader imageLoader = new LingJiImageLoader();

    /**
     * Only stores its arguments; no views are touched until bindPayParams.
     */
    public PayUiHelper(FragmentActivity activity, boolean tagEnabled, LiveApplyState priceState) {
        this.activity = activity;
        this.tagEnabled = tagEnabled;
        this.priceState = priceState;
    }

    /**
     * Panel for type 11. The layout is shown even when OtherParamsModel is null, in which case its
     * texts keep whatever the layout holds. The coupon line is set, with a leading "-", only when
     * a coupon amount is present.
     */
    private void showAskTarotPrice(PayParams payParams) {

        BLConstraintLayout layout = activity.findViewById(R.id.cl_ask_tarot_price);
        TextView ingotTv = activity.findViewById(R.id.tv_ask_tarot_ingot);
        TextView couponTv = activity.findViewById(R.id.tv_ask_tarot_coupon);
        TextView finalPriceTv = activity.findViewById(R.id.tv_ask_tarot_final_price);

        layout.setVisibility(View.VISIBLE);

        OtherParamsModel paramModel = payParams.getOtherParamsModel();
        if (paramModel != null) {
            ingotTv.setText(paramModel.getAmount());
            finalPriceTv.setText(paramModel.getPayAmount());

            OtherParamsModel.CouponBean couponBean = paramModel.getCouponBean();
            if (couponBean != null && !TextUtils.isEmpty(couponBean.getAmount())) {
                couponTv.setText("-" + couponBean.getAmount());
            }
        }
    }

    /**
     * 显示打赏礼物
     */
    private void showRewardGift(PayParams payParams) {
        // Panel for type 6; with no reward model it returns before the gift layout is made
        // visible.
        IMUserRewardCoinModel giftModel = payParams.getRewardParams();

        if (giftModel == null) {
            return;
        }
        //显示礼物Lay
        activity.findViewById(R.id.gift_layout).setVisibility(View.VISIBLE);
        //礼物Icon
        ImageView ivGiftIcon = activity.findViewById(R.id.reward_gift_icon);
        //礼物名称
        TextView tvGiftName = activity.findViewById(R.id.reward_gift_name);
        //礼物价格
        TextView tvGiftPrice = activity.findViewById(R.id.reward_gift_price);

        ImageLoader2.getInstance().loadImage(getActivity(), giftModel.getIcon(), ivGiftIcon, -1);
        tvGiftName.setText(giftModel.getDescription());
        // ServerCardHelper formats the gift price into tvGiftPrice, the same way as the totals of
        // the other panels.
        ServerCardHelper.showGoldPrice(getActivity(),
                giftModel.getPrice(), tvGiftPrice);
    }

    /**
     * Panel for type 10; without FreeChatLimitParams it returns early, and the agreement row stays
     * hidden as bindPayParams left it. This is the only method that assigns the chat-count views
     * used by refreshChatCount.
     */
    private void showChatPanel(final PayParams payParams) {
        if (payParams.getFreeChatLimitParams() == null) {
            return;
        }

        agreementLayout.setVisibility(View.VISIBLE);

        TextView tvProtocol = activity.findViewById(R.id.tv_protocol);
        // A transparent highlight keeps the protocol text from being tinted while its link is
        // pressed.
        tvProtocol.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));

        TextView title = activity.findViewById(R.id.pay_title);
        ConstraintLayout layout = activity.findViewById(R.id.cl_chat_count);
        minusButton = activity.findViewById(R.id.iv_minus);
        plusButton = activity.findViewById(R.id.iv_plus);
        chatCountView = activity.findViewById(R.id.tv_chat_count);
        ingotView = activity.findViewById(R.id.tv_ingot);
        chatCountDescView = activity.findViewById(R.id.tv_chat_count_desc);

        title.setText(activity.getResources().getString(R.string.pay_chat_count_title));
        layout.setVisibility(View.VISIBLE);

        // The starting amount comes from the server's final amount; it is recomputed from
        // chatCount only after a plus or minus tap.
        ingotView.setText(payParams.getFreeChatLimitParams().getFinalAmount());

        String sabModel = payParams.getFreeChatLimitParams().getChatMsgTip();
        String chatCountDesc = activity.getResources().getString(R.string.pay_chat_count_desc);

        // The server tip is used when present, and the string resource otherwise.
        chatCountDescView.setText(TextUtils.isEmpty(sabModel) ? chatCountDesc : sabModel);

        // Builds the protocol line: plain leading text, then a second string as a ClickableSpan
        // that opens the purchase notes dialog.
        SpanBuilder spanBuilder = new SpanBuilder(activity.getString(R.string.base_call_setmeal_protocol));
        spanBuilder.appendSpan(activity.getString(R.string.base_call_setmeal_protocol2), new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(protocolLinkColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                DialogUtils.showPurchaseNotes(getActivity(), getActivity());
            }
        });

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocol.setText(spanBuilder);

        minusButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // chatCount starts at 5 and only ever moves by 5, so it stays on multiples of 5
                // and an equality test is enough to detect the lower bound.
                if (chatCount == PayUiHelper.chatCountStep) {
                    ToastUtils.showShortToastResId(activity, R.string.pay_chat_count_no_less_than_5);
                    return;
                }
                // For example, 10 becomes 5; a further tap then hits the check above and shows the
                // toast.
                chatCount -= PayUiHelper.chatCountStep;
                refreshChatCount(payParams);
            }
        });

        plusButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Upper bound of 50: from 45, a tap gives 50, and the next tap shows the toast
                // instead.
                if (chatCount == 50) {
                    ToastUtils.showShortToastResId(activity, R.string.pay_chat_count_no_more_than_50);
                    return;
                }
                chatCount += PayUiHelper.chatCountStep;
                refreshChatCount(payParams);
            }
        });
    }

    /**
     * 显示服务卡
     */
    private void showServerCard(PayParams payParams) {
        // Panel for type 3 when a lid is present. All views are looked up before the null check,
        // so an absent server card leaves them untouched.
        TextView title = activity.findViewById(R.id.server_title);
        TextView text = activity.findViewById(R.id.server_text);
        TextView discount = activity.findViewById(R.id.pay_discount);
        TextView prize = activity.findViewById(R.id.server_prize);
        TagFlowLayout serverTag = activity.findViewById(R.id.server_tag);
        TextView priceOrigin = activity.findViewById(R.id.server_price_origin);
        TextView price = activity.findViewById(R.id.server_price);
        TextView total = activity.findViewById(R.id.total);
        TextView serverExtra = activity.findViewById(R.id.server_extra);
        TextView payLeftTime = activity.findViewById(R.id.pay_left_time);

        View tagLayout = activity.findViewById(R.id.top_tag_lay);
        TextView serverDay = activity.findViewById(R.id.server_day);
        TextView giveCall = activity.findViewById(R.id.server_given_call);

        IMServerCardModel serverCardModel = payParams.getServerCardParams();

        if (serverCardModel == null) {
            return;
        }

        title.setText(serverCardModel.getName());
        String introStr = serverCardModel.getIntro();
        // Trims the intro only when it is non-empty; null or empty text is passed through as is.
        text.setText(TextUtils.isEmpty(introStr) ? introStr : introStr.trim());
        ServerCardHelper.showTags(activity, serverTag, serverCardModel.getTags());

        // A discounted card shows its discount value formatted into pay_discount; otherwise the
        // fixed pay_discount2 text is shown.
        if (serverCardModel.isDiscount()) {
            discount.setText(
                    getFormattedString(
                            R.string.pay_discount,
                            NumberFormatUtils.formatFloat(serverCardModel.getDiscount())
                    )
            );
        } else {
            discount.setText(
                    getFormattedString(R.string.pay_discount2)
            );
        }

        if (tagEnabled) {
            price.setTag(TAG);
        }
        ServerCardHelper.showGoldPrice(getActivity(),
                serverCardModel.getPrice(), total);

        ServerCardHelper.showCouponTip(getActivity(), serverCardModel, prize);
        ServerCardHelper.showPriceComparison(getActivity(), serverCardModel, price, priceOrigin);
        ServerCardHelper.showOrderStats(getActivity(), serverExtra, serverCardModel);
        // Each call starts a new countdown in pay_left_time, bound to the activity's lifecycle.
        startCountdown(payLeftTime);

        // Fills the top tag area from the service days and the given voice-call value.
        ServerCardHelper.showGivenCallInfo(activity, tagLayout, serverDay, giveCall, serverCardModel.getServerDays(),
                serverCardModel.getGivingVoc());
    }

    /**
     * Redraws the count and both button icons from chatCount; the icons show as disabled at 5
     * (minus) and at 50 (plus).
     */
    private void refreshChatCount(PayParams payParams) {
        chatCountView.setText("" + (chatCount));

        minusButton.setImageResource(chatCount > PayUiHelper.chatCountStep
                ? R.drawable.pay_minus_clickable_icon : R.drawable.pay_minus_unclickable_icon);
        plusButton.setImageResource((chatCount == 50) ? R.drawable.pay_plus_unclickable_icon : R.drawable.pay_plus_clickable_icon);

        // The amount is recomputed only when a per-message price exists, otherwise the last amount
        // stays shown.
        if (payParams != null && payParams.getFreeChatLimitParams() != null
                && payParams.getFreeChatLimitParams().getChatMsgMoney() != null) {

            // The product is a double, so with 15 messages at 2 per message the text reads "30.0".
            ingotView.setText("" + (chatCount * payParams.getFreeChatLimitParams().getChatMsgMoney().doubleValue()));
        }

    }

    /**
     * 显示问题
     */
    private void showQuestion(PayParams payParams) {
        // Used for types 1, 2 and 7; it does nothing without QuestionParams.
        QuestionParams p = payParams.getQuestionParams();
        if (p == null) {
            return;
        }
        View descLay = activity.findViewById(R.id.desc_layout);
        descLay.setVisibility(View.VISIBLE);
        TextView tvTitle = activity.findViewById(R.id.pay_title);
        TextView serverTitle = activity.findViewById(R.id.server_title);
        TextView serverText = activity.findViewById(R.id.server_text);
        TextView total = activity.findViewById(R.id.total);
        TextView price = activity.findViewById(R.id.server_price);
        TextView serverPriceOrigin = activity.findViewById(R.id.server_price_origin);


        // The screen title falls back to the question title when no top title is given.
        String topTitle = p.getTopTitle();
        if (TextUtils.isEmpty(topTitle)) {
            topTitle = p.getTitle();
        }

        if (tagEnabled) {
            price.setTag(TAG);
        }

        tvTitle.setText(topTitle);
        serverTitle.setText(p.getTitle());
        serverText.setText(p.getContent());

        String priceS = p.getPrice();
        String priceOriginS = p.getOriginPrice();

        ServerCardHelper.showGoldPrice(getActivity(), priceS, total);

        // With no original price, or one equal to the price, the price view is greyed and the
        // origin view shows the current price; otherwise showPriceDifference fills both views from
        // the two prices.
        if (TextUtils.isEmpty(priceOriginS) || priceOriginS.equals(priceS)) {
            price.setTextColor(getActivity().getResources().getColor(com.lanvovo.consultservice.R.color.base_txt_color_hint7));
            ServerCardHelper.showGoldPrice(getActivity(), p.getPrice(), serverPriceOrigin);
        } else {
            ServerCardHelper.showPriceDifference(getActivity(), priceS, priceOriginS, price, serverPriceOrigin);
        }
    }

    /**
     * 设置会员价原价
     */
    private void showVipOriginPrice() {
        // Runs after every panel. With no priceState it returns before any price styling or
        // refresh.
        TextView vip_origin_price = activity.findViewById(R.id.vip_origin_price);

        if (priceState == null) {
            return;
        }

        // OR-ing the flag adds strike-through while keeping the paint flags already set.
        vip_origin_price.getPaint().setFlags(vip_origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // First render with needRefreshSuccess false, which shows the non-member state whenever
        // member data is complete.
        refreshVipPrice(false);
    }

    /**
     * 显示老师服务条目
     */
    private void showTeacherServer(PayParams payParams) {

        // Panel for type 3 without a lid, the teacher service list.
        IMServerCardModel serverCardModel = payParams.getServerCardParams();
        if (serverCardModel == null) {
            return;
        }
        View descLay = activity.findViewById(R.id.desc_layout);
        descLay.setVisibility(View.VISIBLE);

        TextView tvTitle = activity.findViewById(R.id.pay_title);
        TextView serverTitle = activity.findViewById(R.id.server_title);
        TextView serverText = activity.findViewById(R.id.server_text);
        TextView tvDiscount = activity.findViewById(R.id.server_discount);
        TextView tvPrize = activity.findViewById(R.id.server_prize);
        TextView price = activity.findViewById(R.id.server_price);
        TextView originPrice = activity.findViewById(R.id.server_price_origin);
        TextView total = activity.findViewById(R.id.total);

        View tagLayout = activity.findViewById(R.id.top_tag_lay);
        TextView serverDay = activity.findViewById(R.id.server_day);
        TextView giveCall = activity.findViewById(R.id.server_given_call);

        //优惠券
        TextView coupon = activity.findViewById(R.id.coupon);

        tvTitle.setText(R.string.pay_tea_recommend);
        serverTitle.setText(serverCardModel.getName());
        serverText.setText(serverCardModel.getIntro());

        if (tagEnabled) {
            price.setTag(TAG);
        }

        ServerCardHelper.showGoldPrice(getActivity(),
                serverCardModel.getPrice(), total);

        // showPriceComparison fills price first; the block below then replaces price's text with
        // the saving or the no-coupon string.
        ServerCardHelper.showPriceComparison(getActivity(), serverCardModel, price, originPrice);

        TeacherServerPriceModel priceModel = payParams.getTeacherServerPriceModel();

        // A positive saving is shown as "-" followed by the formatted amount; zero, a negative
        // value or a missing model shows the no-coupon text in grey.
        if (priceModel != null && priceModel.getSaveAmount() > 0) {
            //优惠
            price.setText("-" + NumberFormatUtils.formatFloat(priceModel.getSaveAmount() + ""));
        } else {
            //没有优惠券
            price.setText(getActivity().getResources().getString(R.string.base_no_coupon));
            price.setTextColor(getActivity().getResources().getColor(com.lanvovo.consultservice.R.color.base_txt_color_hint7));
        }

        // The member discount tag is used while priceState is refreshing, and the original-price
        // tag otherwise.
        if (priceModel != null && priceState != null) {
            String discountTxt;
            if (priceState.getRefreshing()) {
                discountTxt = priceModel.getsVipPriceDiscountTag();
            } else {
                discountTxt = priceModel.getOriginalPriceDiscountTag();
            }

            //处理折扣 代金券
            tvDiscount.setVisibility(View.GONE);
            // Both labels start hidden, so each show path leaves at most one of them visible.
            tvPrize.setVisibility(View.GONE);
            // A discount takes precedence over a coupon; with an empty tag text neither label is
            // shown.
            if (serverCardModel.isDiscount() && !TextUtils.isEmpty(discountTxt)) {
                tvDiscount.setVisibility(View.VISIBLE);
                tvPrize.setVisibility(View.GONE);
                tvDiscount.setText(discountTxt);
            } else if (serverCardModel.getCoupon() != null
                    && !TextUtils.isEmpty(serverCardModel.getCoupon().getCouponAmount())
                    && !TextUtils.isEmpty(discountTxt)) {
                tvDiscount.setVisibility(View.GONE);
                tvPrize.setVisibility(View.VISIBLE);
                tvPrize.setText(discountTxt);
            }
        }

        ServerCardHelper.showGivenCallInfo(activity, tagLayout, serverDay, giveCall, serverCardModel.getServerDays(),
                serverCardModel.getGivingVoc());

        //是否有折扣
        boolean hasDiscount = false;
        boolean hasDiscountValue = false;

        //处理折扣
        if (serverCardModel.isDiscount()) {
            hasDiscount = true;
        }
        String discount = serverCardModel.getDiscount();

        // Discount values "10" and "0" count as no discount, as does an empty value.
        if (!TextUtils.isEmpty(discount) && !"10".equals(discount) && !"0".equals(discount)) {
            hasDiscountValue = true;
        }

        // The coupon row is relabelled when either the discount flag or a real discount value is
        // present; otherwise it keeps its layout text.
        if (hasDiscount || hasDiscountValue) {
            coupon.setText(activity.getResources().getString(R.string.pay_discount_type));
        }

    }

    /**
     * Used for types 1 and 2; it returns early, with the layout still hidden, unless both
     * QuestionParams and its teacher info exist.
     */
    private void showTeacherInfo(PayParams payParams) {
        QuestionParams p = payParams.getQuestionParams();
        if (p == null) {
            return;
        }

        QuestionParams.AskTeacherInfo askTeacherInfo = p.getTeacherInfo();
        if (askTeacherInfo == null) {
            return;
        }

        activity.findViewById(R.id.teacher_info_layout).setVisibility(View.VISIBLE);

        ImageView ivTeacherAvatar = activity.findViewById(R.id.iv_teacher_avatar);
        TextView tvTeacherName = activity.findViewById(R.id.teacher_name);
        TextView tvTitle = activity.findViewById(R.id.job_title);
        TextView tvWorkYear = activity.findViewById(R.id.work_year);
        TextView tvFollowCount = activity.findViewById(R.id.fans_count);
        TextView tvAnswerCount = activity.findViewById(R.id.answer_count);
        TextView tvRating = activity.findViewById(R.id.score);

        if (imageLoader != null) {
            imageLoader.loadUrlImageToCornerWithCrop(activity, ivTeacherAvatar, askTeacherInfo.getAvatar(),
                    R.color.base_txt_color_hint3, 5);
        }

        tvTeacherName.setText(askTeacherInfo.getNickname());
        tvTitle.setText(askTeacherInfo.getJobTitle());
        // The teacher's years of work are formatted into a string resource rather than shown raw.
        tvWorkYear.setText(activity.getResources().getString(R.string.pay_ask_question_job_year,
                askTeacherInfo.getYear()));
        tvFollowCount.setText(String.valueOf(askTeacherInfo.getFansCount()));
        tvAnswerCount.setText(String.valueOf(askTeacherInfo.getAnswerCount()));
        tvRating.setText(String.valueOf(askTeacherInfo.getScore()));
    }

    /**
     * Each value the countdown emits that is above zero is formatted with mm:ss.S into timeView;
     * zero or below instead notifies countdownListener, if one is set.
     */
    private void startCountdown(final TextView timeView) {
        // With TimeUnit.MILLISECONDS, 5 * 60 * 1000 = 300000 ms is five minutes, the same span as
        // the fallback text shown on error.
        RxUtils.countdown(0L, 1L, 5 * 60 * 1000, TimeUnit.MILLISECONDS)
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindToLifecycle(getActivity()))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer.intValue() <= 0) {
                            if (countdownListener != null) {
                                countdownListener.onFinished();
                            }
                        } else {
                            String date = TimeUtils.formatDate("mm:ss.S", integer.intValue());
                            timeView.setText(date);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a stream error the view shows a fixed full-length time, and the
                        // listener is not notified.
                        timeView.setText("5:00.0");
                    }
                });
    }

    /**
     * Switches the teacher-service price area between member and non-member prices.
     * needRefreshSuccess true shows the member prices and the saving line; false restores the
     * cached coupon text and the non-member final price.
     */
    public void refreshVipPrice(boolean needRefreshSuccess) {
        SVipPriceModel sVipAmountModel = payParams.getVipPriceModel();

        TextView vip_final_price = activity.findViewById(R.id.vip_final_price);
        TextView server_price_origin = activity.findViewById(R.id.server_price_origin);
        TextView price = activity.findViewById(R.id.server_price);
        TextView save_price = activity.findViewById(R.id.save_price);
        TextView total = activity.findViewById(R.id.total);
        TextView vip_server_final_price = activity.findViewById(R.id.vip_server_final_price);
        TextView vip_server_old_price = activity.findViewById(R.id.vip_server_old_price);
        TextView tvDiscount = activity.findViewById(R.id.server_discount);
        TextView tvPrize = activity.findViewById(R.id.server_prize);
        View ll_vip_server_price = activity.findViewById(R.id.vip_server_price_layout);//会员服务信息

        // Strike-through is added on every call; OR-ing the flag makes repeated calls harmless.
        vip_server_old_price.getPaint().setFlags(vip_server_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // While refreshing, a member order amount other than "0" replaces the total with the
        // member price panel, independent of needRefreshSuccess.
        if (priceState.getRefreshing() && sVipAmountModel != null && !"0".equals(sVipAmountModel.getsVipOrderAmount())) {
            total.setVisibility(View.GONE);
            ll_vip_server_price.setVisibility(View.VISIBLE);
            vip_server_old_price.setText(activity.getString(R.string.pay_old_price_str, sVipAmountModel.getOrderAmount()));
            if (!"0".equals(sVipAmountModel.getsVipOrderAmount())) {
                vip_server_final_price.setText(sVipAmountModel.getsVipOrderAmount());
            } else {
                vip_server_final_price.setText(sVipAmountModel.getOrderAmount());
            }
            // finalPriceText follows the price now shown as final.
            server_price_origin.setText(sVipAmountModel.getFinalPrice());
            finalPriceText = sVipAmountModel.getFinalPrice();
        }

        // All later updates need the model and both of its member beans; otherwise the method
        // changes nothing beyond the block above.
        if (sVipAmountModel != null && sVipAmountModel.getsVipServiceBean() != null && sVipAmountModel.getsVipBean() != null) {
            // Captured only once, before any member text is written into price, so the original
            // coupon text can be restored when member pricing is turned off.
            if (serverPriceText == null) {
                serverPriceText = price.getText().toString();
            }

            if (needRefreshSuccess) {
                save_price.setVisibility(View.VISIBLE);
            }

            IMServerCardModel serverCardModel = payParams.getServerCardParams();
            TeacherServerPriceModel teacherServerPriceModel = payParams.getTeacherServerPriceModel();
            if (teacherServerPriceModel != null && serverCardModel != null) {
                tvDiscount.setVisibility(View.GONE);
                tvPrize.setVisibility(View.GONE);
                String discountTxt;
                //处理会员折扣 代金券
                if (priceState.getRefreshing() || needRefreshSuccess) {
                    discountTxt = teacherServerPriceModel.getsVipPriceDiscountTag();
                } else {
                    discountTxt = teacherServerPriceModel.getOriginalPriceDiscountTag();
                }

                if (serverCardModel.isDiscount() && !TextUtils.isEmpty(discountTxt)) {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvPrize.setVisibility(View.GONE);
                    tvDiscount.setText(discountTxt);
                } else if (serverCardModel.getCoupon() != null
                        && !TextUtils.isEmpty(serverCardModel.getCoupon().getCouponAmount())
                        && !TextUtils.isEmpty(discountTxt)) {
                    tvDiscount.setVisibility(View.GONE);
                    tvPrize.setVisibility(View.VISIBLE);
                    tvPrize.setText(discountTxt);
                }
            }

            // Member view: the saving line, the member total and the coupon from priceState's
            // remark.
            if (needRefreshSuccess) {
                if (!"0".equals(sVipAmountModel.getsVipOrderAmount())) {
                    total.setVisibility(View.GONE);
                    ll_vip_server_price.setVisibility(View.VISIBLE);
                    vip_server_old_price.setText(activity.getString(R.string.pay_old_price_str, sVipAmountModel.getOrderAmount()));

                    if (!"0".equals(sVipAmountModel.getsVipOrderAmount())) {
                        vip_server_final_price.setText(sVipAmountModel.getsVipOrderAmount());
                    } else {
                        vip_server_final_price.setText(sVipAmountModel.getOrderAmount());
                    }
                }


                // The formatted string is expected to place the save amount right after a
                // two-character prefix.
                String vipStr = activity.getString(R.string.pay_origin_price_str,
                        sVipAmountModel.getsVipServiceBean().getSaveAmount());

                SpanBuilder spanBuilder = new SpanBuilder(vipStr);
                // Colours the first two characters. Then size 14 dp covers the amount: a save
                // amount of "30" spans indexes 2 to 4.
                spanBuilder.applySpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.base_text_color_33)), 0, 2);
                spanBuilder.applySpan(new AbsoluteSizeSpan(14, true), 2,
                        2 + sVipAmountModel.getsVipServiceBean().getSaveAmount().length());

                save_price.setText(spanBuilder);
                server_price_origin.setText(sVipAmountModel.getsVipServiceBean().getTotalPrice());

                // A remark other than "0" is shown as a negative orange amount; "0" shows the
                // no-coupon text in grey.
                if (!"0".equals(priceState.getRemark())) {
                    price.setText("-".concat(NumberFormatUtils.formatFloat(priceState.getRemark())));
                    price.setTextColor(getActivity().getResources().getColor(R.color.base_orange2));
                } else {
                    price.setText(getActivity().getResources().getString(R.string.base_no_coupon));
                    price.setTextColor(getActivity().getResources().getColor(com.lanvovo.consultservice.R.color.base_txt_color_hint7));
                }

                // finalPriceText follows whichever price is shown as final, which getFinalPrice
                // then returns.
                finalPriceText = sVipAmountModel.getsVipServiceBean().getTotalPrice();
            } else {
                // Non-member view: hides the member panel and saving line and shows the total
                // again.
                save_price.setVisibility(View.GONE);
                ll_vip_server_price.setVisibility(View.GONE);
                total.setVisibility(View.VISIBLE);

                // Copies the origin text before it is replaced below, so vip_final_price gets the
                // previous final price.
                vip_final_price.setText(server_price_origin.getText().toString());
                // The colour follows the cached text: grey if it is the no-coupon string, orange
                // otherwise.
                if (getActivity().getResources().getString(R.string.base_no_coupon).equals(serverPriceText)) {
                    price.setTextColor(getActivity().getResources().getColor(com.lanvovo.consultservice.R.color.base_txt_color_hint7));
                } else {
                    price.setTextColor(getActivity().getResources().getColor(R.color.base_orange2));
                }

                price.setText(serverPriceText);

                server_price_origin.setText(sVipAmountModel.getFinalPrice());
                finalPriceText = sVipAmountModel.getFinalPrice();
            }
        }
    }

    /**
     * Returns the last price shown as final. If none is set yet, it falls back to the model's
     * final price, caches it, and returns null when there is no model.
     */
    public String getFinalPrice() {
        if (finalPriceText == null) {
            if (payParams == null || payParams.getVipPriceModel() == null) {
                return null;
            }
            finalPriceText = payParams.getVipPriceModel().getFinalPrice();
        }
        return finalPriceText;
    }

    /**
     * Must be called before refreshVipPrice or getFinalPrice, since it stores the params both
     * read.
     */
    public void bindPayParams(PayParams payParams) {
        this.payParams = payParams;
        agreementLayout = activity.findViewById(R.id.ll_agreement);
        agreementLayout.setVisibility(View.GONE);

        // Type 3 picks the list panel or the card panel from whether a lid is present. Types 1 and
        // 2 show the question with teacher info, type 7 shows the question only, and codes not
        // listed show no panel.
        if (payParams.getType() == 3) {//老师服务
            if (TextUtils.isEmpty(payParams.getLid())) {//老师服务列表
                showTeacherServer(payParams);
            } else {//老师服务卡
                showServerCard(payParams);
            }
        } else if (payParams.getType() == 2 || payParams.getType() == 1) {//提问
            showQuestion(payParams);
            showTeacherInfo(payParams);
        } else if (payParams.getType() == 6) {//打赏礼物
            showRewardGift(payParams);
        } else if (payParams.getType() == 5) {
            showEmptyPanel(payParams);
        } else if (payParams.getType() == 7) {//提问
            showQuestion(payParams);
        } else if (payParams.getType() == 10) {//聊天条数
            showChatPanel(payParams);
        } else if (payParams.getType() == 11) {
            showAskTarotPrice(payParams);
        }

        // Runs after the panel for every type, including codes not listed above.
        showVipOriginPrice();
    }

    private void showEmptyPanel(PayParams payParams) {

    }

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * The currently selected message count, a multiple of 5 from 5 to 50.
     */
    public int getChatCount() {
        return chatCount;
    }

    /**
     * Set through setCountdownListener; onFinished runs when the countdown reaches zero or below.
     */
    public interface CountdownListener {
        void onFinished();
    }

    /**
     * Resolves the string resource through the bound activity, with formatArgs substituted into
     * the string.
     */
    public final String getFormattedString(@StringRes int id, Object... formatArgs) {
        return getActivity().getString(id, formatArgs);
    }

    /**
     * May be set or replaced at any time, since the countdown reads the field each time it reaches
     * zero.
     */
    public void setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }
}
