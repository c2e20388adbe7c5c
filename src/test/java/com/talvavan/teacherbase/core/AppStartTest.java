package com.talvavan.teacherbase.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.service.user.UserService;
import com.talvavan.user.UserServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import oms.mmc.app.MMCApplication;
import oms.mmc.lib.common.ContextHolder;
import oms.mmc.util.AppLogger;

/**
 * The Application's start: MMCApplication's steps run at once; the SDKs (keep-alive, share)
 * wait until the protocol is agreed; ARouter and its route tables are there from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsTheBaseStepsAndHoldsTheSdksUntilTheProtocolIsAgreed() {
        BaseLingJiApplication app = (BaseLingJiApplication) RuntimeEnvironment.getApplication();
        assertSame(app, ContextHolder.getContext());
        assertFalse(AppLogger.isDebug);
        assertNotNull(MMCApplication.fromContext(app));
        assertTrue(ARouter.getInstance().navigation(UserService.class) instanceof UserServiceImpl);

        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(TeacherPrefs.isAppShowProtocol());
        assertEquals(0, jobs.getAllPendingJobs().size());

        app.initSdks();
        assertEquals(1, jobs.getAllPendingJobs().size());
    }
}
