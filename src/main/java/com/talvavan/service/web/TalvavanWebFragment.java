/*
 * A WebBrowserFragment that installs the app's JS bridge, a chrome client that reports titles to
 * the host activity, and a download listener that hands files to another app. goBackIfPossible and
 * onKeyDown both step back through the WebView history before the host is allowed to close.
 */
package com.talvavan.service.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebViewConfigurator;

public class TalvavanWebFragment extends WebBrowserFragment {
    public static TalvavanWebFragment newInstance(Bundle args) {
        TalvavanWebFragment fragment = new TalvavanWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onKeyDown(int count, KeyEvent event) {
        // The back key is consumed only when there is history to go back to. Returning false
        // otherwise lets the host handle it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }

        }
        return false;
    }

    @Override
    protected void initJsBridge() {
        if (webView != null) {
            // Downloads are not handled in the WebView; the URL is opened as ACTION_VIEW in a new
            // task.
            webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                    openExternalUrl(url, userAgent, contentDisposition, mimetype, contentLength));

        }
        TalvavanJsBridge handler = new TalvavanJsBridge(getActivity(), null, webView, webIntentParams);
        // The bridge is wrapped in MMCJsCallJavaV2 and exposed to page scripts under the name
        // MMCWKEventClient.
        webViewConfigurator.addJsBridge(new MMCJsCallJavaV2(handler),"MMCWKEventClient");
    }

    @Override
    protected void initWebChromeClient() {
        WebBrowserFragment.DefaultChromeCallback listHandler = new WebBrowserFragment.DefaultChromeCallback();
        TitleChromeClient mTitleChromeClient = new TitleChromeClient(this, getActivity(), listHandler);
        webViewConfigurator.setChromeClient(mTitleChromeClient);
    }

    public boolean goBackIfPossible() {
        if  (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * If no app can open the URL, startActivity throws and the catch drops the download silently.
     */
    private void openExternalUrl(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {

        }
    }

    public WebViewConfigurator getJsCallJava() {
        return webViewConfigurator;
    }

    public String getWebTitle() {
        return webView.getTitle();
    }

    public String getWebUrl() {
        return webView.getUrl();
    }

    public WebView getCurrentWebView() {
        return webView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
