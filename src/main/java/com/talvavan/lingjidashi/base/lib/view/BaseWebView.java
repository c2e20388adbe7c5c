/*
 * A WebView whose constructors all pass their context through wrapContext before calling the
 * platform constructor. Apart from that it behaves as the base class.
 */
package com.talvavan.lingjidashi.base.lib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(wrapContext(context));
    }

    /**
     * Below API 23 this returns a new context built from the given one with an empty Configuration
     * applied. From API 23 on it returns the given context unchanged.
     */
    public static Context wrapContext(Context c) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? c.createConfigurationContext(new Configuration()) : c;
    }

    public BaseWebView(Context c, AttributeSet attrs) {
        super(wrapContext(c), attrs);
    }

    public BaseWebView(Context c, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(c), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseWebView(Context c, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(c), attrs, defStyleAttr, defStyleRes);
    }

    public BaseWebView(Context c, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(c), attrs, defStyleAttr, privateBrowsing);
    }
}
