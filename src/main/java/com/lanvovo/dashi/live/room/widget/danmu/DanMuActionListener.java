package com.lanvovo.dashi.live.room.widget.danmu;

/**
 * DanMuActionCallback whose end calls onFinish().
 */
public class DanMuActionListener implements DanMuActionCallback {

    @Override
    public void onDanMuStart() {
    }

    @Override
    public void onDanMuEnd() {
        onFinish();
    }

    public void onFinish() {
    }
}
