package com.lanvovo.dashi.live.room.widget.toolbox.item;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.RoomEnterInfo;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.enums.RoomToolTypeEnum;
import com.lanvovo.dashi.live.room.item.RoomToolViewBinder;
import com.lanvovo.dashi.live.room.model.RoomToolModel;
import com.lanvovo.dashi.live.room.widget.toolbox.tools.BaseRoomTools;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;

/**
 * The audience's tools, one grid cell each (RoomToolViewBinder). A user on a seat gets mic (item 1)
 * and camera (item 2: RoomToolBoxContext's secondary and primary tools) and the picture tools, and
 * while streaming the camera switch and beautify.
 */
public class UserRoleToolItem extends BaseRoomTools {
    private final RoomToolViewBinder binder = new RoomToolViewBinder();
    private UserRoleEnum role = UserRoleEnum.NORMAL_USER;
    private boolean streaming;

    public void setStreaming(boolean streaming) {
        this.streaming = streaming;
    }

    public void update(RoomEnterInfo roomEnterInfo, IMSeatListModel seatInfo) {
        if (roomEnterInfo != null && roomEnterInfo.getRole() != null) {
            role = roomEnterInfo.getRole();
        }
    }

    @Override
    protected int getTitle() {
        return R.string.live_room_tool_box_user_title;
    }

    @Override
    protected UserRoleEnum getRole() {
        return role;
    }

    @Override
    protected void onAttach(UserRoleEnum role) {
        binder.setRoleAndListener(role, listener);
        adapter.register(RoomToolModel.class, binder);
        items.add(tool(RoomToolTypeEnum.REWARD));
        if (UserRoleEnum.SEAT_UP_USER == role) {
            items.add(tool(RoomToolTypeEnum.MIC));
            items.add(tool(RoomToolTypeEnum.CAMERA));
            if (streaming) {
                items.add(tool(RoomToolTypeEnum.CHANGE_CAMERA));
                items.add(tool(RoomToolTypeEnum.BEAUTIFY));
            }
            items.add(tool(RoomToolTypeEnum.TAKE_CAMERA));
            items.add(tool(RoomToolTypeEnum.CHOOSE_GALLERY));
        }
        items.add(tool(RoomToolTypeEnum.EMOTION));
        items.add(tool(RoomToolTypeEnum.BA_ZI_PAI_PAN));
        items.add(tool(RoomToolTypeEnum.TAROT));
        items.add(tool(RoomToolTypeEnum.SHARE));
    }

    @Override
    public void detach() {
        super.detach();
        binder.release();
    }
}
