/*
 * Sets up the tool box list inside a container view and lets one BaseRoomTools at a time fill it.
 * The constructor binds the title and list views, then setup picks a layout manager by role and
 * creates the Items list and RAdapter that every attached tool is given. setTool detaches the
 * previous tool and attaches the new one with the stored listener, that list, the adapter, the
 * data model and the title view; refresh repeats this for the current tool. getPrimaryTool and
 * getSecondaryTool read fixed entries of the list, whose shape depends on the attached tool's
 * type.
 */
package com.lanvovo.dashi.live.room.widget.toolbox;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gcssloop.widget.PagerGridLayoutManager;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.room.model.RoomToolModel;
import com.lanvovo.dashi.live.room.model.TeacherRoomToolsModel;
import com.lanvovo.dashi.live.room.widget.toolbox.tools.BaseRoomTools;
import com.lanvovo.dashi.live.room.widget.toolbox.tools.TeacherRoomTools;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;
import com.talvavan.lingjidashi.base.lib.account.RoleUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;
import com.talvavan.lingjidashi.base.lib.view.rvindicator.ToolBoxRecyclerView;

import java.util.List;

import me.drakeet.multitype.Items;

public class RoomToolBoxContext implements LifecycleObserver {

    private Context context;
    private LifecycleOwner owner;

    private TextView titleView;
    private ToolBoxRecyclerView recyclerView;
    private Items items;
    private RAdapter adapter;
    private BaseRoomTools currentTool;
    @Nullable
    private ToolBoxListener callback;

    private ToolBoxDataModel dataModel;

    public RoomToolBoxContext(Context context, LifecycleOwner owner, View container) {
        this.context = context;
        this.owner = owner;

        dataModel = new ToolBoxDataModel();

        // bindViews must come first, since setup reads recyclerView's layout params.
        bindViews(container);
        setup();

        this.owner.getLifecycle().addObserver(this);
    }

    private void setup() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // Teachers and anchors get a 382dp vertical list. Everyone else gets a paged grid of 3 or
        // 2 rows by 4 columns, so a normal screen shows 8 cells per page.
        if (AccountManager.getInstance().isTeacher() || RoleUtils.isAnchor()) {
            params.height = ScreenUtils.dp2px(context, 382f);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        } else {
            params.height = ScreenUtils.dp2px(context, 200f);
            // 1 = horizontal paging
            recyclerView.setLayoutManager(new PagerGridLayoutManager(LiveConfig.getInstance().isLargeScreen() ? 3 : 2, 4,
                    1));
        }
        // One Items list and adapter exist for the life of this context and are passed to every
        // tool in setTool.
        items = new Items();
        adapter = new RAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    private void bindViews(View container) {
        titleView = container.findViewById(R.id.drawer_title);
        recyclerView = container.findViewById(R.id.tool_box_list);
        if (LiveConfig.getInstance().isLargeScreen()) {
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            clp.height = ScreenUtils.dp2px(context, 300f);
        }
    }

    /**
     * For a TeacherRoomTools, items[0] is cast to TeacherRoomToolsModel and entry 1 of its basic
     * tool list is returned; that cast throws ClassCastException if items[0] is another type. For
     * other tools items[2] is returned, so with three items it gives items[2]. In every case, null
     * comes back when the needed entry is absent.
     */
    public RoomToolModel getPrimaryTool() {
        if (items.size() == 0) {
            return null;
        }

        if (currentTool instanceof TeacherRoomTools) {
            TeacherRoomToolsModel model = (TeacherRoomToolsModel) items.get(0);
            if (model == null) {
                return null;
            } else {
                List<RoomToolModel> toolList = model.getBasicToolList();
                if (ListUtils.isNullOrEmpty(toolList) || toolList.size() <= 1) {
                    return null;
                }
                return toolList.get(1);
            }
        } else {
            if (items.size() <= 2) {
                return null;
            }

            return (RoomToolModel) items.get(2);
        }
    }

    /**
     * Mirrors getPrimaryTool with the indices swapped: entry 2 of the teacher basic list, or
     * items[1] otherwise. So with two items this returns items[1] while getPrimaryTool returns
     * null.
     */
    public RoomToolModel getSecondaryTool() {
        if (items.size() == 0) {
            return null;
        }

        if (currentTool instanceof TeacherRoomTools) {
            TeacherRoomToolsModel model = (TeacherRoomToolsModel) items.get(0);
            if (model == null) {
                return null;
            } else {
                List<RoomToolModel> toolList = model.getBasicToolList();
                if (ListUtils.isNullOrEmpty(toolList) || toolList.size() <= 2) {
                    return null;
                }
                return toolList.get(2);
            }
        } else {
            if (items.size() <= 1) {
                return null;
            }

            return  (RoomToolModel) items.get(1);
        }
    }

    public BaseRoomTools getCurrentTool() {
        return currentTool;
    }

    public ToolBoxDataModel getDataModel() {
        return dataModel;
    }

    /**
     * Re-attaches the current tool: setTool detaches it and attaches it again with the current
     * listener and data model. Does nothing before the first setTool.
     */
    public void refresh() {
        BaseRoomTools currentTool = getCurrentTool();
        if (currentTool == null) {
            return;
        }

        setTool(currentTool);
    }

    /**
     * 设置工具栏按钮的监听
     *
     * @param toolListener 监听
     */
    public void setListener(@Nullable ToolBoxListener toolListener) {
        this.callback = toolListener;
        // The listener also goes to the tool already attached; tools set later receive it in
        // setTool.
        if (this.currentTool != null) {
            this.currentTool.setListener(toolListener);
        }
    }

    public void setTool(BaseRoomTools tool) {
        // The old tool is detached before it is replaced. The tool passed in must be non-null,
        // because setListener is called on it straight away.
        if (currentTool != null) {
            currentTool.detach();
        }
        currentTool = tool;
        currentTool.setListener(callback);
        currentTool.attach(
                context,
                owner,
                items,
                adapter,
                dataModel,
                titleView
        );
    }

    public void setDataModel(ToolBoxDataModel model) {
        // The new model reaches a tool only through the next setTool or refresh, which pass this
        // field to attach; notifyDataSetChanged just rebinds the current rows.
        dataModel = model;

        adapter.notifyDataSetChanged();
    }
}
