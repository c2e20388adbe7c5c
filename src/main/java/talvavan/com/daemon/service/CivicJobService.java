package talvavan.com.daemon.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import talvavan.com.daemon.CivicDaemon;

/**
 * The periodic job JobSchedulerKeepAlive schedules: each run wakes the daemon's receiver.
 */
@TargetApi(21)
public class CivicJobService extends JobService {

    private static boolean running;

    public static boolean isRunning() {
        return running;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        running = true;
        sendBroadcast(new Intent(CivicDaemon.ACTION_CIVIC_REAL).setPackage(getPackageName()));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        running = false;
        return true;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }
}
