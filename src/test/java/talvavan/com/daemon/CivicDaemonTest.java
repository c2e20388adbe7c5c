package talvavan.com.daemon;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import talvavan.com.daemon.service.CivicJobService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Keep-alive: the daemon the Application starts schedules its periodic job and wakes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CivicDaemonTest {

    @Test
    public void initSchedulesTheKeepAliveJobAndItsReceiverWakesIt() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        CivicDaemon.getInstance().init(app);

        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(CivicJobService.class.getName(), jobs.get(0).getService().getClassName());
        assertTrue(jobs.get(0).isPeriodic());

        scheduler.cancelAll();
        app.sendBroadcast(new Intent(CivicDaemon.ACTION_CIVIC_REAL));
        ShadowLooper.idleMainLooper();
        assertEquals(1, scheduler.getAllPendingJobs().size());
    }
}
