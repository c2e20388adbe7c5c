package com.lanvovo.dashi.livestream.im.listener;

import com.lanvovo.dashi.livestream.model.IMMessageInfoModel;

import java.util.List;

/**
 * An ImMessageListener that hears nothing until a method is overridden.
 */
public class ImMessageCallback implements ImMessageListener {

    @Override
    public void onNewMessages(List<IMMessageInfoModel> messages) {
    }

    @Override
    public void onStatusChanged() {
    }
}
