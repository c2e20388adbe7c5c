/*
 * Process-wide holder that starts the push SDK, keeps the app's PushCallback for
 * GetuiIntentService to read, and sends arrival and click reports to the backend. init must run
 * first, because until then getCallback returns null. Both report methods take an Rx request from
 * LiveRequests and apply the SchedulerUtils schedulers. Any error goes to the given empty handler
 * rather than to RxJava's global one.
 */
package com.lanvovo.dashi.push;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.talvavan.lingjidashi.base.lib.LiveRequests;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

public class PushHelper {


    private static PushHelper instance;
    private PushCallback callback;

    public static final String TAG = "GTPush";

    /**
     * Created on the first call; later calls return the same instance, so every caller shares the
     * callback stored by init.
     */
    public static PushHelper getInstance(){
        if(instance == null){
            instance = new PushHelper();
        }
        return instance;
    }

    /**
     * The callback is stored before the SDK starts, and preInit runs before initialize, in the
     * SDK's two-step start.
     */
    public void init(Context context, PushCallback callback){
        this.callback = callback;
        //初始化 sdk
        PushManager.getInstance().preInit(context);
        PushManager.getInstance().initialize(context);
    }

    /**
     * Sends the push source, its extra parameters and the task id, and passes a successful
     * response to handleClickResponse on the applied schedulers.
     */
    public void reportClick(Context context, String from, String from_parmas, String task_id){
        //上报点击
        LiveRequests.reportPushTask(context, from, from_parmas, task_id)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(o -> {
                    handleClickResponse(o);
                }, throwable -> {
                });
    }

    public void reportArrived(Context context, String from, String from_parmas, String task_id){
        //上报送达
        LiveRequests.reportPushResult(context, from, from_parmas, task_id)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(o -> {
                    handleArrivedResponse(o);
                }, throwable -> {
                });
    }

    private static void handleClickResponse(HttpModel response) throws Exception {

    }

    private static void handleArrivedResponse(HttpModel response) throws Exception {

    }

    public PushCallback getCallback() {
        return callback;
    }
}
