package com.lanvovo.dashi.live.room.ui.helper.impl;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomOverShareLayoutBinding;
import com.lanvovo.dashi.livestream.model.IMOverLiveModel;
import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.lib.utils.ViewCaptureUtils;
import com.talvavan.lingjidashi.base.lib.view.share.ShareHelper;

import listener.ClickListener;
import mmc.image.ImageLoader;

/**
 * The share panel of the live-over page (the included live_room_over_share_layout, hidden until
 * shown): a card of the live that ended (host, title, cover, duration, viewers, popularity, the
 * live's QR code), shared as a picture to WeChat, Moments, QQ or Qzone.
 */
public class LiveOverViewHelper {

    private final FragmentActivity activity;
    private LiveRoomOverShareLayoutBinding binding;
    private IMOverLiveModel.InfoModel info;

    public LiveOverViewHelper(FragmentActivity activity, LifecycleOwner owner) {
        this.activity = activity;
    }

    public void bindView(View root) {
        binding = LiveRoomOverShareLayoutBinding.bind(root.findViewById(R.id.scrollView));
        binding.shareWechat.setOnClickListener(v -> share(Platform.WE_CHAT));
        binding.shareWechatCircle.setOnClickListener(v -> share(Platform.WE_CHAT_CIRCLE));
        binding.shareQq.setOnClickListener(v -> share(Platform.QQ));
        binding.shareQzone.setOnClickListener(v -> share(Platform.QZONE));
        binding.shareClose.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                setVisible(false);
            }
        });
    }

    public void setData(IMOverLiveModel model) {
        info = model.getInfo();
        ImageLoader.getInstance().loadImage(activity, info.getAvatar(), binding.avatar, R.drawable.base_avatar_round);
        ImageLoader.getInstance().loadImage(activity, info.getCover(), binding.cover, R.drawable.base_def_img_rect);
        ImageLoader.getInstance().loadImage(activity, info.getShareQrcode(), binding.qrCode, R.drawable.base_def_img_rect);
        binding.userName.setText(info.getNickname());
        binding.title.setText(info.getTitle());
        binding.liveDuration.setText(activity.getString(R.string.live_room_over_duration, info.getLiveDuration()));
        binding.watchCount.setText(info.getOnlineNumMax());
        binding.popularity.setText(info.getPopularity());
    }

    public void setVisible(boolean visible) {
        if (binding != null) {
            binding.scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Closes the panel when it is open; true when it was. */
    public boolean onBackPressed() {
        if (binding != null && binding.scrollView.getVisibility() == View.VISIBLE) {
            setVisible(false);
            return true;
        }
        return false;
    }

    private void share(Platform platform) {
        ShareHelper.shareImageSimple(activity, ViewCaptureUtils.capture(binding.shareCard, Color.WHITE), platform,
                info == null ? "" : info.getTitle());
    }
}
