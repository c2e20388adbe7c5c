/*
 * Starts the voice download when a voice row is tapped. VoiceDownloadCallback reads back the
 * binder and model held here once the file is ready.
 */
package com.lanvovo.dashi.association.chat.room.item;

import android.view.View;

import com.lanvovo.dashi.livestream.model.IMVoiceModel;

import listener.ClickListener;

class VoiceClickListener extends ClickListener {

    final VoiceItemViewBinder binder;
    final IMVoiceModel model;

    VoiceClickListener(VoiceItemViewBinder binder, IMVoiceModel model) {
        this.binder = binder;
        this.model = model;
    }

    @Override
    public void onViewClick(View v) {
        model.downLoadVoice(binder.getActivity(), new VoiceDownloadCallback(this));
    }
}
