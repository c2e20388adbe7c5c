/*
 * Shows the reward options for one audio item in a three-column grid, with the zan count and up to
 * three zan avatars, and pays for the option the user taps. Loading runs from FmApi.getReward into
 * onRewardListLoaded. A tap runs onItemClick, payReward, parseOrderResponse and launchPay, and the
 * payment screen's result comes back through onActivityResult to onPayResult. onBindView must run
 * before initData, which reads audioId and teacherId from the arguments before the first load. A
 * successful payment raises the local count, broadcasts key_refresh_zantotal and closes the
 * activity.
 */
package com.lanvovo.dashi.fm.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.consultservice.code.PayParams;
import com.lanvovo.dashi.consultservice.code.PayResultInfo;
import com.lanvovo.dashi.consultservice.code.QuestionParams;
import com.lanvovo.dashi.fm.FmApi;
import com.lanvovo.dashi.fm.R;
import com.lanvovo.dashi.fm.reward.Model.RewardModel;
import com.lanvovo.dashi.fm.reward.item.RewardViewBinder;
import com.lanvovo.dashi.pay.PayException;
import com.lanvovo.dashi.service.answer.model.PayConsultRoomServerModel;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.StatusBarUtils;
import com.talvavan.lingjidashi.base.lib.utils.TimeUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.lingjidashi.base.lib.view.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import listener.OnRewardItemClickListener;

import me.drakeet.multitype.Items;

import mmc.image.ImageLoader2;

public class RewardFragment extends BaseLingJiFragment implements OnRewardItemClickListener {
    /**
     * Passed as the tag argument of each FmApi request made here.
     */
    private static final String TAG = "RewardActivity";

    private TopBar topBar;
    private TextView showsText;
    private TextView rewardPeopleText;
    private ImageView thirdImage;
    private ImageView secondImage;
    private ImageView firstImage;
    private RecyclerView recyclerView;
    private StatusView statusView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last loaded response; onItemClick reads the tapped option from its list.
     */
    private RewardModel rewardModel;
    private String audioId;
    private String teacherId;
    /**
     * Kept as an int so onPayResult can raise the shown count by one without reloading;
     * showZanUsers sets it from zan_count.
     */
    private int zanCount;
    /**
     * The same instance stays bound to the adapter; each load clears and refills it in place, then
     * notifies the adapter.
     */
    private Items items = new Items();
    private RAdapter adapter;
    private OnRewardItemClickListener listener;

    public static RewardFragment newInstance(Bundle args) {
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward;
    }

    @Override
    public void onBindView(View view) {
        topBar = findView(R.id.top_bar);
        showsText = findView(R.id.shows);
        rewardPeopleText = findView(R.id.reward_people);
        thirdImage = findView(R.id.image3);
        secondImage = findView(R.id.image2);
        firstImage = findView(R.id.image1);
        recyclerView = findView(R.id.rv);
        statusView = findView(R.id.base_state_container);
        refreshLayout = findView(R.id.refresh_layout);
        // Only pull-to-refresh is used, because getReward takes no page and returns the whole list
        // at once.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRewardList();
    }

    @Override
    public void initData() {
        topBar.getLeftView().setOnClickListener(this::onTopBarClick);

        StatusBarUtils.applyStatusBarLightMode(getActivity());
        // Pushes the top bar down by the status bar height so it sits below the light-mode status
        // bar instead of under it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) topBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        topBar.setLayoutParams(layoutParams);

        adapter = new RAdapter();
        listener = this;
        // Each RewardItem is drawn by a RewardViewBinder that reports taps back to onItemClick
        // here.
        adapter.register(RewardModel.RewardItem.class, new RewardViewBinder(this));
        topBar.setBackgroundColor(0);
        topBar.setTitle(R.string.fm_reward);

        // Three columns per row; positions still map one to one onto items.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        // Read before loadRewardList: audioId selects the list, and both ids go into the order
        // request.
        audioId = getArguments().getString("key_audio_id");
        teacherId = getArguments().getString("key_teacher_id");

        loadRewardList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PayParams decodes the payment screen's result and hands it to onPayResult.
        PayParams.handleResult(requestCode, resultCode, data, this::onPayResult);
    }


