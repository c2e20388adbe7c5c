package app.consult.room.server;

import android.content.Context;

import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;

import java.util.HashMap;

/**
 * 咨询服务切换的统计事件
 */
public final class ServerSwitchEvents {

    private ServerSwitchEvents() {
    }

    /**
     * The user picked another service card of the teacher on the call set-meal page.
     */
    public static void onServerSwitched(Context context, String teacherUid, String serverId) {
        HashMap<String, String> params = StatisticsReporter.createParamsMap();
        params.put("teacher_uid", teacherUid);
        params.put("server_id", serverId);
        StatisticsReporter.reportEventWithContextAndParams(context, "call_setmeal_server_switch", "通话套餐-切换服务", params);
    }
}
