/*
 * Shows the summary after a call ends and lets the user tip the teacher. onBindView reads the
 * fragment arguments, wires the views, asks the presenter for either voc package or tag data
 * depending on the flag, and prepares an empty reward list; initData then loads the rewards.
 * Picking a reward disables the list, creates an order and starts payment; the list is re-enabled
 * on error or a second after payment starts, and a successful result arriving through
 * onActivityResult reports the event, notifies the answer service and closes the activity.
 */
package com.lanvovo.dashi.call.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.call.CallApi;
import com.lanvovo.dashi.call.R;
import com.lanvovo.dashi.call.model.CommitEvaluateModel;
import com.lanvovo.dashi.call.model.EvaluateModel;
import com.lanvovo.dashi.call.model.EvaluateTagsModel;
import com.lanvovo.dashi.call.viewbinder.CallRewardLayoutViewBinder;
import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.consultservice.code.QuestionParams;
import com.lanvovo.dashi.pay.PayException;
import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.lanvovo.dashi.service.reward.RewardListModel;
import com.lanvovo.dashi.service.reward.RewardModel;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.router.ServiceRouter;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import me.drakeet.multitype.Items;

import listener.DebouncedClickListener;

public class EvaluateFragment extends BaseLingJiFragment {

    /**
     * Argument keys shared with EvaluateActivity, which reads its intent extras with them before
     * passing the values here through newInstance.
     */
    public static String VOC_ROOM_ID_KEY = "vocRoomid";

    public static final String LIVE_INFO_KEY = "liveInfoData";
    public static final String TEACHER_ID_KEY = "teacherId";

    private ConstraintLayout firstShowGroup;

    private TextView finishButton;

    private TextView callDurationText;

    private TextView connectIngotText;

    private CommitEvaluateModel commitModel;

    private int loadCount;

    private String roomId;

    private EvaluatePresenter presenter;

    /**
     * Set only by showTagsInfo; showVocInfo reads it for the SVIP text and skips that text while
     * it is null.
     */
    private EvaluateTagsModel.VocModel vocModel;

    private View closeView;

    private boolean fromVocPkg;

    private LiveInfoModel liveInfo;
    private TextView svipDiscountText;

    private RecyclerView rewardList;
    private ConstraintLayout rewardContainer;
    private Items rewardItems;
    private RAdapter rewardAdapter;
    private String teacherId;
    /**
     * Fetched from the service router in onBindView and used in onPayResult to report a paid
     * reward for teacherId.
     */
    private AnswerService answerService;

    /**
     * Packs the four values into the arguments bundle; liveInfo goes in as Serializable and may be
     * null, which later makes the close button finish directly instead of offering the live
     * dialog.
     */
    public static EvaluateFragment newInstance(String roomId, boolean fromVocPkg, String teacherId, LiveInfoModel liveInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(VOC_ROOM_ID_KEY, roomId);
        bundle.putBoolean("extra_im_call_from_vocpkg", fromVocPkg);
        bundle.putString(TEACHER_ID_KEY, teacherId);
        bundle.putSerializable(LIVE_INFO_KEY, liveInfo);
        EvaluateFragment evaluateFragment = new EvaluateFragment();
        evaluateFragment.setArguments(bundle);
        return evaluateFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_evaluate_layout;
    }

    /**
     * Must run before any request: it creates the presenter and reads roomId, the voc package flag
     * and teacherId from the arguments, with teacherId defaulting to an empty string.
     */
    public void initParams() {
        presenter = new EvaluatePresenter(getActivity(), getLifecycleOwner());
        Bundle bundle = getArguments();
        roomId = bundle.getString(VOC_ROOM_ID_KEY);
        fromVocPkg = bundle.getBoolean("extra_im_call_from_vocpkg");
        teacherId = bundle.getString(TEACHER_ID_KEY, "");

        String vocPkg = "vocPkg = " + fromVocPkg;

        commitModel = new CommitEvaluateModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Payment results come back as an activity result; PayParams.handleResult decodes them and
        // hands the outcome to onPayResult.
        PayParams.handleResult(requestCode, resultCode, data, this::onPayResult);
    }

