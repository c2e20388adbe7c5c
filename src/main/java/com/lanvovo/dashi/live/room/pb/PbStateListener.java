package com.lanvovo.dashi.live.room.pb;

/**
 * The states of the treasure (pb) round that its view shows.
 */
public interface PbStateListener {

    void showWait(Integer dueTime);

    void showCrazed(Integer total, Integer dueTime);

    void showExtract(boolean packet);

    void showEnd();

    void showFinished(boolean currentRound);
}
