/*
 * Integer result codes kept as constants for comparison with returned codes. The values 200 to 500
 * use HTTP status numbers, and the four-digit codes are named only by their value.
 */
package com.talvavan.teacherbase.core;

public class ResultCode {

    //OK
    public static final int CODE_OK = 200;

    //请求失败
    public static final int CODE_BAD_REQUEST = 400;
    /**
     * These follow HTTP status numbering, together with 400 above.
     */
    public static final int CODE_UNAUTHORIZED = 401;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_SERVER_ERROR = 500;

    /**
     * Nothing here attaches a meaning to these numbers, so each name equals its value. The list
     * has gaps (no 1204), and 1326 sits at the end out of numeric order.
     */
    public static final int CODE_1001 = 1001;
    public static final int CODE_1002 = 1002;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1101 = 1101;
    public static final int CODE_1102 = 1102;
    public static final int CODE_1103 = 1103;
    public static final int CODE_1201 = 1201;
    public static final int CODE_1202 = 1202;
    public static final int CODE_1203 = 1203;
    public static final int CODE_1205 = 1205;
    public static final int CODE_1206 = 1206;
    public static final int CODE_1207 = 1207;
    public static final int CODE_1208 = 1208;
    public static final int CODE_1301 = 1301;
    public static final int CODE_1302 = 1302;
    public static final int CODE_1303 = 1303;
    public static final int CODE_1401 = 1401;
    public static final int CODE_1501 = 1501;
    public static final int CODE_1502 = 1502;
    public static final int CODE_1503 = 1503;
    public static final int CODE_1326 = 1326;

}
