package com.lanvovo.dashi.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvovo.dashi.home.web.LingJiWebActivity;
import com.lanvovo.dashi.service.home.HomeService;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.order.StandInSession;
import com.talvavan.yqwteacher.AppTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;

/**
 * An in-app web page as the app opens it (/homes/main openWeb), and a deep link its page
 * sends through the JS bridge (MMCGoto, action 102), which DeepLinkHandler turns into the next web page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebDeepLinkJobTest {

    @After
    public void tearDown() {
        StandInSession.stop();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aWebPageOpensTheNextPageThroughItsDeepLink() throws Exception {
        StandInSession.start();
        HomeService home = (HomeService) ARouter.getInstance().build("/homes/main").navigation();
        String first = ApiConstants.CREATE_FAN_GROUP_KNOW_URL;
        LingJiWebActivity page = StandInSession.launch(() -> home.openWeb(first));
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals(first, shadowOf(web).getLastLoadedUrl());

        String next = ApiConstants.getTeacherRechargePage();
        JSONObject gotoParams = new JSONObject().put("action", "102")
                .put("actioncontent", new JSONObject().put("global_type", next).toString());
        ((MMCJsCallJavaV2) shadowOf(web).getJavascriptInterface("MMCWKEventClient")).postMessage(new JSONObject()
                .put("methodName", "MMCGoto").put("params", new JSONObject().put("gotoParams", gotoParams).toString())
                .put("callBackID", "onGoto").toString());

        Intent opened = AppTestSupport.nextStarted(LingJiWebActivity.class);
        assertEquals(next, ((WebIntentParams) opened.getParcelableExtra("com_velviria_web_intent_params")).getUrl());
    }
}