    private void loadRewardList() {
        // The result is delivered on the main thread, and RxLifecycleUtils ties the subscription
        // to the fragment's lifecycle, so the callbacks can touch views.
        FmApi.getReward(getActivity(), TAG, audioId).compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onRewardListLoaded, this::onRewardListError);
    }


    private void onRewardListLoaded(HttpModel<RewardModel> model) throws Exception {

        // Stops the refresh spinner whether or not the list turns out empty.
        refreshLayout.finishRefresh();
        items.clear();
        statusView.showContent();
        rewardModel = model.getData();

        // Options, count and avatars are updated only when there is at least one option; a null or
        // empty list shows the empty view instead.
        if (rewardModel.getList() != null && !rewardModel.getList().isEmpty()) {
            items.addAll(rewardModel.getList());
            adapter.notifyDataSetChanged();
            showZanUsers(rewardModel.getZanList());
        } else {
            statusView.showEmptyView();
        }
    }

    private void onRewardListError(Throwable e) throws Exception {
        // Stops the spinner and swaps to the error view, leaving the previous items as they were.
        refreshLayout.finishRefresh();
        statusView.showErrorView();
    }

    private void payReward(RewardModel.RewardItem item) {
        String price = "";
        // 按设置选择金币数或价格
        if (AppSettings.getInstance().isDarkMode()) {
            price = item.getCoin();
        } else {
            price = item.getPrice();
        }
        // Copied into a final local because price is reassigned and the subscribe lambda needs an
        // effectively final value.
        final String finalPrice = price;
        // The order request runs on the io scheduler, and flatMap turns a non-success reply into a
        // PayException before anything reaches the main thread, so launchPay only ever receives a
        // successful order.
        FmApi.payConsultRoom(getActivity(), TAG, teacherId, audioId, price)
                .flatMap(model -> parseOrderResponse(model))
                .subscribeOn(Schedulers.io())
                .compose(SchedulerUtils.mainThread())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(model -> launchPay(finalPrice, model),
                        (e) -> onPayError(e));
    }

    private static ObservableSource<PayConsultRoomServerModel> parseOrderResponse(HttpModel<PayConsultRoomServerModel> model) throws Exception {
        // A failed check becomes an error with a fixed message, which onPayError shows as it
        // stands.
        if (BaseClient.checkSuccess(model)) {
            return Observable.just(model.getData());
        }
        return Observable.error(new PayException("获取订单信息失败"));
    }


    private void launchPay(String price, PayConsultRoomServerModel model) throws Exception {
        String thirdOrderId = model.getThirdOrderId();

        QuestionParams questionParams = new QuestionParams(getActivity().getString(R.string.fm_reward_teacher),
                getActivity().getString(R.string.fm_reward_teacher_desc),
                price);
        // The server's third order id keys the payment and the constant passed with it is given as
        // is. The free flag and payment data come from the order reply, and teacherId from the
        // fragment.
        PayParams payParams = PayParams.genPayParams(thirdOrderId, 7)
                .setQuestionParams(questionParams)
                .setFree(model.isFree())
                .setWxPayData(model.getPayUrl())
                .setAlipayData(model.getAliPayData())
                .setTeacherUid(teacherId);
        // Opens the payment flow; its outcome arrives later through onActivityResult.
        PayParams.startPay(getActivity(), payParams);
    }

    private void onPayError(Throwable e) throws Exception {
        // PayException messages come from parseOrderResponse and are shown as they are; any other
        // failure, such as a network error, gets the generic pay-fail text.
        if (e instanceof PayException) {
            ToastUtils.showLongToast(getActivity(), e.getMessage());
        } else {
            ToastUtils.showLongToastResId(getActivity(), R.string.base_pay_fail);
        }
    }

    private void onPayResult(PayResultInfo result) {
        if (result != null) {
            // Only result code 1 counts as success; a null result or any other code leaves the
            // screen open and unchanged.
            if (result.getResult() == 1) {
                showToast(getString(R.string.base_reward_success));
                // Raises the local count, for example from 12 to 13, without a reload, since the
                // activity closes right after.
                zanCount++;
                rewardPeopleText.setText(String.format("%S%s", zanCount, getResources().getString(R.string.fm_reward)));

                // Tells other screens to refresh their total before this activity finishes.
                BroadcastUtils.sendBroadcast(new Intent("key_refresh_zantotal"));
                finishActivity();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        adapter.notifyDataSetChanged();
        // position indexes rewardModel.getList(), the same list copied into items, so grid
        // positions and list indexes match.
        payReward(rewardModel.getList().get(position));
    }

    private void onTopBarClick(View view) {
        finishActivity();
    }

    private void showZanUsers(List<RewardModel.ZanUser> list) {
        // Sets the int that onPayResult later increments; zan_count must parse as an int.
        zanCount = Integer.parseInt(rewardModel.getZanCount());
        // The shown text is the same parsed count run through TimeUtils.formatCount, followed by
        // the reward string.
        rewardPeopleText.setText(String.format("%S%s", TimeUtils.formatCount(Integer.parseInt(rewardModel.getZanCount())), getResources().getString(R.string.fm_reward)));

        // Fills the first, second and third avatar views from the first three users in order;
        // further users are ignored, and views for missing users are left as they were.
        if (list != null && !list.isEmpty()) {
            int dataSize = list.size();
            if (dataSize > 0) {
                ImageLoader2.getInstance().loadImage(getActivity(), list.get(0).getAvatar(), firstImage, -1);
                firstImage.setVisibility(View.VISIBLE);

            }
            if (dataSize > 1) {
                ImageLoader2.getInstance().loadImage(getActivity(), list.get(1).getAvatar(), secondImage, -1);
                secondImage.setVisibility(View.VISIBLE);
            }
            if (dataSize > 2) {
                thirdImage.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImage(getActivity(), list.get(2).getAvatar(), thirdImage, -1);
            }
        }
    }
}
