package com.lanvovo.dashi.live.room.ui.component.base;

/**
 * A part the room holds (a component or a controller). When the room is released (ComponentListener.release) each
 * part it holds is told it is detached from its container, to stop what it still runs.
 */
public interface RoomComponentContainer {

    default void onComponentDetached(RoomComponentContainer container) {
    }
}
