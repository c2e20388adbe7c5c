package com.lanvovo.dashi.live.room.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.model.OperationModel;
import com.talvavan.lingjidashi.base.lib.view.operation.OperationSheet;

import java.util.Arrays;

/**
 * 房间禁言菜单：全员禁言（all）或禁言普通用户（ordinary）
 */
public class UserMenuDialog extends OperationSheet {

    public UserMenuDialog(@NonNull Context context, LifecycleOwner lifecycleOwner, OnForbidTypeListener listener) {
        super(context, lifecycleOwner);
        setOperationsWithCancel(Arrays.asList(
                new OperationModel(context.getString(R.string.live_room_forbid_type_menu_all), R.id.live_room_menu_forbid_all),
                new OperationModel(context.getString(R.string.live_room_forbid_type_menu_ordinary), R.id.live_room_menu_forbid_ordinary)));
        setOnOperationListener(operation -> listener.onForbidTypeSelected(
                operation.getOperationId() == R.id.live_room_menu_forbid_all ? "all" : "ordinary"));
    }

    public interface OnForbidTypeListener {
        void onForbidTypeSelected(String forbidType);
    }
}
