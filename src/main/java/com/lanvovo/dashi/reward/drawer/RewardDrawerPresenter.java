/*
 * Runs the reward drawer inside a fragment: it owns the IngotDrawerGroup, builds the gift and
 * backpack tabs and a RewardBarController on the first open, and keeps the selected reward, the
 * reward count and the target teacher and live ids. openDrawer leads to showDrawer, whose
 * ActionListener turns bar taps into reward(), backpack sends, recharge or the count dialog;
 * sending and paying are handed to RewardDrawerPresenter2. The count comes from RewardNumsDialog
 * or from InputRewardNumActivity through onActivityResult. Balance and PB count updates arrive
 * through the RewardCoinListener callbacks and are passed to the bar once it exists.
 */
package com.lanvovo.dashi.reward.drawer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.lanvovo.dashi.livestream.model.IMUserRewardCoinModel;
import com.lanvovo.dashi.reward.ConfigOption;
import com.lanvovo.dashi.reward.FansStarGameFragment;
import com.lanvovo.dashi.reward.InputRewardNumActivity;
import com.lanvovo.dashi.reward.InputRewardNumScene;
import com.lanvovo.dashi.reward.R;
import com.lanvovo.dashi.reward.RewardCoinListener;
import com.lanvovo.dashi.reward.RewardNumsDialog;
import com.lanvovo.dashi.reward.RewardStatistics;
import com.lanvovo.dashi.reward.model.BackPackModel;
import com.lanvovo.dashi.reward.model.BackPackNumModel;
import com.lanvovo.dashi.reward.model.RewardLiveModel;
import com.lanvovo.dashi.service.pay.PayService;
import com.talvavan.lingjidashi.base.lib.base.AppPrefs;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.datacollect.StatisticsourceModel;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.dialog.ConfirmDialog2;
import com.talvavan.teacherbase.view.tab.model.TabItemWithDotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardDrawerPresenter implements RewardDrawerCallback, RewardDrawerPresenter2.RewardDrawerListener, RewardCoinListener {

    /**
     * Request code for InputRewardNumActivity; onActivityResult matches on it.
     */
    private static int REQUEST_CODE_INPUT_NUM = 456;
    /**
     * Starts at 1 and is written only by setRewardNum, which keeps it at 1 or above; it is copied
     * into selectedReward on selection and on every change.
     */
    private int rewardCount = 1;
    /**
     * Null until the first showDrawer, then reused, so callers check for null.
     */
    protected RewardBarController barController;
    private RewardLiveModel liveModel;
    private TextView numText;
    private IngotDrawerGroup drawerGroup;
    private ConfigOption config;
    private IMUserRewardCoinModel selectedReward;
    private StatisticsourceModel statSource;

    private PayService payService;
    private View rootView;
    private String targetUid;
    /**
     * Built on the first showNumsDialog with that moment's backpack list and reused afterward, so
     * a newer list does not reach it.
     */
    private RewardNumsDialog numsDialog;
    private String liveId;
    private RewardBarController.ValueListener inputListener;
    private Fragment fragment;
    private RewardDrawerPresenter2 rewardPresenter;

    private String applyId;

    /**
     * With no activity attached the constructor returns before setting anything, leaving
     * rewardPresenter, drawerGroup and the other fields at their defaults.
     */
    public RewardDrawerPresenter(View rootView, ConfigOption config, Fragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        this.fragment = fragment;
        rewardPresenter = new RewardDrawerPresenter2(getFragmentActivity(), fragment, this);
        payService = (PayService) RouterUtils.getService("/pays/main");

        drawerGroup = rootView.findViewById(R.id.reward_ingot_drawer);
        drawerGroup.setupForActivity(getFragmentActivity());

        liveModel = ViewModelProviders.of(getFragmentActivity()).get(RewardLiveModel.class);

        // numText must be found before setRewardNum, which writes to it; the label first shows 1.
        numText = rootView.findViewById(R.id.reward_num);
        setRewardNum(String.valueOf(rewardCount));

        this.config = config;
        this.rootView = rootView;

    }

    /**
     * The last entry opens free number input instead of setting a value.
     */
    private void onBackPackNumPicked(BackPackNumModel numInfo) {
        if (numInfo.isLast()) {
            numsDialog.dismiss();
            startInputRewardNum();
        } else {
            setRewardNum(numInfo.getNumber());
            numsDialog.dismiss();
        }
    }

    /**
     * Started from the activity, so the result comes back to the activity and reaches this class
     * when the host passes it to onActivityResult.
     */
    private void startInputRewardNum() {
        getFragmentActivity().startActivityForResult(new Intent(getFragmentActivity(), InputRewardNumActivity.class), REQUEST_CODE_INPUT_NUM);
    }

    /**
     * Empty here; onRewardClick routes apply-call rewards to it instead of reward().
     */
    public void onApplyCallReward(IMUserRewardCoinModel model) {

    }


    public FragmentActivity getFragmentActivity() {
        return fragment.getActivity();
    }

    /**
     * The gift tab is always first and the backpack tab is added second unless giftSingleTab is
     * set. liveId and targetUid are read from fields, so showDrawer stores them before calling
     * this; since tabs are built once, the arguments keep the ids of the first open.
     */
    private ArrayList<TabItemWithDotModel> buildTabs(ConfigOption config) {
        boolean needPb = config.isNeedPb();
        boolean needFreeConntect = config.isNeedFreeConntect();
        boolean giftSingleTab = config.isGiftSingleTab();


        ArrayList<TabItemWithDotModel> tabs = new ArrayList<>();

        Bundle args = new Bundle();
        args.putBoolean(RewardListFragment.ARG_NEED_PB, needPb);
        args.putString("extra_live_charge_lid", liveId);
        args.putBoolean(RewardListFragment.ARG_NEED_FREE_CONNECT, needFreeConntect);
        tabs.add(new TabItemWithDotModel(getFragmentActivity().getString(R.string.reward_gift), RewardListFragment.class.getName(), args));
        if (!giftSingleTab) {
            Bundle args2 = new Bundle();
            args2.putString("extra_live_charge_lid", liveId);
            args2.putString("extra_live_charge_t_uid", targetUid);
            tabs.add(new TabItemWithDotModel(getFragmentActivity().getString(R.string.reward_package), BackPackListFragment.class.getName(), args2));
        }
        return tabs;
    }

    public IngotDrawerGroup getDrawerGroup() {
        return drawerGroup;
    }


    /**
     * Empty input is ignored; other values are parsed and raised to at least 1, e.g. "0" gives 1
     * and "12" gives 12, then pushed to the selected reward and the label.
     */
    private void setRewardNum(String num) {
        if (!TextUtils.isEmpty(num)) {

            rewardCount = Math.max(Integer.parseInt(num), 1);
            if (selectedReward != null) {
                selectedReward.setRewardCount(rewardCount);
            }
            numText.setText(String.valueOf(rewardCount));
        }
    }

    /**
     * Needs backpack data in the shared model; until it loads, a loading toast is shown. The first
     * call creates the dialog and hands it the like list and onBackPackNumPicked; later calls just
     * show it again if hidden.
     */
    private void showNumsDialog() {
        BackPackModel backPack = liveModel.getBackPackLiveData().getValue();
        if (backPack == null) {
            ToastUtils.showShortToastResId(getFragmentActivity(), R.string.base_tip_loading);
            return;
        }
        if (numsDialog == null) {
            List<BackPackNumModel> like = backPack.getLike();
            numsDialog = new RewardNumsDialog(getFragmentActivity(), getFragmentActivity(), R.style.TransparentDialog);

            numsDialog.showNums(like, this::onBackPackNumPicked);
        } else {
            if (!numsDialog.isShowing()) {
                numsDialog.show();
            }
        }
    }

    /**
     * Does nothing when the router returned no pay service.
     */
    private void startPayment(boolean needEnable, String liveId) {
        if (payService != null) {
            payService.showRecharge(needEnable, liveId);
        }
    }

    public void submitReward(StatisticsourceModel statSource, IMUserRewardCoinModel selectedReward) {

        rewardPresenter.sendReward(statSource, selectedReward);
    }

    /**
     * Returns at once while the drawer is shown, so a second open cannot change the target or ids.
     * The fields are stored before the tabs are built because buildTabs reads them.
     */
    private void showDrawer(StatisticsourceModel statSource, String teacherUid, String liveId, String applyId, int tabIndex) {
        if (drawerGroup.isDrawerShown()) {
            return;
        }
        this.statSource = statSource;
        this.targetUid = teacherUid;
        // The room's first room model has no host yet (setLiveInfo gets none): send to the teacher opened for.
        rewardPresenter.setTeacherUid(teacherUid);
        this.liveId = liveId;
        this.applyId = applyId;
        if (drawerGroup.getVisibility() == View.GONE) {
            drawerGroup.setVisibility(View.VISIBLE);
        }

        // A new listener is made on each call but only the first reaches the bar, since
        // barController is reused; it reads selectedReward, rewardCount, targetUid, applyId and
        // statSource from fields, so later opens still take effect.
        final RewardBarController.ActionListener actionListener = new RewardBarController.ActionListener() {
            @Override
            public void onRechargeClick() {
                StatisticsReporter.reportEvent("liveroom_gift_recharge",
                        "直播间_礼物_充值");
                startPayment(false, null);
            }

            // On the gift tab (page 0) this acts like onRewardClick; on the backpack tab a missing
            // gift or a count above the held number opens the get-more dialog instead of sending.
            @Override
            public void onPackageClick() {
                // 背包送出
                if (drawerGroup.getViewPager().getCurrentItem() == 0) {
                    // 礼物列表
                    onRewardClick();
                } else {
                    // 背包

                    if (selectedReward == null || TextUtils.isEmpty(selectedReward.getGiftId())) {
                        showPackageGiftConfirm();
                        return;
                    }
                    // E.g. count 5 with 3 held opens the dialog instead of sending.
                    if (rewardCount > selectedReward.getNumber() || rewardCount == 0) {
                        showPackageGiftConfirm();
                        return;
                    }
                    // The target is set on the gift just before sending, so the teacher of the
                    // latest open is used.
                    selectedReward.setUid(targetUid);
                    // 上报打赏背包礼物行为
                    RewardStatistics.logBackpackSend(RewardDrawerPresenter.this.liveId, selectedReward.getGiftId(), selectedReward.getDescription(), String.valueOf(rewardCount), selectedReward.getCoin());
                    rewardPresenter.sendBackpackGift(getFragmentActivity(), getClass().getName(), selectedReward, rewardCount);
                }
            }

            // The event is reported before any check. Users in a seat get a tip toast and nothing
            // is sent; without a selection a choose-gift toast is shown.
            @Override
            public void onRewardClick() {
                HashMap<String, String> args = new HashMap<>();
                args.put("event_id", AppPrefs.getKtyLiveId());
                args.put("t_uid", AppPrefs.getKtyTeacherId());
                StatisticsReporter.reportEventWithParams("liveroom_gift_give",
                        "直播间_礼物_赠送", args);

                if (AppPrefs.isInSeat()) {
                    ToastUtils.showShortToast(AppContextHolder.getInstance().getContext(), AppContextHolder.getInstance().getContext().getString(R.string.reward_can_reward_tips));
                    return;
                }
                RewardStatistics.logNewcomerPresent();

                if (selectedReward == null) {
                    ToastUtils.showShortToastResId(getFragmentActivity(), R.string.reward_choose_price2);
                    return;
                }

                // uid and applyId come from the latest open; apply-call gifts go to
                // onApplyCallReward, others to reward().
                selectedReward.setUid(targetUid);
                selectedReward.setApplyId(RewardDrawerPresenter.this.applyId);
                if(selectedReward.isApplyCall()){
                    onApplyCallReward(selectedReward);
                }else {
                    reward(RewardDrawerPresenter.this.statSource, selectedReward);
                }


                // Notified with the gift id after dispatch, whatever the send's outcome.
                if (inputListener != null) {
                    inputListener.onValueChanged(selectedReward.getId());
                }
            }

            @Override
            public void onNumClick() {
                showNumsDialog();
            }
        };

        // Tabs and bar are built on the first open only. Page 1 is the backpack tab, so selecting
        // it logs the backpack statistics.
        if (barController == null) {
            ArrayList<TabItemWithDotModel> tabs = buildTabs(config);
            drawerGroup.setupTabs(fragment.getChildFragmentManager(), tabs, new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position == 1) {
                        // 上报点击礼物页签背包的打点
                        RewardStatistics.logBackpackTabClick(RewardDrawerPresenter.this.liveId);
                        StatisticsReporter.reportWindowShow("melterio_live_backpack_window", "背包弹窗");
                    }
                }
            });

            // false skips the bar's own PB request; the count comes through onCountChanged
            // instead.
            barController = new RewardBarController(getFragmentActivity(), fragment, rootView, false, actionListener);
        }
        // Balance is re-read from UserStore on each open, covering updates dropped while the bar
        // did not exist.
        barController.setCoinText(UserStore.getIngot());
        drawerGroup.show();
        drawerGroup.getViewPager().setCurrentItem(tabIndex);
        // This local fragment is the page at tabIndex, not the host fragment field; a
        // BaseRewardListFragment page gets onResume2 after being selected.
        Fragment fragment = drawerGroup.getFragment(tabIndex);
        if (fragment instanceof BaseRewardListFragment) {
            ((BaseRewardListFragment) fragment).onResume2();
        }
    }

    /**
     * Offers a way to get more backpack gifts. Confirm logs and opens FansStarGameFragment for the
     * current live and target; cancel only logs. The dialog is dismissed in both cases and on
     * error, and the subscription is bound to the activity's lifecycle.
     */
    private void showPackageGiftConfirm() {
        FragmentActivity activity = getFragmentActivity();
        ConfirmDialog2 dialog = new ConfirmDialog2(activity, fragment);
        dialog.setTitleRes(activity, R.string.reward_package_gift_little)
                .setContentFormatted(activity, R.string.reward_package_gift_go_round)
                .setLeftTextRes(activity, R.string.base_cancel)
                .setRightTextRes(activity, R.string.reward_package_round)
                .setContentGravity(Gravity.START);
        dialog.showForResult().as(RxLifecycleUtils.bindLifecycle(activity))
                .subscribe(new ErrorToastObserver<ConfirmDialog2.Result>() {
                    @Override
                    public void onNext(ConfirmDialog2.Result result) {
                        dialog.dismiss();
                        if (result.isConfirmed()) {
                            RewardStatistics.logLackGetClick(liveId);
                            FansStarGameFragment.newInstance(liveId, targetUid).show(fragment.getFragmentManager(), null);
                        } else if (result.isCancelled()) {
                            RewardStatistics.logLackCancelClick(liveId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onGiftSent(String id, IMUserRewardCoinModel model) {

    }

    /**
     * Nothing happens without a rewardPresenter, and teachers only get a short-balance toast.
     * Otherwise, outside dark mode the gift goes to rewardPresenter.startPay, and in dark mode the
     * recharge screen opens for the room id.
     */
    protected void rechargeForReward(IMUserRewardCoinModel selectedReward) {
        if (rewardPresenter == null) {
            return;
        }
        if (UserStore.isTeacher()) {
            ToastUtils.showShortToast(fragment.getActivity(), fragment.getActivity().getString(R.string.reward_teacher_can_not_no_nough));
            return;
        }
        if (!AppSettings.getInstance().isDarkMode()) {
            rewardPresenter.startPay(selectedReward);
        } else {
            if (payService != null) {
                payService.showRecharge(true, rewardPresenter.getRoomId());
            }
        }
    }

    public void setInputListener(RewardBarController.ValueListener listener) {
        this.inputListener = listener;
    }

    /**
     * Setters are chained on rewardPresenter; showDrawer later replaces the teacher uid with the
     * one the drawer is opened for.
     */
    public void setLiveInfo(String leaderUid, String liveId, String channelId) {
        if (rewardPresenter != null) {
            rewardPresenter.setTeacherUid(leaderUid).setRoomId(liveId).setChannelId(channelId);
        }
    }

    public void refreshBalance() {
        if (barController != null) {
            barController.setCoinText(UserStore.getIngot());
        }
    }

    @Override
    public void closeDrawer() {
        drawerGroup.hide();
    }

    @Override
    public long getCurrentRewardTime() {
        return 0;
    }

    /**
     * Every result goes to rewardPresenter first for payment handling. For the count input, a
     * result with no selected reward shows a toast and the value is dropped; otherwise an extra of
     * "20" sets the count to 20.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(rewardPresenter!=null) {
            rewardPresenter.handlePayActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_CODE_INPUT_NUM && resultCode == Activity.RESULT_OK) {
            if (selectedReward == null) {
                ToastUtils.showShortToastResId(getFragmentActivity(), R.string.reward_choose_price2);
                return;
            }
            if (data != null) {
                String num = data.getStringExtra(InputRewardNumScene.EXTRA_REWARD_NUM);
                setRewardNum(num);
            }
        }
    }

    /**
     * Updates before the first open are dropped since no bar exists yet.
     */
    @Override
    public void onCountChanged(int count) {
        if (barController != null) {
            barController.showPbCount(count);
        }
    }

    /**
     * Dropped before the first open; showDrawer then reads the balance from UserStore.
     */
    @Override
    public void onCoinUpdated(String ingot) {
        if (barController != null) {
            barController.setCoinText(ingot);
        }
    }

    /**
     * Consumes the back press only while the drawer is shown.
     */
    @Override
    public boolean handleBackPress() {
        if (drawerGroup != null && drawerGroup.isDrawerShown()) {
            drawerGroup.hide();
            return true;
        }
        return false;
    }

    /**
     * Page 0 holds the gift list; a RewardListFragment there is asked to preselect its default.
     */
    @Override
    public void refreshGiftList() {
        Fragment fragment = drawerGroup.getFragment(0);
        if (fragment instanceof RewardListFragment) {
            ((RewardListFragment) fragment).preselectDefault();
        }
    }

    /**
     * Does nothing without a rewardPresenter; the live id passed on is
     * rewardPresenter.getRoomId().
     */
    @Override
    public void openDrawer(StatisticsourceModel statisticsourceModel, String teacherId, String applyId, int tabIndex) {
        if (rewardPresenter == null) {
            return;
        }
        showDrawer(statisticsourceModel, teacherId, rewardPresenter.getRoomId(), applyId, tabIndex);
    }

    /**
     * PB-activity gifts are sent through sendGift with no balance check, and free gifts are logged
     * and submitted. Paid gifts compare balance and coin as doubles: balance "50" with coin "100"
     * goes to recharge, "150" submits, and a zero balance goes to recharge whatever the coin.
     */
    @Override
    public void reward(StatisticsourceModel statSource, IMUserRewardCoinModel selectedReward) {
        if (selectedReward.isPbActivity()) {
            // 打赏PB活动的礼物
            rewardPresenter.sendGift(statSource, selectedReward);
            return;
        }
        if (selectedReward.getIsFree()) {
            // 打赏免费礼物行为上报
            RewardStatistics.logFreeItemClick(getFragmentActivity());
            submitReward(statSource, selectedReward);
        } else {
            if (Double.parseDouble(UserStore.getIngot()) == 0d || Double.parseDouble(UserStore.getIngot()) < Double.parseDouble(selectedReward.getCoin())) {
                RewardStatistics.logInsufficientPop(getFragmentActivity());
                rechargeForReward(selectedReward);
            } else {
                submitReward(statSource, selectedReward);
            }
        }
    }

    /**
     * Reopens the gift tab for the teacher with a fixed statistics source and no applyId; it does
     * nothing while the drawer is still shown.
     */
    @Override
    public void onRewardSucceeded(String teacherUid) {
        openDrawer(new StatisticsourceModel("V140_live_room_contribution_reward_succ", "直播间-上座用户下座-打赏成功"), teacherUid, null, 0);
    }

    /**
     * The current count is copied into the new selection. Click logging runs only once liveId has
     * been set by a showDrawer with a non-empty id.
     */
    @Override
    public void setSelectedReward(IMUserRewardCoinModel data) {
        this.selectedReward = data;
        if (selectedReward != null) {
            selectedReward.setRewardCount(rewardCount);
        }
        if (!TextUtils.isEmpty(liveId)) {
            // 上报打赏礼物点击打点
            RewardStatistics.logRewardItemClick(getFragmentActivity(), liveId, selectedReward.getCoin());
            RewardStatistics.logRewardNameClick(getFragmentActivity(), selectedReward.getDescription());
        }
    }

}
