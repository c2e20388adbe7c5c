package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.livestream.model.IMShopCartModel;

/**
 * What the room tells its animation layer (AnimComponent): shop cart cards, the recommended services, idle.
 */
public interface RoomAnimationCallback {

    void onShopCartReceived(IMShopCartModel model);

    boolean isShopCartShowing();

    void requestRecommendServer();

    void onRoomIdle();
}
