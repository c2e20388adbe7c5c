/*
 * A chrome client that passes each received page title to the fragment's host activity when it
 * implements WebTitleListener; otherwise the title is dropped.
 */
package com.lanvovo.dashi.home.web;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.web.WebChromeHandler;

class TitleChromeClient extends WebBrowserFragment.BrowserChromeClient {
    private final LingJiWebFragment webFragment;

    @Override
    public void onReceivedTitle(WebView view, String title) {
        FragmentActivity activity = webFragment.getActivity();
        if (activity instanceof WebTitleListener) {
            ((WebTitleListener) activity).onTitleChanged(title);
        }
    }

    TitleChromeClient(LingJiWebFragment webFragment, Activity activity, WebChromeHandler.Callback callback) {
        // BrowserChromeClient is an inner class of WebBrowserFragment, so constructing it needs
        // the fragment as its enclosing instance.
        webFragment.super(activity, callback);
        this.webFragment = webFragment;
    }
}
