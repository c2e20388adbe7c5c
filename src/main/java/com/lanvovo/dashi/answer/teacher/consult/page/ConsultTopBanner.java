/*
 * Builds and drives the consulting room's top banner. bindViews inflates the banner layout and
 * caches its child views. attach then adds the banner to the top container, shows the container
 * only when the login is a teacher, and stores the activity. The other methods use that activity
 * and those views, so bindViews and then attach must run before any of them. A per-second
 * countdown held in countDownDisposable updates the remaining-time text and switches to the ended
 * state; the other methods show a tip strip, an in-service count with a list popup, and a
 * five-step order workflow with one step highlighted.
 */
package com.lanvovo.dashi.answer.teacher.consult.page;

import listener.ClickListener;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.AskTeacherPrefs;
import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.dialog.PlatformServiceIntroduceDialog;
import com.lanvovo.dashi.answer.teacher.consult.dialog.WorkFlowDescDialog;
import com.lanvovo.dashi.answer.teacher.consult.item.ServiceListItem;
import com.lanvovo.dashi.answer.teacher.consult.model.ChatBannerModel;
import com.lanvovo.dashi.answer.teacher.consult.model.ServiceListModel;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;
import com.talvavan.teacherbase.util.TextDrawableUtils;
import com.talvavan.teacherbase.util.TimeFormatUtils;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.noober.background.view.BLTextView;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;


/**
 * 提问顶部的横幅
 */
class ConsultTopBanner {


    /**
     * Inflated by bindViews without a parent; it joins topContainer only when attach runs.
     */
    private View bannerView;
    private LinearLayout bgLayout;
    private TextView orderTitleText;
    private boolean workFlowVisible;
    private TextView tarotText1;
    private TextView tarotText2;
    private TextView tarotText3;
    private ImageView tarotIcon1;
    private ImageView tarotIcon2;
    private ImageView tarotIcon3;
    private ViolationTipHolder topBannerHelper;
    private TextView serviceIngText;
    private TextView countDownText;
    private RelativeLayout chatTipLayout;
    private TextView chatTipText;
    private TextView recommendNowText;
    private ConstraintLayout serverLayout;
    private ConstraintLayout workFlowLayout;
    private BLTextView sentence1Text;
    private TextView sentence2Text;
    private TextView sentence3Text;
    private TextView sentence4Text;
    private TextView sentence5Text;
    private View dividerView1;
    private View dividerView2;
    private View dividerView3;
    private View dividerView4;
    private View dividerView5;
    private View dividerView6;
    private BLTextView privateChatGuideText;
    private BLTextView recommendServiceText;
    private BLTextView discountPromotionText;
    private TextView workFlowTipText;
    private ConstraintLayout violationTipLayout;
    private FragmentActivity activity;
    /**
     * At most one countdown runs at a time, because startCountDown disposes the previous
     * subscription first and showServiceEnded disposes it when time is up.
     */
    private Disposable countDownDisposable;
    /**
     * Read in bindViews before showServiceEnded can switch the text to the hint colour, so
     * resetCountDown can put the original colours back.
     */
    private ColorStateList countDownTextColors;
    /**
     * Kept so that opening a new list or detaching serviceIngText can dismiss the popup still
     * showing.
     */
    private PopupWindow servicePopup;

    private FrameLayout topContainer;

    private boolean isTopVisible = false;

    /**
     * 倒计时
     */
    public void startCountDown(int seconds) {
        // Without this, two subscriptions would tick into the same text view after a restart.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        // Ticks once per second from the given number of seconds. The activity is passed to
        // RxLifecycle.bindToDestroy, so attach must have stored it before this runs.
        countDownDisposable = RxViewUtil.countdown(0L, 1L, seconds, TimeUnit.SECONDS)
            .compose(SubjectFactory.newSubject())
            .as(RxLifecycle.bindToDestroy(activity))
            .subscribe(this::onCountDownTick, this::onCountDownError);
    }

    /**
     * A value of 0 or less means time is up; any positive value is the remaining seconds,
     * formatted as hours, minutes and seconds.
     */
    private void onCountDownTick(Integer t) throws Exception {
        if (t <= 0) {
            showServiceEnded();
        } else {
            setCountDownText(t);
        }
    }

    /**
     * A failed countdown stream is shown the same way as time running out.
     */
    private void onCountDownError(Throwable throwable) throws Exception {
        showServiceEnded();
    }

