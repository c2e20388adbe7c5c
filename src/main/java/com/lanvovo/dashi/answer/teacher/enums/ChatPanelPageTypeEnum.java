/*
 * Chat panel pages, each carrying a code and a separate zero-based position index.
 */
package com.lanvovo.dashi.answer.teacher.enums;

/**
 * 面板页Enum
 */
public enum ChatPanelPageTypeEnum {
    /**
     * Code and index differ by one: EMOJI has code 1 but index 0, and TOOL_BOX has code 2 but
     * index 1.
     */
    EMOJI(1, 0),//1:表情
    TOOL_BOX(2,1);//2：工具箱

    /**
     * 对应的code值.
     */
    private int mCode;

    /**
     * 索引.
     */
    private int mIndex;

    ChatPanelPageTypeEnum(int code, int index) {
        mCode = code;
        mIndex = index;
    }

    public int getCode() {
        return mCode;
    }

    public int getIndex() {
        return mIndex;
    }

    @Override
    public String toString() {
        return String.valueOf(mCode);
    }
}
