package oms.mmc.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import oms.mmc.util.AppLogger;

/**
 * 网页的 WebViewClient：http(s) 地址在本页打开，其他协议（电话、应用跳转等）交给系统。
 */
public class WebViewClientHandler extends WebViewClient {
    protected final Context context;

    public WebViewClientHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLogger.log("WebViewClientHandler", "no app for " + url);
        }
        return true;
    }
}
