/*
 * Names shared user-centre constants: a default type value and the string keys used for Bundle
 * extras.
 */
package com.lanvovo.dashi.ucenter;

/**
 * des:常量类
 */
public class UCenterConstants {

    public static final int TYPE_DEFAULT = 1;


    /**
     * Keys for Bundle extras. UCenterServiceImpl writes the user id, source, service id, dynamic
     * id, dynamic content and tab type entries under these keys.
     */
    public static class BundleKeys {
        public static final String DYNAMIC_CONTENT_KEY = "key_dynamic_content";
        public static final String USER_KEY = "key_user";
        public static final String USER_ID_KEY = "key_user_id";
        public static final String USER_SOURCE_KEY = "key_user_source";
        public static final String TAB_TYPE_KEY = "key_tab_type";
        public static final String SERVICE_ID_KEY = "key_service_id";
        public static final String DYNAMIC_POST_KEY = "key_dynamic_post";
        public static final String DYNAMIC_DEL_KEY = "key_dynamic_del";
        public static final String RECOMMEND_SERVICE_TYPE_KEY = "key_recommend_service_type";
        public static final String DYNAMIC_ID_KEY = "key_dynamic_id";
        public static final String TEACHER_ID_KEY = "key_teacher_id";
    }
}
