package com.lanvovo.dashi.live.room.controller.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvovo.dashi.live.room.ui.component.base.RoomComponentContainer;
import com.lanvovo.dashi.livestream.model.IMServerCardModel;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;

/**
 * Buys a service shown as a server card in the room (PayComponent): the room it is bought in and the payment.
 */
public interface ServerCardController extends RoomComponentContainer {

    @Nullable
    String getLiveId();

    @Nullable
    String getRoomId();

    @Nullable
    String getHostUid();

    void startPay(@NonNull IMServerCardModel serverCard, @NonNull OrderSourceEnum orderSource);
}
