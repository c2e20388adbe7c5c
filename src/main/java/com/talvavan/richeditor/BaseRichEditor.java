/*
 * Drives a rich-text editor page inside a WebView. attach configures the view, installs its
 * clients and loads the page from getBaseUrl. Scripts queued through evaluateWhenReady wait until
 * onPageFinished reports that base page as loaded. Results come back either from
 * evaluateJavascript or, when supportsEvaluateJavascript is false, from a JavaScript alert that
 * JsDialogHandler matches by page URL in the callbacks map; both routes end in deliverResult. URL
 * loads pass through PageEventHandler, which lets the subclass claim a URL with shouldHandleUrl
 * before falling back to a plain WebViewClient.
 */
package com.talvavan.richeditor;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvavan.richeditor.enums.TitleSizeEnum;

import app.utils.UnicodeUtils;

import java.util.HashMap;

/**
 * Subclasses supply getBaseUrl and shouldHandleUrl; the other hooks have working defaults.
 */
public abstract class BaseRichEditor implements Editor {

    private WebView webView;

    /**
     * Set only by onPageFinished and cleared on each attach; it gates evaluateWhenReady.
     */
    private boolean pageLoaded = false;
    private TitleSizeListener titleSizeListener;
    private PageLoadListener pageLoadListener;
    private FormatStateListener formatStateListener;
    protected JsDialogHandler jsDialogHandler;
    protected PageEventHandler pageEventHandler;
    /**
     * Pending results for the alert route, keyed by page URL, so a newer call replaces an older
     * callback that has not been answered yet. The map is created once and kept across later
     * attach calls.
     */
    private HashMap<String, StringCallback> callbacks;
    /**
     * Starts at H0, which updateTitleSize reports to listeners as the default size.
     */
    private TitleSizeEnum titleSize = TitleSizeEnum.H0;

    public BaseRichEditor() {
        jsDialogHandler = new JsDialogHandler();
        pageEventHandler = new PageEventHandler();
    }

    /**
     * Strips the surrounding quotes of a JavaScript string result and removes escapes before handing it on.
     */
    private void deliverResult(StringCallback callback, String data) {
        // Null, empty and a bare pair of double quotes all become empty. Otherwise one pair of
        // surrounding quotes is cut, so the evaluateJavascript result "a\"b" (with its quotes)
        // becomes a\"b.
        if (TextUtils.isEmpty(data) || "\"\"".equals(data)) {
            data = "";
        } else if (data.startsWith("\"") && data.endsWith("\"")) {
            data = data.substring(1, data.length() - 1);
        }
        data = UnicodeUtils.unescapeUnicode(data);
        // The regex matches a single backslash, so every backslash left after unescaping is
        // dropped: a\"b becomes a"b, and a literal backslash in the page text is removed as well.
        data = data.replaceAll("\\\\", "");
        // A JavaScript null result arrives as the text null and is reported as empty, as is a page
        // value that is exactly that word.
        if ("null".equals(data)) {
            data = "";
        }
        // A null callback means the script is run but its result is discarded.
        if (callback != null) {
            callback.onResult(data);
        }
    }

