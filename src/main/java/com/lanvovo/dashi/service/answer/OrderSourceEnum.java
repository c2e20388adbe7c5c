package com.lanvovo.dashi.service.answer;

/**
 * Where an order was placed from; getSource is the source code sent with the order.
 */
public enum OrderSourceEnum {
    LJDS_SETMEAL_SERVICE("ljds_setmeal_service"),
    LJDS_SETMEAL_CALL("ljds_setmeal_call"),
    LJDS_ZBDS("ljds_zbds"),
    LJDS_ZBGWDXD("ljds_zbgwdxd"),
    LJDS_ZBFWKPXD("ljds_zbfwkpxd"),
    LJDS_ZBFWTCXD("ljds_zbfwtcxd"),
    LJDS_ZBYG("ljds_zbyg"),
    LJDS_ZBJS("ljds_zbjs"),
    LJDS_WDGZ("ljds_wdgz"),
    LJDS_WDFS("ljds_wdfs"),
    LJDS_ZYDS("ljds_zyds"),
    LJDS_WTXQ("ljds_wtxq"),
    LJDS_POINT_LIST("ljds_point_list"),
    LJDS_POINT_DETAIL("ljds_point_detail"),
    LJDS_LSZYFW("ljds_lszyfw"),
    LJDS_DDXQ_TW_ZCZX("ljds_ddxq_tw_zczx"),
    LJDS_DDXQ_SC_ZCZX("ljds_ddxq_sc_zczx"),
    LJDS_DDLB_TW_ZCZX("ljds_ddlb_tw_zczx"),
    LJDS_DDLB_SC_ZCZX("ljds_ddlb_sc_zczx");

    private final String value;

    OrderSourceEnum(String value) {
        this.value = value;
    }

    public String getSource() {
        return value;
    }
}
