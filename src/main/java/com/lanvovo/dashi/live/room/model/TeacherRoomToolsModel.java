package com.lanvovo.dashi.live.room.model;

import java.util.List;

/**
 * The anchor's tool box as one list row: its basic tools (camera at 1, mic at 2) shown as a grid.
 */
public class TeacherRoomToolsModel {
    private final List<RoomToolModel> basicToolList;

    public TeacherRoomToolsModel(List<RoomToolModel> basicToolList) {
        this.basicToolList = basicToolList;
    }

    public List<RoomToolModel> getBasicToolList() {
        return basicToolList;
    }
}