    /**
     * Runs the script at once without checking pageLoaded, so callers go through
     * evaluateWhenReady.
     */
    private void evaluate(final String scripts, final StringCallback callback) {
        if (supportsEvaluateJavascript()) {
            webView.evaluateJavascript(scripts, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    deliverResult(callback, value);
                }
            });
        } else {
            // The result comes back through a JavaScript alert raised on the base page
            callbacks.put(getBaseUrl(), callback);
            webView.loadUrl(scripts);
        }
    }

    protected void evaluateWhenReady(final String scripts, final StringCallback callback) {
        if (pageLoaded) {
            evaluate(scripts, callback);
        } else {
            // Re-checks every 100 ms until the page is loaded. The webView null check ends the
            // loop once destroy has run, which drops the queued script.
            webView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (webView != null) {
                        evaluateWhenReady(scripts, callback);
                    }
                }
            }, 100);
        }
    }

    /**
     * The size and the listener call change only when changed is true. The listener receives the
     * old size, the new size, and whether the new size is H0.
     */
    protected void updateTitleSize(boolean changed, TitleSizeEnum size) {
        if (changed) {
            TitleSizeEnum from = titleSize;
            titleSize = size;
            TitleSizeListener titleSizeListener = this.titleSizeListener;
            if (titleSizeListener != null) {
                titleSizeListener.onTitleSizeChanged(from, size, size == TitleSizeEnum.H0);
            }
        }
    }

    @Override
    public void destroy() {
        // A second call does nothing because the field is nulled at the end.
        if (webView != null) {
            webView.destroy();
            // After being destroyed, the view is also detached from its parent. The field is then
            // cleared, which stops the evaluateWhenReady retry loop.
            ViewParent viewParent = webView.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void attach(WebView webView) {
        this.webView = webView;
        // Cleared so that scripts for this view wait until its own base page has finished loading.
        pageLoaded = false;

        if (callbacks == null) {
            callbacks = new HashMap<>(16);
        }

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Runs after the defaults are applied, so a subclass can override the JavaScript or
        // encoding settings.
        configureSettings(settings);

        // The clients are installed before loadUrl so that the page-finished event that sets
        // pageLoaded reaches pageEventHandler.
        this.webView.setWebChromeClient(createChromeClient());
        this.webView.setWebViewClient(createWebViewClient());
        this.webView.loadUrl(getBaseUrl());

        // Debugging is left unchanged when EditorManager.init received no DebugConfig.
        // setWebContentsDebuggingEnabled is static and applies to every WebView in the process.
        EditorManager.DebugConfig debugConfig = EditorManager.getInstance().getDebugConfig();
        if (debugConfig != null) {
            WebView.setWebContentsDebuggingEnabled(debugConfig.isDebugEnabled());
        }
    }

    protected void runScript(String script) {
        evaluateWhenReady(script, null);
    }

    public PageLoadListener getPageLoadListener() {
        return pageLoadListener;
    }

    public FormatStateListener getFormatStateListener() {
        return formatStateListener;
    }

    /**
     * A subclass can return false to receive results through alerts instead of evaluateJavascript.
     * The script must then raise the alert itself, as JsEditor.getValue does.
     */
    protected boolean supportsEvaluateJavascript() {
        return true;
    }

    protected WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                super.onJsAlert(view, url, message, result);
                // The handler always returns true, which tells the WebView that the alert has been
                // handled.
                return jsDialogHandler.onJsAlert(view, url, message, result);
            }
        };
    }

    protected WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                pageEventHandler.setDelegate(this);
                pageEventHandler.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A fresh default client serves as the fallback; its shouldOverrideUrlLoading
                // returns false, so URLs the subclass does not claim load in the WebView.
                pageEventHandler.setDelegate(new WebViewClient());
                return pageEventHandler.handleUrlLoading(webView, url);
            }
        };
    }

    /**
     * An empty hook that runs once JavaScript is already on and UTF-8 is already the encoding.
     */
    protected void configureSettings(WebSettings webSettings) {

    }

    /**
     * Returning true consumes the URL so the WebView does not navigate to it; JsEditor uses this
     * for its status URLs.
     */
    protected abstract boolean shouldHandleUrl(WebView webView, String url);

    /**
     * These are identity checks: each is true only for the exact instance registered, or for null
     * when none is set.
     */
    @Override
    public boolean isTitleSizeListener(TitleSizeListener listener) {
        return titleSizeListener == listener;
    }

    @Override
    public boolean isFormatStateListener(FormatStateListener listener) {
        return formatStateListener == listener;
    }

    @Override
    public boolean isPageLoadListener(PageLoadListener listener) {
        return pageLoadListener == listener;
    }

    @Override
    public void getImageSrc(final int index, final StringCallback callback) {
        // Index 0 builds document.getElementsByTagName('img')[0].getAttribute('src'). The value
        // has already gone through deliverResult in evaluate and passes through it a second time
        // here.
        evaluateWhenReady("document.getElementsByTagName('img')[" + index + "].getAttribute('src')", new StringCallback() {
            @Override
            public void onResult(String result) {
                if (callback != null) {
                    deliverResult(callback, result);
                }
            }
        });
    }

    @Override
    public void setTitleSizeListener(TitleSizeListener listener) {
        titleSizeListener = listener;
    }

    @Override
    public void setPageLoadListener(PageLoadListener listener) {
        pageLoadListener = listener;
    }

    @Override
    public void setFormatStateListener(FormatStateListener listener) {
        formatStateListener = listener;
    }

    @Override
    public TitleSizeEnum getTitleSize() {
        return titleSize;
    }

    protected abstract String getBaseUrl();

    public class JsDialogHandler {

        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            // The page URL of the alert selects the callback. An alert with no matching entry is
            // still swallowed, and a matched entry stays in the map after delivery.
            StringCallback callback = callbacks.get(url);
            if (callback != null) {
                deliverResult(callback, message);
            }
            // Cancelling dismisses the alert without showing a dialog, and returning true stops
            // the WebView's own handling.
            result.cancel();
            return true;
        }
    }

    public class PageEventHandler {

        private WebViewClient delegate;

        public PageEventHandler() {
        }

        public void onPageFinished(WebView view, String url) {
            // Any page other than the base URL (compared ignoring case), including one navigated
            // to later, marks the editor as not loaded, so queued scripts keep waiting.
            pageLoaded = url.equalsIgnoreCase(getBaseUrl());
            // Listeners hear both outcomes, true and false.
            if (pageLoadListener != null) {
                pageLoadListener.onPageLoaded(pageLoaded);
            }
        }

        public boolean handleUrlLoading(WebView webView, String url) {
            if (shouldHandleUrl(webView, url)) {
                return true;
            }
            // The delegate must already be set; createWebViewClient sets it just before each call.
            return delegate.shouldOverrideUrlLoading(webView, url);
        }

        public void setDelegate(WebViewClient delegate) {
            this.delegate = delegate;
        }
    }
}
