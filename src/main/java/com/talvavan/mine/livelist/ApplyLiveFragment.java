package com.talvavan.mine.livelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvovo.dashi.service.live.LiveTypeModel;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.mine.R;
import com.talvavan.mine.databinding.MineApplyLiveFragmentBinding;
import com.talvavan.mine.http.MineApi;
import com.talvavan.mine.livelist.dialog.ApplyLiveAnnouncementDialog;
import com.talvavan.mine.livelist.dialog.ChangeLiveCoverDialog;
import com.talvavan.mine.livelist.livetype.ApplyTypeDialog;
import com.talvavan.mine.livelist.model.ApplyForLiveModel;
import com.talvavan.mine.livelist.model.ApplyResult;
import com.talvavan.mine.livelist.model.TitleModel;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.rx.RxViewUtil;

import java.util.List;
import java.util.Random;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import listener.ClickListener;
import mmc.image.ImageLoader2;

/**
 * 申请直播: the blank apply form (title, type, audio or video, cover, background, notice, paid
 * call); the application goes to the server and the success page follows.
 */
public class ApplyLiveFragment extends BaseLingJiFragment {
    private static final String logTag = "ApplyLiveFragment";
    /** Request code of the live background page, which answers the chosen ids under "ext_data". */
    static final int REQUEST_BACKGROUND = 1001;

    private MineApplyLiveFragmentBinding binding;
    private List<LiveTypeModel> liveTypes;
    private List<String> titles;
    private LiveTypeModel liveType;
    private int isVideo;
    private String cover;
    private String bgIds;
    private String announcement = "";

    public static ApplyLiveFragment newInstance() {
        return new ApplyLiveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_apply_live_fragment;
    }

    @Override
    public void onBindView(View v) {
        binding = MineApplyLiveFragmentBinding.bind(v);
    }

    @Override
    public void initData() {
        FragmentActivity activity = getActivity();
        binding.ivClose.setOnClickListener(v -> activity.finish());
        binding.randTv.setOnClickListener(v -> {
            if (titles != null && !titles.isEmpty()) {
                binding.etLiveTitle.setText(titles.get(new Random().nextInt(titles.size())));
            }
        });
        binding.tvLiveType.setOnClickListener(v -> {
            if (liveTypes != null && !liveTypes.isEmpty()) {
                ApplyTypeDialog.show(activity, v, liveTypes, type -> {
                    setLiveType(type);
                    return Unit.INSTANCE;
                });
            }
        });
        binding.tvAudioLive.setOnClickListener(v -> setVideo(0));
        binding.tvVideoLive.setOnClickListener(v -> setVideo(1));
        View.OnClickListener coverClick = v -> ChangeLiveCoverDialog.show(activity, cover, url -> {
            cover = url;
            ImageLoader2.getInstance().loadUrlImage(activity, binding.ivLiveCover, url, -1);
            return Unit.INSTANCE;
        });
        binding.tvChangeLiveCover.setOnClickListener(coverClick);
        binding.ivLiveCover.setOnClickListener(coverClick);
        binding.llLiveBg.setOnClickListener(v -> {
            if (liveType == null) {
                return;
            }
            // The background page lists the images of the chosen type and answers the ids picked.
            Bundle bundle = new Bundle();
            bundle.putInt("ext_data", liveType.getId());
            bundle.putString("ext_data_1", bgIds);
            startActivityForResult(new Intent(activity, LiveBackgroundActivity.class).putExtras(bundle), REQUEST_BACKGROUND);
        });
        binding.llLiveNotice.setOnClickListener(v -> ApplyLiveAnnouncementDialog.Companion.show(activity, announcement, text -> {
            announcement = text;
            binding.tvLiveNotice.setText(text);
            return Unit.INSTANCE;
        }));
        binding.swPaidLive.setOnCheckedChangeListener((button, checked) ->
                binding.llConnectPrice.setVisibility(checked ? View.VISIBLE : View.GONE));
        binding.llConnectPrice.setVisibility(View.GONE);
        binding.tvApplyLive.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                applyLive();
            }
        });
        setVideo(0);
        MineApi.INSTANCE.getLiveTypes(activity, logTag)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onTypesLoaded, RxViewUtil.ignoringErrorConsumer());
        MineApi.INSTANCE.getLiveTitle(activity, logTag)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onTitlesLoaded, RxViewUtil.ignoringErrorConsumer());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BACKGROUND && resultCode == Activity.RESULT_OK && data != null) {
            bgIds = data.getStringExtra("ext_data");
            binding.tvLiveBg.setText(TextUtils.isEmpty(bgIds) ? R.string.mine_set_live_background_toast : R.string.mine_already_setted);
        }
    }

    private void onTypesLoaded(HttpModel<List<LiveTypeModel>> model) {
        if (model.success() && model.getData() != null && !model.getData().isEmpty()) {
            liveTypes = model.getData();
            setLiveType(liveTypes.get(0));
        }
    }

    private void onTitlesLoaded(HttpModel<TitleModel> model) {
        if (model.success() && model.getData() != null) {
            titles = model.getData().titles;
        }
    }

    private void setLiveType(LiveTypeModel type) {
        // Another type has other backgrounds: the ones picked for the last type no longer apply.
        if (liveType != null && liveType.getId() != type.getId()) {
            bgIds = null;
            binding.tvLiveBg.setText(R.string.mine_set_live_background_toast);
        }
        liveType = type;
        binding.tvLiveType.setText(type.getName());
    }

    private void setVideo(int video) {
        isVideo = video;
        binding.tvAudioLive.setSelected(video == 0);
        binding.tvVideoLive.setSelected(video == 1);
        binding.videoPreview.setVisibility(video == 1 ? View.VISIBLE : View.GONE);
        binding.llRotateCamera.setVisibility(video == 1 ? View.VISIBLE : View.GONE);
    }

    private void applyLive() {
        String title = binding.etLiveTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortToastResId(getActivity(), R.string.mine_apply_live_input_title);
            return;
        }
        if (liveType == null) {
            ToastUtils.showShortToastResId(getActivity(), R.string.mine_apply_live_choose_type);
            return;
        }
        ApplyForLiveModel model = new ApplyForLiveModel();
        model.setTitle(title);
        model.setType(String.valueOf(liveType.getId()));
        model.setIsVideo(isVideo);
        // MineApi sends these keys always (as non-null values): what is not chosen goes as "".
        model.setCover(cover);
        model.setNewCover(cover == null ? "" : cover);
        model.setBgIds(bgIds == null ? "" : bgIds);
        model.setAnnounement(announcement);
        model.setLiveConclusion("");
        model.setStartTime(System.currentTimeMillis() / 1000);
        // The price of a paid call is the teacher's call price (no preset prices come with the form).
        model.setIsPaidCall(binding.swPaidLive.isChecked() ? 1 : 0);
        MineApi.INSTANCE.applyForLive(getActivity(), logTag, model)
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(this::onApplied, throwable -> ToastUtils.showShortToastResId(getActivity(), R.string.mine_apply_live_failed));
    }

    private void onApplied(HttpModel<ApplyResult> model) {
        if (!model.success()) {
            ToastUtils.showShortToast(getActivity(), model.getMsg());
            return;
        }
        String message = model.getData() != null && !TextUtils.isEmpty(model.getData().msg) ? model.getData().msg : model.getMsg();
        replaceFragment(ApplySuccessFragment.newInstance(message, null), false);
    }
}
