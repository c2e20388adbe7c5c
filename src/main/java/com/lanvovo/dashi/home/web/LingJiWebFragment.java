/*
 * A WebBrowserFragment that finishes its host when no WebIntentParams are present. It installs
 * LingJiWebJsBridge under the JavaScript name MMCWKEventClient and reports titles through
 * TitleChromeClient. Host restarts and activity results go on to the bridge, which then runs the
 * JavaScript callbacks it stored earlier.
 */
package com.lanvovo.dashi.home.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.tencent.bugly.crashreport.BuglyLog;

import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebViewConfigurator;

public class LingJiWebFragment extends WebBrowserFragment {
    LingJiWebJsBridge jsBridge;

    public static LingJiWebFragment newInstance(Bundle parent) {

        LingJiWebFragment fragment = new LingJiWebFragment();
        fragment.setArguments(parent);
        return fragment;
    }

    /**
     * Reads the key from event.getKeyCode() rather than the keyCode argument. Only Back is
     * handled, and it returns true only when the WebView could step back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getKeyCode();
        switch (action) {
            case KeyEvent.KEYCODE_BACK:
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }


    @Override
    protected void initJsBridge() {
        jsBridge = new LingJiWebJsBridge(getActivity(), null, webView, webIntentParams);
        // Page scripts reach the bridge methods through this object name, so it must match what
        // the web side calls.
        webViewConfigurator.addJsBridge(new MMCJsCallJavaV2(jsBridge), "MMCWKEventClient");

    }

    @Override
    protected void initLoadUrl() {
        // With no params, the fragment finishes the host activity and skips loading; initWebView
        // makes the same check.
        if (webIntentParams == null) {
            BuglyLog.e("", "initLoadurl WebIntentParams为空");
            getActivity().finish();
            return;
        }
        super.initLoadUrl();
    }

    @Override
    protected void initWebChromeClient() {
        DefaultChromeCallback callback = new DefaultChromeCallback();
        BrowserChromeClient mWebChromeHandler = new TitleChromeClient(this, getActivity(), callback);
        webViewConfigurator.setChromeClient(mWebChromeHandler);
    }

    @Override
    protected void initWebView() {
        if (webIntentParams == null) {
            BuglyLog.e("", "initWebView WebIntentParams为空");
            getActivity().finish();
            return;
        }
        super.initWebView();
    }

    @Override
    protected void initWebViewConfigurator() {
        // Creates and applies default settings only when none exist yet, so the super call never
        // sees a null configurator.
        if (webViewConfigurator == null) {
            (webViewConfigurator = new WebViewConfigurator(webView)).applySettings();
        }
        super.initWebViewConfigurator();
    }

    @Override
    public void onHostRestart() {
        super.onHostRestart();
        // jsBridge stays null until initJsBridge runs, so a restart before that is ignored.
        if (jsBridge != null) {
            jsBridge.flushCallback();
        }
    }

    public String getCurrentUrl() {
        return webView.getUrl();
    }

    protected WebIntentParams getWebIntentParams() {
        return webIntentParams;
    }

    public boolean goBackIfPossible() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(jsBridge != null) {
            // Results from PayParams.startPay arrive here, and the bridge turns a success into the
            // stored pay callback.
            jsBridge.onPayResult(requestCode, resultCode, data, getActivity());
        }
    }

    protected void reloadPage() {
        webView.reload();
    }

    public WebView getWebView() {
        return webView;
    }
}
