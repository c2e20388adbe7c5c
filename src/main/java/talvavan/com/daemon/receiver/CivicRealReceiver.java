package talvavan.com.daemon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import keepalive.JobSchedulerKeepAlive;
import keepalive.ServiceKeepAlive;

/**
 * Registered by CivicDaemon.start for time ticks, screen-on and ACTION_CIVIC_REAL: each wakes the keep-alive tasks again.
 */
public class CivicRealReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new ServiceKeepAlive(context).start();
        new JobSchedulerKeepAlive(context).start();
    }
}
