package com.lanvovo.dashi.answer.teacher.enums;

/**
 * 工具箱类型Enum
 */
public enum ToolBoxTypeEnum {
    /**
     * The codes run from 1 to 18 with no gaps, in declaration order, so getCode() equals ordinal()
     * + 1. For example, COUPON is 4.
     */
    CHOOSE_GALLERY(1), // 从手机相册选择
    TAKE_PICTURE(2), // 当场拍摄
    RECOMMEND_GOODS(3), // 推荐商品
    COUPON(4), // 发送优惠券
    PROLONG_TIME(5), // 给客户加时
    RELAX_TOOLS(6), // 放松工具包
    RECOMMEND_SERVER(7), // 推荐服务
    ASSESS_TOOLS(8), // 测评工具
    CONSULT_REPORT(9), // 咨询报告单
    TAROT_TOOL(10), // 塔罗(占卜)
    BAZI_TOOL(11), // 八字
    CONSULTANCE_ADDRESS(12), // 服务地址
    MATERIAL_LIBRARY(13), // 素材库
    INVITATION_TO_REVIEW(14), // 催客户评
    GIVE_FREE_TEXT(15), // 送免耗文本
    UPLOAD_FILE(16), // 上传本地文件
    INFO_COLLECT(17),//信息收集
    INVITE_REWARD(18);//邀请奖励

    /**
     * 对应的code值.
     */
    private int mCode;

    ToolBoxTypeEnum(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Prints the numeric code, not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
