package com.talvavan.mine.livelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvovo.dashi.live.enums.ApplyLiveStatus;
import com.lanvovo.dashi.service.live.LiveInfoModel;
import com.lanvovo.dashi.service.live.LiveService;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.mine.R;
import com.talvavan.mine.databinding.MineApplyLiveStatusLayoutBinding;
import com.talvavan.mine.http.MineApi;
import com.talvavan.teacherbase.http.HttpModel;

import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * The teacher's live application as sent (read only) with its review steps: submitted, in review,
 * passed or refused (with the cause). A passed live can be started from here.
 */
public class ApplyStatusFragment extends BaseLingJiFragment {
    private static final String logTag = "ApplyStatusFragment";
    private MineApplyLiveStatusLayoutBinding binding;
    private LiveInfoModel liveInfo;

    public static ApplyStatusFragment newInstance(LiveInfoModel liveInfo) {
        ApplyStatusFragment fragment = new ApplyStatusFragment();
        Bundle args = new Bundle();
        args.putSerializable("extra_live_info", liveInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_apply_live_status_layout;
    }

    @Override
    public void onBindView(View v) {
        binding = MineApplyLiveStatusLayoutBinding.bind(v);
    }

    @Override
    public void initData() {
        liveInfo = (LiveInfoModel) getArguments().getSerializable("extra_live_info");
        binding.theme.setText(liveInfo.getTitle());
        binding.theme.setFocusable(false);
        if (liveInfo.getType() != null && !liveInfo.getType().isEmpty()) {
            binding.liveType.setText(liveInfo.getType().get(0).getName());
        }
        binding.liveTypeLayout.setVisibility(View.GONE);
        binding.roomTypeText.setText(liveInfo.getIsVideo() == 1 ? R.string.mine_apply_for_type_video : R.string.mine_apply_for_type_audio);
        binding.liveTime.setText(liveInfo.getStartTimeFormat());
        ImageLoader2.getInstance().loadUrlImage(getActivity(), binding.liveCover, liveInfo.getCover(), -1);
        binding.liveAnnounce.setText(liveInfo.getAnnouncement());
        binding.liveAnnounce.setFocusable(false);
        LiveInfoModel.RecommendGoods goods = liveInfo.getRecommendGoods();
        binding.recommendGoodsLayout.setVisibility(goods != null ? View.VISIBLE : View.GONE);
        if (goods != null) {
            binding.liveShop.setText(goods.getTitle());
            ImageLoader2.getInstance().loadUrlImage(getActivity(), binding.liveShopIcon, goods.getImage(), 0);
        }
        binding.paidCallLayout.setVisibility(liveInfo.getIsPaidCall() == 1 ? View.VISIBLE : View.GONE);
        binding.currentPriceText.setText(liveInfo.getPaidCallPrice());

        int status = liveInfo.getStatus();
        boolean checked = status != ApplyLiveStatus.WAIT_CHECK.getCode();
        binding.submitSuccessView.setSelected(true);
        binding.auditView.setSelected(true);
        binding.auditDividerView.setSelected(checked);
        binding.auditResultView.setSelected(checked);
        binding.auditResultText.setText(status == ApplyLiveStatus.REFUSE.getCode() ? R.string.mine_apply_live_refused
                : checked ? R.string.mine_apply_live_passed : R.string.mine_apply_live_checking);
        boolean refused = status == ApplyLiveStatus.REFUSE.getCode();
        binding.refuseTipText.setVisibility(refused && !TextUtils.isEmpty(liveInfo.getRejectCause()) ? View.VISIBLE : View.GONE);
        binding.refuseTipText.setText(liveInfo.getRejectCause());
        // Only a passed live can be started; a waiting or refused one is cancelled from the top bar.
        binding.commit.setVisibility(status == ApplyLiveStatus.APPLY_PASS.getCode() ? View.VISIBLE : View.GONE);
        binding.commit.setText(R.string.mine_apply_live_start);
        binding.commit.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                startLive();
            }
        });
    }

    /**
     * Starts the live on the server, then opens its room as its anchor.
     */
    private void startLive() {
        MineApi.INSTANCE.getLiveInfoById(getActivity(), logTag, liveInfo.getLiveId())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onLiveStarted, throwable -> ToastUtils.showShortToast(getActivity(), throwable.getMessage()));
    }

    private void onLiveStarted(HttpModel<LiveInfoModel> model) {
        if (!model.success() || model.getData() == null) {
            ToastUtils.showShortToast(getActivity(), model.getMsg());
            return;
        }
        LiveService service = (LiveService) RouterUtils.getService("/lives/main");
        if (service != null) {
            service.openLiveRoom(getActivity(), model.getData());
            getActivity().finish();
        }
    }
}
