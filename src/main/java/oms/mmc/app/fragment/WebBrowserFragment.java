package oms.mmc.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import oms.mmc.app.core.ActivityCallbacks;
import oms.mmc.util.AppUtil;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebChromeHandler;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.WebJsHandler;
import oms.mmc.web.WebPayProvider;
import oms.mmc.web.WebViewClientHandler;
import oms.mmc.web.WebViewConfigurator;

/**
 * 通用网页：按 {@link WebIntentParams} 打开地址，注入 JS 桥 "MMCWKEventClient"，返回键先退网页历史。
 * 子类改写 init* 各步换成自己的桥和 ChromeClient。
 */
public class WebBrowserFragment extends BaseFragment implements ActivityCallbacks {
    public static final String PARAMS_KEY = "com_velviria_web_intent_params";

    protected WebView webView;
    protected WebIntentParams webIntentParams;
    protected WebViewConfigurator webViewConfigurator;
    private ProgressBar progressBar;

    public static WebBrowserFragment newInstance(WebIntentParams params) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_KEY, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            webIntentParams = getArguments().getParcelable(PARAMS_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
        if (isRemoving() || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        initWebViewConfigurator();
        initWebChromeClient();
        initJsBridge();
        initLoadUrl();
    }

    /**
     * 应用代号和版本写进 User-Agent，网页据此认出客户端
     */
    protected void initWebView() {
        if (webIntentParams != null && !TextUtils.isEmpty(webIntentParams.getAppCode())) {
            AppUtil.appendUserAgent(webView, webIntentParams.getAppCode(), webIntentParams.getSourceCode());
        }
    }

    protected void initWebViewConfigurator() {
        if (webViewConfigurator == null) {
            webViewConfigurator = new WebViewConfigurator(webView);
            webViewConfigurator.applySettings();
        }
        webViewConfigurator.setWebClient(new WebViewClientHandler(getActivity()));
    }

    protected void initWebChromeClient() {
        webViewConfigurator.setChromeClient(new BrowserChromeClient(getActivity(), new DefaultChromeCallback()));
    }

    protected void initJsBridge() {
        Activity activity = getActivity();
        Class<?> payActivityClass = activity instanceof WebPayProvider ? ((WebPayProvider) activity).getPayActivityClass() : null;
        WebJsHandler handler = new WebJsHandler(activity, payActivityClass, webView, webIntentParams);
        webViewConfigurator.addJsBridge(new MMCJsCallJavaV2(handler), "MMCWKEventClient");
    }

    protected void initLoadUrl() {
        if (webIntentParams != null && !TextUtils.isEmpty(webIntentParams.getUrl())) {
            webView.loadUrl(webIntentParams.getUrl());
        }
    }

    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * 宿主页面从后台回来时调用
     */
    public void onHostRestart() {
    }

    /**
     * 返回键先退网页历史；返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressed() {
        return onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Override
    public void onCreateWithBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            webIntentParams = savedInstanceState.getParcelable(PARAMS_KEY);
        }
    }

    @Override
    public void onResumeCallback() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPauseCallback() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webViewConfigurator != null) {
            webViewConfigurator.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
        }
        webViewConfigurator = null;
        super.onDestroyView();
    }

    /**
     * 进度显示在顶部进度条；没有给标题时用网页标题
     */
    public class DefaultChromeCallback implements WebChromeHandler.Callback {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            Activity activity = getActivity();
            if (activity != null && (webIntentParams == null || TextUtils.isEmpty(webIntentParams.getTitle()))) {
                activity.setTitle(title);
            }
        }
    }

    /**
     * 文件选择由本页发起，结果经本页的 onActivityResult 回到网页
     */
    public class BrowserChromeClient extends WebChromeHandler {
        public BrowserChromeClient(Activity activity, Callback callback) {
            super(activity, callback);
        }

        @Override
        protected void startFileChooser(Intent intent) {
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        }
    }
}
