/*
 * Receives the result of a voice download started by VoiceClickListener. On success it passes the
 * model to the binder's listener through onVoiceClick; onError leaves everything unchanged.
 */
package com.lanvovo.dashi.association.chat.room.item;

import com.lanvovo.dashi.livestream.model.IMVoiceModel;

class VoiceDownloadCallback implements IMVoiceModel.DownloadCallback {

    final VoiceClickListener clickListener;

    VoiceDownloadCallback(VoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDownloaded(String path) {
        if (clickListener.binder.listener != null) {
            clickListener.binder.listener.onVoiceClick(clickListener.model);
        }
    }

    @Override
    public void onError(int code, String message) {

    }
}
