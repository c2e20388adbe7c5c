/*
 * Shared string constants for the fm module: command names for pausing, skipping and unlock
 * resets, keys for extra values under ExtraKeys, and action names under ActionConstants. Each
 * value is its constant's name in lower case, which keeps the strings unique as long as the names
 * are.
 */
package com.lanvovo.dashi.fm;

public class FmConstants {

    // 暂停
    public static final String AUDIO_PAUSE = "audio_pause";
    // 下一首
    public static final String AUDIO_NEXT = "audio_next";
    // 重置解锁
    public static final String RESET_UNLOCK = "reset_unlock";

    // 重置用户全部解锁
    public static final String RESET_USER_UNLOCK_ALL = "reset_user_unlock_all";

    /**
     * Keys for extra values such as IDs, progress, models and refresh flags. A sender and a
     * receiver must use the same constant, because only the string itself matches them.
     */
    public static class ExtraKeys {

        /**
         * Category name. It is kept separate from KEY_CLASSIFIED_ID and KEY_CLASSIFIED_EXTRA,
         * which use the word classified.
         */
        public static final String KEY_CATEGORY_NAME = "key_category_name";

        /**
         * 专辑类型
         */
        public static final String KEY_TYPE = "key_type";

        /**
         * 类型 ID
         */
        public static final String KEY_TYPE_ID = "key_type_id";

        /**
         * 音频 ID
         */
        public static final String KEY_AUDIO_ID = "key_audio_id";

        /**
         * 音频播放进度
         */
        public static final String KEY_AUDIO_PROGRESS = "key_audio_progress";

        /**
         * 专辑 ID
         */
        public static final String KEY_ALBUM_ID = "key_album_id";

        /**
         * 专辑模型
         */
        public static final String KEY_ALBUM = "key_album";

        /**
         * 音频实体
         */
        public static final String KEY_AUDIO = "key_audio";

        /**
         * 音频列表实体
         */
        public static final String KEY_AUDIO_LIST_MODEL = "key_audio_list_model";


        /**
         * 目标页面
         */
        public static final String KEY_TO = "key_to";

        /**
         * 分类Id
         */
        public static final String KEY_CLASSIFIED_ID = "key_classified_id";

        /**
         * 分类附加类型
         */
        public static final String KEY_CLASSIFIED_EXTRA = "key_classified_extra";

        /**
         * Popup的时机
         */
        public static final String KEY_POPUPTIME = "key_popuptime";

        /**
         * 用户的 UID
         */
        public static final String KEY_UID = "key_uid";

        /**
         * 老师 ID
         */
        public static final String KEY_TEACHER_ID = "key_teacher_id";

        /**
         *  动态 ID
         */
        public static final String KEY_DYNAMIC_ID = "key_dynamic_id";

        //刷新点赞数
        public static final String KEY_REFRESH_ZANTOTAL = "key_refresh_zantotal";

        /**
         * 点赞推荐数据
         */
        public static final String KEY_REFRESH_COMMEND = "key_refresh_commend";

        // 继续播放
        public static final String KEY_CONTINUE_PLAY = "key_continue_play";

        // 订阅状态
        public static final String KEY_SUBSCRIBE = "key_subscribe";

        /**
         * Undocumented key; check its readers before giving it another meaning.
         */
        public static final String KEY_SHOW = "key_show";
    }

    /**
     * Action names, each prefixed with action_. ACTION_CONTINUE_PLAY shares its suffix with
     * ExtraKeys.KEY_CONTINUE_PLAY, but the two strings differ, so one cannot stand in for the
     * other.
     */
    public static class ActionConstants {

        public static final String ACTION_CONTINUE_PLAY = "action_continue_play";

        // 刷新未读消息
        public static final String ACTION_REFRESH_UNREAD_MESSAGE = "action_refresh_unread_message";

        //更新fm播放量
        public static final String ACTION_REFRESH_FM_PLAY_COUNT = "action_refresh_fm_play_count";

        //刷新收藏的音频列表
        public static final String ACTION_REFRESH_COLLECT_FM_LIST = "action_refresh_collect_fm_list";

        //刷新订阅状态
        public static final String ACTION_REFRESH_SUBSCRIBE_STATE = "action_refresh_subscribe_state";
    }
}
