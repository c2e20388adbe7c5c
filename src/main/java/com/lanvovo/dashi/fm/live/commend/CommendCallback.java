package com.lanvovo.dashi.fm.live.commend;

/**
 * Implemented by whoever must refresh a row after its like state changes.
 */
public interface CommendCallback {
    /**
     * 点赞回调
     *
     * @param index 点赞位置
     */
    void onCommendChanged(int index, int type, int newsCommendTotal);
}
