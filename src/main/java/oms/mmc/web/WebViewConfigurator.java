/*
 * Configures one WebView: applies a fixed set of WebSettings, appends to the user agent, registers
 * the chrome and page clients, exposes JavaScript bridge objects and forwards activity results to
 * the chrome handler. The settings object is fetched once in the constructor and reused by every
 * method. Setting a client to null is ignored and keeps whichever client was set before.
 */
package oms.mmc.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import oms.mmc.util.AppLogger;
import oms.mmc.util.DataCollector;

public class WebViewConfigurator {

    protected WebView webView;
    protected Context context;
    protected WebSettings webSettings;
    protected WebChromeHandler chromeClient;
    protected WebViewClientHandler webClient;
    protected static final String TAG = "k";

    public WebViewConfigurator(WebView webView) {
        this.webView = webView;
        this.context = webView.getContext();
        this.webSettings = this.webView.getSettings();
    }

    /**
     * Does nothing until setChromeClient has received a non-null handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (chromeClient != null) {
            this.chromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void appendUserAgent(String userAgent) {
        String ua = webSettings.getUserAgentString();
        // Appends after a single space to the current string, so calling this twice adds the
        // suffix twice.
        webSettings.setUserAgentString(ua + " " + userAgent);
        if (AppLogger.isDebug) {
            new StringBuilder().append("UA------------------>").append(webSettings.getUserAgentString());
        }
    }

    public void setChromeClient(WebChromeHandler chromeClient) {
        // A null argument leaves the previously registered chrome client and the stored field
        // unchanged.
        if (chromeClient != null) {
            this.chromeClient = chromeClient;
            this.webView.setWebChromeClient(this.chromeClient);
        }
    }

    public void setWebClient(WebViewClientHandler webViewClientHandler) {
        // A null argument is ignored, keeping the earlier page client.
        if (webViewClientHandler != null) {
            this.webClient = webViewClientHandler;
            this.webView.setWebViewClient(webClient);
        }
    }

    public void applySettings() {
        webSettings.setSaveFormData(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setBuiltInZoomControls(true);
        // Connectivity is checked only when this method runs; offline it prefers cached pages even
        // if they are stale, and the choice stays until applySettings is called again.
        if (DataCollector.isNetworkAvailable(context, false)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking them all.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }


    public void addJsBridge(Object javascriptInterface, String objName) {
        // objName is the global name under which page scripts reach the object once a page loads.
        webView.addJavascriptInterface(javascriptInterface, objName);
    }
}
