package talvavan.com.daemon;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.MainThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import keepalive.JobSchedulerKeepAlive;
import keepalive.KeepAlive;
import keepalive.ServiceKeepAlive;
import talvavan.com.daemon.receiver.CivicRealReceiver;

/**
 * Starts the keep-alive tasks and registers the receiver that wakes them.
 */
public class CivicDaemon {

    public static final String TAG = "Civic";
    public static final String ACTION_CIVIC = "civic_action";
    public static final String ACTION_CIVIC_REAL = "civic_real_action";

    private List<KeepAlive> tasks = new ArrayList<>();

    /**
     * Replaces any earlier tasks instead of appending. Null entries are kept, but start and stop
     * skip them.
     */
    public CivicDaemon addTasks(KeepAlive... keepAlives) {
        // Replace the old ones.
        if (tasks == null) {
            tasks = new ArrayList<>();
        } else {
            tasks.clear();
        }
        List<KeepAlive> keepAliveList = Arrays.asList(keepAlives);
        tasks.addAll(keepAliveList);
        return this;
    }

    public void start(Context context) {
        // Tasks start in the order they were added, before the receiver is registered.
        for (int i = 0; i < tasks.size(); i++) {
            KeepAlive keepAlive = tasks.get(i);
            if (keepAlive != null) {
                keepAlive.start();
            }
        }
        // receiver woken by time ticks, screen-on and the daemon's own action
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction(ACTION_CIVIC_REAL);

        // Registering on the application context ties the receiver to the process, not to the
        // caller. Each call to start registers another instance, and stop does not unregister it.
        context.getApplicationContext().registerReceiver(new CivicRealReceiver(), intentFilter);
    }

    /**
     * This stops only the tasks; the receiver registered in start stays registered.
     */
    public void stop() {
        for (int i = 0; i < tasks.size(); i++) {
            KeepAlive keepAlive = tasks.get(i);
            if (keepAlive != null) {
                keepAlive.stop();
            }
        }
    }
    // the singleton pattern

    private CivicDaemon() {
    }

    @MainThread
    public static CivicDaemon getInstance() {
        // The holder class is loaded on first use, so the instance is created once, under the
        // class-initialization guarantees of Java.
        return SingletonHolder.INSTANCE;
    }

    private boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    private boolean isDisabled() {
        return false;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Works on the singleton rather than on this object. It replaces the task list with a
        // service keep-alive and a job-scheduler keep-alive, then starts them.
        getInstance().addTasks(new ServiceKeepAlive(context), new JobSchedulerKeepAlive(context)).start(context);
    }

    private static class SingletonHolder {
        private static final CivicDaemon INSTANCE = new CivicDaemon();
    }
}
