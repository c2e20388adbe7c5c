/*
 * Persists FM state in an MMKV store named "dashi_fm", opened in multi-process mode so that every
 * process of the app sees the same values. Each getter falls back to a default when its key is
 * missing: an empty audio id, "open" for the open status, false for both flags, 0 for the play
 * type index and 2 for the rate index. resetIfNewDay ties the listening-limit flag to the stored
 * date, and FmPlayerServiceImpl clears the audio id when the notification is closed.
 */
package com.lanvovo.dashi.fm;

import com.talvavan.lingjidashi.base.lib.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FmPreferences {

    /**
     * 上次校验的日期
     */
    private static final String KEY_DATE = "fm_date";

    /**
     * 当前播放的电台id
     */
    private static final String KEY_AUDIO_ID = "fm_audio_id";

    /**
     * FM 直播开启状态
     */
    private static final String KEY_OPEN_STATUS = "fm_open_status";

    /**
     * 是否已选择内容标签
     */
    public static final String KEY_HAVE_SELECT_CONTENT_TAG = "fm_have_select_content_tag";

    /**
     * 是否已经超过听课限制
     */
    private static final String KEY_IS_AUDIO_LIMIT = "fm_is_audio_limit";

    /**
     * 播放策略标识索引
     */
    private static final String KEY_PLAY_TYPE_INDEX = "fm_play_type_index";

    /**
     * 播放速度标识索引
     */
    private static final String KEY_RATE_INDEX = "fm_rate_index";

    /**
     * 获取私有存储空间对象
     *
     * @return MMKV
     */
    private static MMKV getStore() {
        // Opens the store on every call instead of caching it, and every getter and setter goes
        // through here.
        return MMKV.mmkvWithID("dashi_fm", MMKV.MULTI_PROCESS_MODE);
    }

    /**
     * 校验是否为新的一天，是则重置听课限制
     */
    public static void resetIfNewDay() {
        final String datePattern = "yyyy-MM-dd";
        // The formatted date holds only year, month and day, so two times on the same calendar day
        // compare equal.
        DateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.CHINA);
        // On first use the stored date is empty. It can never match today, so the limit is reset
        // then.
        String lastDate = MmkvUtils.getString(getStore(), KEY_DATE, "");
        String todayDate = dateFormat.format(new Date(System.currentTimeMillis()));

        // The first call on a new day clears the limit and stores today's date. Later calls that
        // same day find a match and change nothing.
        if (!lastDate.equals(todayDate)) {
            setAudioLimited(false);
            setDate(todayDate);
        }
    }

    /**
     * 获取当前播放的电台id
     *
     * @return String
     */
    public static String getAudioId() {
        return MmkvUtils.getString(getStore(), KEY_AUDIO_ID, "");
    }

    /**
     * 是否已选择内容标签
     *
     * @return boolean
     */
    public static boolean isContentTagSelected() {
        return MmkvUtils.getBoolean(getStore(), KEY_HAVE_SELECT_CONTENT_TAG, false);
    }

    /**
     * 直播开启状态
     *
     * @return 开启状态
     */
    public static String getOpenStatus() {
        // With nothing stored yet, the status reads as "open".
        return MmkvUtils.getString(getStore(), KEY_OPEN_STATUS, "open");
    }

    /**
     * 获取当前FM播放策略索引
     *
     * @return 索引
     */
    public static int getPlayTypeIndex() {
        return MmkvUtils.getInt(getStore(), KEY_PLAY_TYPE_INDEX, 0);
    }

    /**
     * 获取当前FM播放速度索引
     *
     * @return 索引
     */
    public static int getRateIndex() {
        // With nothing stored yet, the rate index reads as 2, not 0.
        return MmkvUtils.getInt(getStore(), KEY_RATE_INDEX, 2);
    }

    /**
     * 是否已经超过听课限制？
     *
     * @return boolean
     */
    public static boolean isAudioLimited() {
        return MmkvUtils.getBoolean(getStore(), KEY_IS_AUDIO_LIMIT, false);
    }

    /**
     * 保存当前播放的电台id
     *
     * @param id 当前播放的电台id
     */
    public static void setAudioId(String id) {
        // FmPlayerServiceImpl stores "" here when the notification's close icon is used, which
        // matches the default that getAudioId returns.
        MmkvUtils.putString(getStore(), KEY_AUDIO_ID, id);
    }

    /**
     * 保存是否已经超过听课限制
     *
     * @param isLimit boolean
     */
    public static void setAudioLimited(boolean isLimit) {
        // resetIfNewDay sets this back to false on a new day, so a stored true lasts only until
        // the date changes.
        MmkvUtils.putBoolean(getStore(), KEY_IS_AUDIO_LIMIT, isLimit);
    }

    /**
     * 保存缓存的日期
     *
     * @param date 日期
     */
    public static void setDate(String date) {
        // Written by resetIfNewDay with a yyyy-MM-dd string, which is the format it compares
        // against.
        MmkvUtils.putString(getStore(), KEY_DATE, date);
    }

    /**
     * 设置内容标签选择状态
     *
     * @param selected 选择状态
     */
    public static void setContentTagSelected(boolean selected) {
        MmkvUtils.putBoolean(getStore(), KEY_HAVE_SELECT_CONTENT_TAG, selected);
    }

    /**
     * 设置直播开启状态
     *
     * @param status 状态
     */
    public static void setOpenStatus(String status) {
        MmkvUtils.putString(getStore(), KEY_OPEN_STATUS, status);
    }

    /**
     * 缓存当前FM播放策略索引
     *
     * @param typeIndex 索引
     */
    public static void setPlayTypeIndex(int typeIndex) {
        MmkvUtils.putInt(getStore(), KEY_PLAY_TYPE_INDEX, typeIndex);
    }

    /**
     * 缓存当前FM播放速度索引
     *
     * @param rateIndex 索引
     */
    public static void setRateIndex(int rateIndex) {
        MmkvUtils.putInt(getStore(), KEY_RATE_INDEX, rateIndex);
    }
}
