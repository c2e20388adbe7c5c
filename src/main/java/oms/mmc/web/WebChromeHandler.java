package oms.mmc.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页的 ChromeClient：进度和标题交给回调，网页选择文件时打开系统选择器并把结果交回网页。
 */
public class WebChromeHandler extends WebChromeClient {
    public static final int FILE_CHOOSER_REQUEST_CODE = 0x3e1;

    public interface Callback {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    protected final Activity activity;
    protected final Callback callback;
    private ValueCallback<Uri[]> filePathCallback;

    public WebChromeHandler(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callback != null) {
            callback.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // 上一次的选择还没结束就先结束它，网页才会发起新的选择
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            startFileChooser(fileChooserParams.createIntent());
        } catch (ActivityNotFoundException e) {
            this.filePathCallback = null;
            return false;
        }
        return true;
    }

    /**
     * 打开文件选择；结果须交给 {@link #onActivityResult}
     */
    protected void startFileChooser(Intent intent) {
        activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
