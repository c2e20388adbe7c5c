package com.lanvovo.dashi.live.room.user.operation.menu;

/**
 * The target user's state that decides which operations its menu offers.
 */
public interface OperationPermission {

    boolean isKickedOutRoom();

    boolean isGroupUserForbid();

    boolean isSeatUp();

    boolean isInQueue();

    boolean isQueueFirst();

    boolean hasLink();

    boolean hasExtraTime();
}
