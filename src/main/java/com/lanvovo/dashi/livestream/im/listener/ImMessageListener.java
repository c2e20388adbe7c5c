package com.lanvovo.dashi.livestream.im.listener;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import java.util.List;

/**
 * Hears the IM messages received by this device and changes of the IM connection.
 */
public interface ImMessageListener {

    void onNewMessages(List<IMMessageInfoModel> messages);

    void onStatusChanged();
}
