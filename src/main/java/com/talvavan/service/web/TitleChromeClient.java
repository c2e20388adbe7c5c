/*
 * Chrome client that forwards each title a WebView receives to the hosting activity when that
 * activity implements WebTitleListener, and otherwise drops it.
 */
package com.talvavan.service.web;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import oms.mmc.app.fragment.WebBrowserFragment;
import oms.mmc.web.WebChromeHandler;

class TitleChromeClient extends WebBrowserFragment.BrowserChromeClient {
    final TalvavanWebFragment fragment;


    TitleChromeClient(TalvavanWebFragment fragment, Activity activity, WebChromeHandler.Callback callback) {
        // BrowserChromeClient is an inner class of WebBrowserFragment, so its constructor must be
        // bound to an enclosing fragment instance through this qualified super call.
        fragment.super(activity, callback);
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof WebTitleListener) {
            ((WebTitleListener) activity).onTitleChanged(title);
        }
    }
}
