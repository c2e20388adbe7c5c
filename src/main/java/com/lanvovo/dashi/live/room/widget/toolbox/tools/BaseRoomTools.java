package com.lanvovo.dashi.live.room.widget.toolbox.tools;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.enums.UserRoleEnum;
import com.lanvovo.dashi.live.room.enums.RoomToolTypeEnum;
import com.lanvovo.dashi.live.room.model.RoomToolModel;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxDataModel;
import com.lanvovo.dashi.live.room.widget.toolbox.ToolBoxListener;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;

import me.drakeet.multitype.Items;

/**
 * One set of tools of the room's tool box (the anchor's or a user's). RoomToolBoxContext attaches the
 * current set to its shared list: the set registers its binders, fills the items and sets the title;
 * detach empties the list again.
 */
public abstract class BaseRoomTools {
    @Nullable
    protected ToolBoxListener listener;
    protected Context context;
    protected LifecycleOwner owner;
    protected Items items;
    protected RAdapter adapter;
    protected ToolBoxDataModel dataModel;

    public void setListener(@Nullable ToolBoxListener listener) {
        this.listener = listener;
    }

    public void attach(Context context, LifecycleOwner owner, Items items, RAdapter adapter,
                       ToolBoxDataModel dataModel, TextView titleView) {
        this.context = context;
        this.owner = owner;
        this.items = items;
        this.adapter = adapter;
        this.dataModel = dataModel;
        titleView.setText(getTitle());
        items.clear();
        onAttach(getRole());
        adapter.notifyDataSetChanged();
    }

    public void detach() {
        if (items != null) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    protected RoomToolModel tool(RoomToolTypeEnum type) {
        return new RoomToolModel(type, dataModel);
    }

    protected abstract int getTitle();

    protected abstract UserRoleEnum getRole();

    /**
     * Registers the set's binders on the adapter and adds its rows to the items.
     */
    protected abstract void onAttach(UserRoleEnum role);
}
