/*
 * Keeps CivicJobService running by registering it as a periodic, persisted job with the system
 * JobScheduler from API 21 on. start schedules the job unless the service reports it is already
 * running, and stop cancels jobs.
 */
package keepalive;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import talvavan.com.daemon.service.CivicJobService;

@TargetApi(21)
public class JobSchedulerKeepAlive implements KeepAlive {

    private static final int JOB_ID = 1;
    private Context context;
    private JobScheduler jobScheduler;
    private int sdkVersion;

    public JobSchedulerKeepAlive(Context context){
        this.context = context.getApplicationContext();
        sdkVersion = Build.VERSION.SDK_INT;
        // The scheduler is fetched only from API 21 on; start and stop use the same check, so they
        // never reach it while it is null.
        if(sdkVersion >= 21){
            initJobScheduler();
        }
    }

    private void scheduleJob() {
        if(CivicJobService.isRunning()){
            return;
        }
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context, CivicJobService.class));
        // 120000 ms is two minutes. From API 24 the platform raises any periodic interval below 15
        // minutes to that minimum.
        builder.setPeriodic(120000L);
        builder.setPersisted(true);
        builder.setRequiresCharging(true); //仅在充电时执行
        JobInfo jobInfo = builder.build();
        // Scheduling again with the same JOB_ID replaces the earlier job rather than adding a
        // second one.
        jobScheduler.schedule(jobInfo);
    }

    @Override
    public void start() {
        if(sdkVersion >= 21){
            scheduleJob();
        }
    }

    @Override
    public void stop() {
        if(sdkVersion >= 21){
            cancelJobs();
        }
    }

    @Override
    public String getName() {
        return "思域保活模式--大于等于API21";
    }

    private void initJobScheduler(){
        jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    private void cancelJobs() {
        // cancelAll removes every job this app has scheduled, not only JOB_ID.
        jobScheduler.cancelAll();
    }
}
