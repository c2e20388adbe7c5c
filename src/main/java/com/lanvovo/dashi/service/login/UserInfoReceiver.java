/*
 * Broadcasts user-info updates and delivers them to a callback. sendUserInfoUpdate puts the User
 * under extra_user_info and sends action_update_user_info. register creates a receiver for that
 * action through a BroadcastRegistry bound to the given LifecycleOwner.
 */
package com.lanvovo.dashi.service.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.talvavan.teacherbase.util.BroadcastRegistry;
import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;

public class UserInfoReceiver {
    private UserInfoCallback callback;

    private UserInfoReceiver(LifecycleOwner lifecycleOwner, UserInfoCallback callback) {
        this.callback = callback;
        BroadcastRegistry broadcastRegistry = new BroadcastRegistry(lifecycleOwner);
        broadcastRegistry.register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null callback ignores the broadcast, and a missing user in the extras is
                // dropped as well.
                if (null != UserInfoReceiver.this.callback) {
                    User user = (User) intent.getExtras().getSerializable("extra_user_info");
                    if (null != user) {
                        // Sets the mine flag to true before handing the user to the callback.
                        user.setMine(true);
                        UserInfoReceiver.this.callback.onUserInfoUpdated(user);
                    }
                }
            }
        }, "action_update_user_info");
    }

    public static void sendUserInfoUpdate(User user) {
        Intent intent = new Intent();
        intent.putExtra("extra_user_info", user);
        BroadcastUtils.sendBroadcastWithAction("action_update_user_info", intent);
    }

    public static UserInfoReceiver register(LifecycleOwner lifecycleOwner, UserInfoCallback callback) {
        return new UserInfoReceiver(lifecycleOwner, callback);
    }

    public interface UserInfoCallback {
        void onUserInfoUpdated(User user);
    }
}