    @Override
    public void onBindView(View view) {
        initParams();
        applyStatusBarPadding(R.id.container);
        // Read here rather than in initParams; whether it is null decides the close behaviour
        // below.
        liveInfo = (LiveInfoModel) getArguments().getSerializable(LIVE_INFO_KEY);
        answerService = (AnswerService) ServiceRouter.getService("/answers/main");
        finishButton = view.findViewById(R.id.call_connect_finish);

        firstShowGroup = view.findViewById(R.id.group_first_show);
        callDurationText = view.findViewById(R.id.call_connect_time_lengh_value);
        connectIngotText = view.findViewById(R.id.call_connect_ingot);
        closeView = view.findViewById(R.id.close);
        svipDiscountText = view.findViewById(R.id.tv_svip_discount);

        rewardList = view.findViewById(R.id.rv_reward);
        rewardContainer = view.findViewById(R.id.cl_reward_container);

        closeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (liveInfo != null) {
                    showLiveConfirmDialog(getActivity());
                } else {
                    finishActivity();
                }
            }
        });

        // The flag chooses both request and callback: voc package calls fill the screen through
        // showVocInfo, others through showTagsInfo.
        if (fromVocPkg) {
            presenter.requestVocPkgEvaluate(roomId, this::showVocInfo);
        } else {
            presenter.requestEvaluateTags(roomId, this::showTagsInfo);
        }

        // 初始化打赏列表
        rewardItems = new Items();
        // rewardItems and rewardAdapter are created here and used by onRewardsLoaded and
        // setRewardEnabled, so the view must be bound before rewards load.
        rewardAdapter = new RAdapter(rewardItems);

        // Registers the binder for the single RewardListModel row; taps on a reward reach
        // onRewardSelected.
        rewardAdapter.register(
                RewardListModel.class,
                new CallRewardLayoutViewBinder(this::onRewardSelected)
        );

        rewardList.setLayoutManager(new LinearLayoutManager(getContext()));
        rewardList.setAdapter(rewardAdapter);
    }

    @Override
    public void initData() {
        // 加载打赏列表数据
        loadRewards();
    }

    public boolean enableLazyLoad() {
        return true;
    }

    private void showVocInfo(EvaluateModel evaluateModel) {
        // A null model raises a toast and closes the activity. Otherwise the duration is divided
        // by 60 and truncated, so 125 shows as 2:00, and the cost comes from getOrderPrice.
        if (evaluateModel == null) {
            ToastUtils2.showShort(getActivity(), getString(R.string.call_evaluate_have));
            finishActivity();
            return;
        }

        // 计算时长
        callDurationText.setText((int) (evaluateModel.getVoc().getDuration() / 60) + ":00");
        // 计算连接花费灵仪数
        connectIngotText.setText(getString(R.string.call_connect_money, evaluateModel.getVoc().getOrderPrice()));
        // SVIP返还充值金
        if (vocModel != null) {
            // Only reached with a value once showTagsInfo has set vocModel; otherwise the SVIP
            // text is left unchanged.
            svipDiscountText.setText(getString(R.string.call_svip_return_ingot, vocModel.getsVipGivingAmount()));
        }
    }

    private void showTagsInfo(EvaluateTagsModel model) {
        if (model == null) {
            return;
        }
        // A missing model or voc section leaves the whole summary unfilled.
        vocModel = model.getVoc();
        if (vocModel == null) {
            return;
        }
        String sVipGivingAmount = vocModel.getsVipGivingAmount();
        // The SVIP line shows only for a positive parsed amount; an empty amount hides it and a
        // non-numeric one throws NumberFormatException.
        if (!TextUtils.isEmpty(sVipGivingAmount) && Double.parseDouble(sVipGivingAmount) > 0) {
            svipDiscountText.setVisibility(View.VISIBLE);
        } else {
            svipDiscountText.setVisibility(View.GONE);
        }
        // 计算时长
        long timeLength = vocModel.getCloseCalledAt() - vocModel.getCalledAt();
        // Both stamps are seconds. For example, 125 is formatted as "mm:ss", and an hour or more as
        // "HH:mm:ss".
        callDurationText.setText(timeLength >= 3600 ? TimeUtils.formatClock(timeLength) : TimeUtils.formatDate("mm:ss", timeLength * 1000));
        // 计算连接花费灵仪数
        connectIngotText.setText(getString(R.string.call_connect_ingot, vocModel.getVocTotalPrice()));
        // SVIP返还充值金
        svipDiscountText.setText(getString(R.string.call_svip_return_ingot, vocModel.getsVipGivingAmount()));
    }

    /**
     * Asks whether to open the live room. Confirming opens it and finishes the activity only when
     * the live service is found, and dismisses either way; cancelling dismisses and finishes.
     */
    private void showLiveConfirmDialog(FragmentActivity activity) {
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity, activity);
        dialog.setTitleText(activity.getString(R.string.base_warning));
        dialog.setRightText(activity.getString(R.string.base_open_live));
        dialog.setLeftText(activity.getString(R.string.base_cancel));
        dialog.setContent(activity.getString(R.string.base_watch_live_tip));
        dialog.setCallback(new ConfirmDialog2.ButtonListener() {
            @Override
            public void onRightClick() {
                LiveService liveService = (LiveService) ServiceRouter.getService("/lives/main");
                if (liveService != null) {
                    liveService.openLive(activity, liveInfo);
                    activity.finish();
                }
                dialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Results are switched to the main thread and bound to the fragment's lifecycle; failures go
     * to HttpResultUtils.showError.
     */
    private void loadRewards() {
        CallApi.getRewardList(getContext(), getClass().getName())
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bindLifecycle(getLifecycleOwner()))
                .subscribe(this::onRewardsLoaded, HttpResultUtils::showError);
    }

    private void onRewardsLoaded(HttpModel httpModel) throws Exception {
        // A response that is not successful, or an empty list, adds nothing, so the reward
        // container's visibility is not changed.
        if (HttpModel.dataSuccess(httpModel)) {
            List data = ((HttpListModel) httpModel.getData()).getList();
            if (data == null || data.isEmpty()) {
                // 没有打赏数据 不显示
                return;
            }
            rewardContainer.setVisibility(View.VISIBLE);
            RewardListModel rewardListModel = new RewardListModel();
            rewardListModel.setRewardModels(data);
            // The whole list is wrapped in one RewardListModel. setRewardEnabled relies on it
            // sitting at index 0.
            rewardItems.add(rewardListModel);
            rewardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rewards are disabled before the order is made so a second tap cannot start a second order; a
     * null reward does nothing.
     */
    private Unit onRewardSelected(RewardModel rewardModel) {
        if (rewardModel != null) {
            setRewardEnabled(false);
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("grade", String.valueOf(RoleUtils.getGrade()));
            eventData.put("is_new", String.valueOf(RoleUtils.isNewUser() ? 1 : 0));
            StatisticsReporter.onEventWithParams("chat_room_call_end_gift_teacher", "咨询室_通话_通话结束_打赏老师", eventData);

            createRewardOrder(rewardModel);
        }
        return null;
    }

    /**
     * Flips the enabled flag on the RewardListModel at index 0 and redraws; nothing happens if
     * that item is another type.
     */
    private void setRewardEnabled(boolean enabled) {
        if (rewardItems.get(0) instanceof RewardListModel) {
            RewardListModel rewardListModel = ((RewardListModel) rewardItems.get(0));
            rewardListModel.setRewardEnabled(enabled);
            rewardAdapter.notifyDataSetChanged();
        }
    }

    private void createRewardOrder(RewardModel rewardModel) {
        // The amount is the coin price for accounts using coins and the regular price otherwise,
        // and the same value goes into the payment description.
        String payAmount = AccountManager.getInstance().usesCoin() ? rewardModel.getCoin() : rewardModel.getPrice();
        CallApi.requestRewardOrder(getActivity(),
                getClass().getSimpleName(),
                teacherId,
                payAmount,
                OrderSourceEnum.LJDS_WTXQ.getSource())
                .flatMap(model -> {
                    // Unsuccessful responses become a PayException so onPayError can show its
                    // message instead of the generic failure text.
                    if (HttpModel.dataSuccess(model)) {
                        return Observable.just(model.getData());
                    }

                    return Observable.<PayConsultRoomServerModel>error(new PayException("获取订单信息失败"));
                })
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.mainThread())
                .as(LifecycleTransformer.bindLifecycle(getActivity()))
                .subscribe(model -> {
                    // The order request runs on the io scheduler and its result is handled on the
                    // main thread, bound to the activity's lifecycle.
                    startRewardPay(payAmount, model);
                }, e -> {
                    onPayError(e);
                });
    }

    /**
     * Builds PayParams from the order, carrying the free flag, both payment payloads and the
     * teacher, then starts payment.
     */
    private void startRewardPay(String payAmout, PayConsultRoomServerModel orderModel) throws Exception {
        String thirdOrderId = orderModel.getThirdOrderId();
        QuestionParams questionParams = new QuestionParams(
                getActivity().getString(R.string.call_reward_teacher),
                getActivity().getString(R.string.call_ask_reward_teacher_desc),
                payAmout);
        PayParams payParams = PayParams.genPayParams(thirdOrderId, 7)
                .setQuestionParams(questionParams)
                .setFree(orderModel.isFree())
                .setWxPayData(orderModel.getPayUrl())
                .setAlipayData(orderModel.getAliPayData())
                .setTeacherUid(teacherId);
        PayParams.startPay(getActivity(), payParams);
        // Rewards are re-enabled 1000 ms after startPay returns, whatever the payment outcome.
        new Handler().postDelayed(this::enableReward, 1000);
    }

    private void enableReward() {
        setRewardEnabled(true);
    }

    /**
     * A PayException carries its own message from the order step; any other error shows the
     * generic failure text. Either way rewards are enabled again.
     */
    private void onPayError(Throwable throwable) throws Exception {
        if (throwable instanceof PayException) {
            ToastUtils2.showText(getActivity(), throwable.getMessage());
        } else {
            ToastUtils2.showTextRes(getActivity(), R.string.base_pay_fail);
        }
        setRewardEnabled(true);
    }

    private void onPayResult(PayResultInfo payResultInfo) {
        // Only a result of 1 counts; null or any other value leaves the screen open without
        // reporting.
        if (payResultInfo == null || payResultInfo.getResult() != 1) {
            // 非支付成功
            return;
        }
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("grade", String.valueOf(RoleUtils.getGrade()));
        eventData.put("is_new", String.valueOf(RoleUtils.isNewUser() ? 1 : 0));
        StatisticsReporter.onEventWithParams("chat_room_call_end_gift_teacher_success", "咨询室_通话_通话结束_打赏老师_打赏成功", eventData);

        // Notifies the answer service of the paid reward for teacherId, then closes the activity.
        answerService.onRewardPaid(getLifecycleOwner(), teacherId, false);
        // 支付成功
        getActivity().finish();
    }
}
