/*
 * Reaches three Android services through the application context held by AppContextHolder: the
 * default ringtone for a RingtoneManager type, a check of the music stream volume, and a one-shot
 * vibration.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

/**
 * 提醒工具（铃声、震动器）
 */
public class AlertUtils {
    private AlertUtils() {
        // 私有的默认构造子
    }

    /**
     * 获取系统声音
     *
     * @param type 提示类型
     * @return Ringtone  铃声（提示音）
     */
    public static Ringtone getSystemRingtone(int type) {
        // The type is a RingtoneManager type constant, and the URI is the default sound set for
        // that type.
        Uri alarmSound = RingtoneManager.getDefaultUri(type);
        return RingtoneManager.getRingtone(AppContextHolder.getInstance().getContext(), alarmSound);
    }

    /**
     * 是否静默（媒体音量为 0）
     *
     * @return 静默模式返回 true 否则返回 false
     */
    public static boolean isSilentMode() {

        AudioManager audioManager = (AudioManager)
                AppContextHolder.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        // Only STREAM_MUSIC is checked, so ringer mode and the other streams do not change the
        // result.
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    /**
     * 震动
     *
     * @param milliseconds 震动持续毫秒数
     */
    public static void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) AppContextHolder.getInstance().getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {//有震动器存在
            // From API 26 the VibrationEffect form is used at the default amplitude. Older
            // versions use the plain duration call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milliseconds);
            }
        }
    }
}