    /**
     * 设置聊天倒计时时间
     *
     * @param time 服务时间 单位：秒
     */
    private void setCountDownText(long time) {
        // countDownText stays null until bindViews runs, so an earlier tick changes nothing.
        if (countDownText != null) {
            String s = TimeFormatUtils.formatDurationHms(time);
            countDownText.setText(s);
        }
    }

    /**
     * 聊天时间结束
     */
    public void showServiceEnded() {
        // The ended text and hint colour stay until resetCountDown restores countDownTextColors.
        if (countDownText != null) {
            countDownText.setText(R.string.answer_consulting_service_has_ended);
            countDownText.setTextColor(countDownText.getContext().getResources().getColor(R.color.base_txt_color_hint));
        }
        // Stops further ticks so they cannot overwrite the ended text. When reached from
        // onCountDownTick at zero, this disposes the very subscription that delivered the tick.
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }


    /**
     * 重置求测句子
     */
    private void resetSentences() {
        // Returns all five step labels to their default text and unselected state, so
        // selectSentence only has to mark one of them.
        sentence1Text.setText(activity.getResources().getString(R.string.answer_customer_default_sentence));
        sentence2Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence2));
        sentence3Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence3));
        sentence4Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence4));
        sentence5Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence5));
        sentence1Text.setSelected(false);
        sentence2Text.setSelected(false);
        sentence3Text.setSelected(false);
        sentence4Text.setSelected(false);
        sentence5Text.setSelected(false);
    }

    /**
     * 弹出服务中的列表
     */
    private void showServiceListPopup(List<ServiceListModel> list) {
        // Dismisses any popup still open, so only one list shows at a time.
        if (servicePopup != null) {
            servicePopup.dismiss();
        }
        PopupWindow popup = new PopupWindow(activity);
        servicePopup = popup;
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(activity).inflate(R.layout.answer_chat_service_list_pop, null);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        MultiTypeAdapter adapter = new RAdapter();
        adapter.register(ServiceListModel.class, new ServiceListItem());
        // The list is shown as given, with each entry drawn by ServiceListItem.
        adapter.setItems(list);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.close).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                popup.dismiss();
            }
        });
        popup.setContentView(view);
        // Anchored just below the in-service count text that was tapped.
        popup.showAsDropDown(serviceIngText);
    }


    /**
     * 绑定view
     */
    void bindViews(View view) {
        topContainer = view.findViewById(R.id.top_layout);
        // attachToRoot is false, so attach, not bindViews, adds the banner to topContainer.
        bannerView = LayoutInflater.from(view.getContext()).inflate(R.layout.answer_chat_free_top_layout, topContainer, false);
        serverLayout = bannerView.findViewById(R.id.server_ly);
        serviceIngText = bannerView.findViewById(R.id.service_ing);
        // When the in-service text leaves the window, the list popup is dismissed so it does not
        // outlive the banner.
        serviceIngText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (servicePopup != null) {
                    servicePopup.dismiss();
                }
            }
        });
        countDownText = bannerView.findViewById(R.id.count_down_time);
        // Saved here, before showServiceEnded can recolour the text.
        countDownTextColors = countDownText.getTextColors();
        chatTipLayout = bannerView.findViewById(R.id.chatTipLay);
        chatTipText = bannerView.findViewById(R.id.chatTipTv);
        recommendNowText = bannerView.findViewById(R.id.recommendNowTv);
        violationTipLayout = bannerView.findViewById(R.id.answer_cl_violation_tip);
        topBannerHelper = new ViolationTipHolder(bannerView);

        workFlowLayout = bannerView.findViewById(R.id.clOrderWorkFlow);
        sentence1Text = bannerView.findViewById(R.id.tvSentence1);
        sentence2Text = bannerView.findViewById(R.id.tvSentence2);
        sentence3Text = bannerView.findViewById(R.id.tvSentence3);
        sentence4Text = bannerView.findViewById(R.id.tvSentence4);
        sentence5Text = bannerView.findViewById(R.id.tvSentence5);
        dividerView1 = bannerView.findViewById(R.id.divider1);
        dividerView2 = bannerView.findViewById(R.id.divider2);
        dividerView3 = bannerView.findViewById(R.id.divider3);
        dividerView4 = bannerView.findViewById(R.id.divider4);
        dividerView5 = bannerView.findViewById(R.id.divider5);
        dividerView6 = bannerView.findViewById(R.id.divider6);
        privateChatGuideText = bannerView.findViewById(R.id.tvPrivateChatGuide);
        recommendServiceText = bannerView.findViewById(R.id.tvRecommendService);
        discountPromotionText = bannerView.findViewById(R.id.tvDiscountPromotion);
        workFlowTipText = bannerView.findViewById(R.id.tvWorkFlowTip);

        bgLayout = bannerView.findViewById(R.id.bgLay);
        orderTitleText = bannerView.findViewById(R.id.orderTitleTv);
        tarotText1 = bannerView.findViewById(R.id.tarotTv1);
        tarotText2 = bannerView.findViewById(R.id.tarotTv2);
        tarotText3 = bannerView.findViewById(R.id.tarotTv3);
        tarotIcon1 = bannerView.findViewById(R.id.tarotIv1);
        tarotIcon2 = bannerView.findViewById(R.id.tarotIv2);
        tarotIcon3 = bannerView.findViewById(R.id.tarotIv3);

        // The first workflow step starts out selected, before any selectSentence call.
        privateChatGuideText.setSelected(true);
        // A tap anywhere in the workflow area opens its description dialog, using the activity
        // stored by attach.
        workFlowLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                WorkFlowDescDialog.show(activity);
            }
        });
    }

    /**
     * Must follow bindViews, which sets topContainer and bannerView. A second call would add a
     * view that already has a parent, which Android rejects.
     */
    void attach(FragmentActivity activity) {
        topContainer.addView(bannerView);
        // For a non-teacher login the banner is still added, but the whole container is hidden.
        if (TeacherLoginPrefs.INSTANCE.isTeacher()) {
            topContainer.setVisibility(View.VISIBLE);
        } else {
            topContainer.setVisibility(View.GONE);
        }
        this.activity = activity;
    }

    /**
     * Has two branches. A recommend-course message shows only until AskTeacherPrefs reports the
     * banner done. Any other message shows only when msg.isShow() is true and its text is not
     * already inside the string saved under key. For example, with "A" saved, message "B" shows;
     * after the tap the saved string is "AB", so "B" will not show again for that key.
     */
    public void showChatBanner(final ChatBannerModel msg, String key, BannerListener listener) {
        if (msg.isRecommendCourse() && !AskTeacherPrefs.isBannerDone()) {
            chatTipLayout.setVisibility(View.VISIBLE);
            recommendNowText.setVisibility(View.VISIBLE);
            TextDrawableUtils.setCompoundDrawable(chatTipText, R.drawable.answer_chat_banner_course_icon);
            // The padding is given in pixels.
            chatTipText.setCompoundDrawablePadding(10);
            chatTipText.setText(activity.getString(R.string.answer_platform_course_tip));
            recommendNowText.setText(activity.getString(R.string.answer_msg_see_report));
            recommendNowText.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Opens the platform service introduction and hides the strip. This branch
                    // does not record that the banner was done.
                    PlatformServiceIntroduceDialog.Companion.show(activity);
                    chatTipLayout.setVisibility(View.GONE);
                }
            });
            // The tip strip and the violation tip share this space, so showing the tip hides the
            // violation tip.
            violationTipLayout.setVisibility(View.GONE);
        } else {
            String bannerText = AskTeacherPrefs.getBannerText(key);
            // When neither branch applies, the strip keeps whatever visibility it had before.
            if (msg.isShow() && !bannerText.contains(msg.getMsg())) {
                chatTipLayout.setVisibility(View.VISIBLE);
                // The message text is parsed as HTML.
                chatTipText.setText(Html.fromHtml(msg.getMsg()));
                recommendNowText.setVisibility(View.VISIBLE);
                recommendNowText.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // Appends to bannerText as it was read when the banner was shown, not as
                        // it stands at tap time.
                        AskTeacherPrefs.setBannerText(key, bannerText + msg.getMsg());
                        StatisticsReporter.reportEvent("workbench_consulting_service_top_banner_recommended",
                                "\u5de5\u4f5c\u53f0-\u54a8\u8be2\u5ba4-\u670d\u52a1\u9876\u90e8\u6a2a\u5e45-\u7acb\u5373\u63a8\u8350");
                        chatTipLayout.setVisibility(View.GONE);
                        listener.onRecommendNow();
                    }
                });
                violationTipLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The count comes from list.size(), so a list of 3 puts 3 into the format string. A tap opens
     * the popup with this same list instance.
     */
    public void showServiceInProgress(final List<ServiceListModel> list) {
        serviceIngText.setVisibility(View.VISIBLE);
        serverLayout.setVisibility(View.VISIBLE);
        serviceIngText.setText(activity.getString(R.string.answer_service_ing_num, list.size()));
        serviceIngText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                showServiceListPopup(list);
                StatisticsReporter.reportEvent("workbench_consulting_room_in_service",
                        "\u5de5\u4f5c\u53f0-\u54a8\u8be2\u5ba4-\u670d\u52a1\u4e2d");
            }
        });
    }

    /**
     * Hiding the workflow leaves bgLayout as it is; only showing the workflow forces bgLayout
     * visible.
     */
    public void setWorkFlowVisible(boolean visible) {
        workFlowVisible = visible;
        workFlowLayout.setVisibility(workFlowVisible ? View.VISIBLE : View.GONE);
        if (workFlowVisible) {
            bgLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置倒计时
     */
    public void resetCountDown(int time) {
        // Undoes the hint colour set by showServiceEnded, then restarts the countdown from time.
        if (countDownText != null) {
            countDownText.setTextColor(countDownTextColors);
        }
        startCountDown(time);
    }


    /**
     * The index maps to the steps in reverse: 0 marks step 5, 1 marks step 4, and so on down to 4,
     * which marks step 1. Each case also selects one guide label and sets the matching tip. Any
     * other index leaves all steps reset with nothing highlighted and the tip unchanged. For
     * example, index 1 shows the sentence text with 4 on step 4 and selects the recommend-service
     * label.
     */
    public void selectSentence(int index, ServiceSelectListener listener) {
        resetSentences();
        switch (index) {
            case 0:
                sentence5Text.setSelected(true);
                sentence5Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence, 5));
                privateChatGuideText.setSelected(false);
                recommendServiceText.setSelected(false);
                // Guide labels by index: 0 selects the discount label, 1 and 2 select recommend
                // service, and 3 and 4 select the private-chat guide.
                discountPromotionText.setSelected(true);
                workFlowTipText.setText(R.string.answer_ask_order_tip_5);
                break;
            case 1:
                sentence4Text.setSelected(true);
                sentence4Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence, 4));
                privateChatGuideText.setSelected(false);
                recommendServiceText.setSelected(true);
                discountPromotionText.setSelected(false);
                workFlowTipText.setText(R.string.answer_ask_order_tip_4);
                break;
            case 2:
                sentence3Text.setSelected(true);
                sentence3Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence, 3));
                privateChatGuideText.setSelected(false);
                recommendServiceText.setSelected(true);
                discountPromotionText.setSelected(false);
                workFlowTipText.setText(R.string.answer_ask_order_tip_3);
                break;
            case 3:
                sentence2Text.setSelected(true);
                sentence2Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence, 2));
                privateChatGuideText.setSelected(true);
                recommendServiceText.setSelected(false);
                discountPromotionText.setSelected(false);
                workFlowTipText.setText(R.string.answer_ask_order_tip_2);
                break;
            case 4:
                sentence1Text.setSelected(true);
                sentence1Text.setText(activity.getResources().getString(R.string.answer_customer_send_sentence, 1));
                privateChatGuideText.setSelected(true);
                recommendServiceText.setSelected(false);
                discountPromotionText.setSelected(false);
                workFlowTipText.setText(R.string.answer_ask_order_tip_1);
                break;
        }
        // Both click listeners are replaced on each call, so they always hold the latest listener
        // and index.
        recommendServiceText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                listener.onRecommendService();
            }
        });
        discountPromotionText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only index 0, the discount step, calls the listener. Any other index, or a null
                // listener, opens the workflow description dialog instead.
                if (listener != null && index == 0) {
                    listener.onDiscountPromotion();
                } else {
                    WorkFlowDescDialog.show(activity);
                }
            }
        });
    }

    /**
     * Receives taps on the recommend-service and discount labels set up in selectSentence.
     */
    public interface ServiceSelectListener {
        void onRecommendService();

        void onDiscountPromotion();
    }

    /**
     * Called after the recommend-now tap has saved the message text and hidden the strip.
     */
    public interface BannerListener {
        void onRecommendNow();
    }
}
