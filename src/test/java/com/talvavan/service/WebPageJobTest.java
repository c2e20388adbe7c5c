package com.talvavan.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.order.StandInSession;
import com.talvavan.service.home.HomeService;
import com.talvavan.service.web.TalvavanWebActivity;
import com.talvavan.service.web.TalvavanWebFragment;
import com.talvavan.teacherbase.R;
import com.talvavan.teacherbase.view.TopBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.urls.LiveApiConfig;
import oms.mmc.web.MMCJsCallJavaV2;
import standin.Store;

/** An in-app web page (TalvavanWebActivity) as the app opens it, with its title and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    @Test
    public void aWebPageShowsItsTitleAndItsBridgeAnswersThePage() {
        Store.User teacher = StandInSession.start();
        HomeService home = (HomeService) ARouter.getInstance().build("/teacher_homes/main").navigation();
        TalvavanWebActivity page = StandInSession.launch(() -> home.openWeb(LiveApiConfig.agreementDetailUrl));
        WebView web = ((TalvavanWebFragment) page.getSupportFragmentManager().findFragmentById(R.id.base_container)).getCurrentWebView();
        assertEquals(LiveApiConfig.agreementDetailUrl, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertEquals("用户协议", ((TopBar) page.findViewById(R.id.top_bar)).getTitleView().getText().toString());

        // the page asks the app who is logged in, through the object the app gives it
        ((MMCJsCallJavaV2) shadowOf(web).getJavascriptInterface("MMCWKEventClient"))
                .postMessage("{\"methodName\":\"getUserInfo\",\"callBackID\":\"onUser\"}");
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:") && answer.contains("onUser"));
        assertTrue(answer, answer.contains("\"userid\":\"" + teacher.id() + "\""));
    }
}
