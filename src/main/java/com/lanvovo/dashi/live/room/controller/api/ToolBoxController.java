package com.lanvovo.dashi.live.room.controller.api;

import com.lanvovo.dashi.live.room.widget.toolbox.RoomToolBoxDrawer;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxListener;

/**
 * The room's tool box drawer (ToolBoxComponent): its tools' actions and the device states they show.
 */
public interface ToolBoxController {
    void setToolBoxActionListener(ToolBoxListener listener);

    void setDrawerToggleCallback(RoomToolBoxDrawer.ToggleCallback callback);

    void updateCameraType(String type);

    void updateMicType(String type);

    void toggleDrawer();
}
