package com.lanvovo.dashi.live.room.model;

import com.lanvovo.dashi.live.room.enums.RoomToolTypeEnum;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxDataModel;

/**
 * One tool of the room's tool box. The forbid tool carries the room's forbid type, the mic and
 * camera tools their device state ("on"/"off"); tools with progress (reward, service recommend)
 * share the tool box's ToolBoxDataModel for their countdown.
 */
public class RoomToolModel {
    private final RoomToolTypeEnum typeEnum;
    private final ToolBoxDataModel dataModel;
    private boolean hasProgress;
    private String forbidType;
    private String micType;
    private String cameraType;

    public RoomToolModel(RoomToolTypeEnum typeEnum, ToolBoxDataModel dataModel) {
        this.typeEnum = typeEnum;
        this.dataModel = dataModel;
        this.hasProgress = typeEnum == RoomToolTypeEnum.REWARD || typeEnum == RoomToolTypeEnum.SERVER_RECOMMEND;
    }

    public RoomToolTypeEnum getTypeEnum() {
        return typeEnum;
    }

    public ToolBoxDataModel getDataModel() {
        return dataModel;
    }

    public boolean isHasProgress() {
        return hasProgress;
    }

    public void setHasProgress(boolean hasProgress) {
        this.hasProgress = hasProgress;
    }

    public String getForbidType() {
        return forbidType;
    }

    public void setForbidType(String forbidType) {
        this.forbidType = forbidType;
    }

    public String getMicType() {
        return micType;
    }

    public void setMicType(String micType) {
        this.micType = micType;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }
}
