package com.lanvovo.dashi.live.room.widget.toolbox.tools;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.enums.RoomToolTypeEnum;
import com.lanvovo.dashi.live.room.item.TeacherToolsViewBinder;
import com.lanvovo.dashi.live.room.model.RoomInformationModel;
import com.lanvovo.dashi.live.room.model.RoomToolModel;
import com.lanvovo.dashi.live.room.model.TeacherRoomToolsModel;
import com.lanvovo.dashi.livestream.model.IMSeatListModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's tools: one row (TeacherRoomToolsModel) holding the basic tools as a grid. Camera is
 * basic tool 1 and mic basic tool 2 (RoomToolBoxContext's primary and secondary tools); the forbid
 * tool shows the room's current forbid type.
 */
public class TeacherRoomTools extends BaseRoomTools {
    private final IMSeatListModel seatInfo;

    public TeacherRoomTools(IMSeatListModel seatInfo) {
        this.seatInfo = seatInfo;
    }

    @Override
    protected int getTitle() {
        return R.string.live_room_tool_box_teacher_title;
    }

    @Override
    protected UserRoleEnum getRole() {
        return UserRoleEnum.TEACHER;
    }

    @Override
    protected void onAttach(UserRoleEnum role) {
        List<RoomToolModel> tools = new ArrayList<>();
        tools.add(tool(RoomToolTypeEnum.CHANGE_CAMERA));
        tools.add(tool(RoomToolTypeEnum.CAMERA));
        tools.add(tool(RoomToolTypeEnum.MIC));
        tools.add(tool(RoomToolTypeEnum.BEAUTIFY));
        RoomToolModel forbid = tool(RoomToolTypeEnum.SET_FORBID_TYPE);
        RoomInformationModel information = LiveConfig.getInstance().getDataStore().getRoomInformationLiveData();
        forbid.setForbidType(information == null || information.getRoomInfo() == null || information.getRoomInfo().getForbidType() == null
                ? "off" : information.getRoomInfo().getForbidType());
        tools.add(forbid);
        tools.add(tool(RoomToolTypeEnum.SERVER_RECOMMEND));
        tools.add(tool(RoomToolTypeEnum.REWARD));
        tools.add(tool(RoomToolTypeEnum.FOLLOW_CARD));
        tools.add(tool(RoomToolTypeEnum.TAKE_CAMERA));
        tools.add(tool(RoomToolTypeEnum.CHOOSE_GALLERY));
        tools.add(tool(RoomToolTypeEnum.BA_ZI_PAI_PAN));
        tools.add(tool(RoomToolTypeEnum.ZI_WEI_PAI_PAN));
        tools.add(tool(RoomToolTypeEnum.TAROT));
        tools.add(tool(RoomToolTypeEnum.ATTACHMENT_PK));
        tools.add(tool(RoomToolTypeEnum.LIVE_MANAGE));
        tools.add(tool(RoomToolTypeEnum.SHARE));
        adapter.register(TeacherRoomToolsModel.class, new ToolsRowBinder(new TeacherToolsViewBinder(role, listener)));
        items.add(new TeacherRoomToolsModel(tools));
    }

    /**
     * The row of basic tools: a 4-column grid bound by TeacherToolsViewBinder.
     */
    private static class ToolsRowBinder extends BaseItemViewBinder<TeacherRoomToolsModel, RViewHolder> {
        private final TeacherToolsViewBinder toolBinder;

        ToolsRowBinder(TeacherToolsViewBinder toolBinder) {
            this.toolBinder = toolBinder;
        }

        @NonNull
        @Override
        protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            RecyclerView grid = new RecyclerView(parent.getContext());
            grid.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            return new RViewHolder(grid);
        }

        @Override
        protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull TeacherRoomToolsModel item) {
            RAdapter toolAdapter = new RAdapter(item.getBasicToolList());
            toolAdapter.register(RoomToolModel.class, toolBinder);
            ((RecyclerView) holder.itemView).setAdapter(toolAdapter);
        }
    }
}
