package com.lanvovo.dashi.live.room.widget.danmu;

/**
 * A lane reports the start and the end of the danmu it plays.
 */
public interface DanMuActionCallback {

    void onDanMuStart();

    void onDanMuEnd();
}
