package com.lanvovo.dashi.live.room.controller.api;

/**
 * The room's praise (like) layer (AnimComponent): hearts float up where the user taps.
 */
public interface RoomPraiseListener {

    void showPraiseLayout();

    void hidePraise();

    void pausePraise();

    void stopPraise();

    void sendPraise();

    void sendPraises(int count);

    void setPraiseMargin(int margin);

    void showPraiseAt(int x, int y);
}
