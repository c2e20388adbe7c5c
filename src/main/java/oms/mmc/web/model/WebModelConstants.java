/*
 * Groups the constants used for legacy migration: the keys under which old person and record maps
 * store order ids, the numeric ids of each type, and the default cesuanType strings the migrator
 * writes into new rows. Stored data is matched against these literals exactly, so changing a value
 * stops it from matching existing data.
 */
package oms.mmc.web.model;

public interface WebModelConstants {


    /**
     * 在线
     */
    final class OnlineTypeKeys {

        /**
         * The literal includes a trailing space, and lookups match it exactly, space included.
         */
        public static final String BAZI_JINPI_KEY = "ONLINE_BAZI_JINPI ";
        public static final String QIUZHI_BAODIAN_KEY = "ONLINE_QIUZHI_BAODIAN";
        public static final String ZHUANSHI_SHU_KEY = "ONLINE_ZHUANSHI_SHU";
        public static final String XINGMING_MINGYUN_KEY = "ONLINE_XINGMING_MINGYUN";
        public static final String YINYUAN_CESHI_KEY = "ONLINE_YINYUAN_CESHI";
        /**
         * Read from records rather than persons, and used only for couple models.
         */
        public static final String BAZI_HEHUN_KEY = "ONLINE_BZAI_HEHUN";
        public static final String WEILAI_HUNYIN_KEY = "ONLINE_WEILAI_HUNYIN";
        public static final String SHINIAN_DAYUN_KEY = "ONLINE_SHINIAN_DAYUN";
        public static final String LIUNIAN_KEY = "ONLINE_LIUNIAN";
        public static final String JIUXING_KEY = "ONLINE_JIUXING";
        public static final String XINGDONG_BAOBEI_KEY = "ONLINE_XINGDONG_BAOBEI";
    }


    /**
     * 在线table数据类型
     */
    final class TypeIds {

        /**
         * Ids run from 1 to 12 with 10 left unassigned.
         */
        public static final int TYPE_BAZI_JINPI = 1; //八字精批
        public static final int TYPE_QIUZHI_BAODIAN = 2;//求职宝典
        public static final int TYPE_ZHUANSHI_SHU = 3;//专属书
        public static final int TYPE_XINGMING_MINGYUN = 4;//姓名运势
        public static final int TYPE_YINYUAN_CESHI = 5;//姻缘测试
        public static final int TYPE_BAZI_HEHUN = 6;//八字合婚
        public static final int TYPE_WEILAI_HUNYIN = 7;//未来婚姻
        public static final int TYPE_SHINIAN_DAYUN = 8;//十年大运
        public static final int TYPE_LIUNIAN = 9;//流年运势
        public static final int TYPE_JIUXING = 11;//九型
        public static final int TYPE_XINGDONG_BAOBEI = 12;//行动宝贝


    }


    /**
     * 默认类型
     */
    final class DefaultTypeNames {
        /**
         * This value also ends in a space, and it is stored in cesuanType exactly as written.
         */
        public static final String BAZI_JINPI_DEFAULT = "bazijingpi_default ";
        public static final String ZEYE_DEFAULT = "zeye_default";
        public static final String LUNHUISHU_DEFAULT = "lunhuishu_default";
        public static final String XIANGPI_DEFAULT = "xiangpi_default";
        public static final String GANQINGYUNSHI_DEFAULT = "ganqingyunshi_default";
        /**
         * Used only for couple rows built from records carrying the hehun key.
         */
        public static final String HEHUN_DEFAULT = "hehun_default";
        /**
         * Paired by the migrator with WEILAI_HUNYIN_KEY, not with a key of a similar name.
         */
        public static final String TOUSHIHUNYIN_DEFAULT = "toushihunyin_default";
        public static final String BAZIYUNSHI_DEFAULT = "baziyunshi_default";
        public static final String LIUNIAN_DEFAULT = "liunian_default";
        public static final String JIUXING_DEFAULT = "jiuxing_default";
        public static final String XINDONGBAOBEI_DEFAULT = "xindongbaobei_default";
    }


}
