package com.lanvovo.dashi.live.room.video;

import android.content.Context;
import android.util.DisplayMetrics;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

/**
 * The video room's capture and encode size, chosen once from the screen: 1080P for a screen at
 * least 1080 px across, 720P from 720 px, 540P below.
 */
public class VideoConfigManager {
    private static final VideoConfigManager INSTANCE = new VideoConfigManager();
    private ZegoVideoConfig videoConfig;

    public static VideoConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (videoConfig != null || context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        ZegoVideoConfigPreset preset = shortSide >= 1080 ? ZegoVideoConfigPreset.PRESET_1080P
                : shortSide >= 720 ? ZegoVideoConfigPreset.PRESET_720P : ZegoVideoConfigPreset.PRESET_540P;
        videoConfig = new ZegoVideoConfig(preset);
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig != null ? videoConfig : new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P);
    }
}
