package com.lanvovo.dashi.live.room.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.databinding.LiveRoomDialogSayHelloBinding;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.talvavan.lingjidashi.base.lib.view.BaseDialog;

/**
 * The room's greeting (live_room_dialog_say_hello): the room's title and its announcement; the bottom closes it.
 */
public class RoomDialog extends BaseDialog {

    public RoomDialog(Activity activity, LifecycleOwner lifecycleOwner) {
        super(activity, lifecycleOwner);
    }

    @Override
    public void onBindView(View view) {
        LiveRoomDialogSayHelloBinding binding = LiveRoomDialogSayHelloBinding.bind(view);
        RoomInformationModel information = LiveConfig.getInstance().getRoomViewModel().getRoomInformationLiveData();
        IMRoomInfoModel roomInfo = information == null ? null : information.getRoomInfo();
        if (roomInfo != null) {
            binding.titleText.setText(roomInfo.getTitle());
            binding.contentText.setText(roomInfo.getAnnouncement());
        }
        binding.bottomText.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int[] calculateSize(int screenWidth, int screenHeight) {
        return new int[]{screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_room_dialog_say_hello;
    }
}
