/*
 * Dispatches an owner's lifecycle events to TalvavanRichEditorWebView, forwarding only ON_DESTROY
 * to onLifecycleDestroy.
 */
package com.talvavan.richeditor;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TalvavanRichEditorWebView_LifecycleAdapter implements GeneratedAdapter {

    final TalvavanRichEditorWebView webView;

    TalvavanRichEditorWebView_LifecycleAdapter(TalvavanRichEditorWebView webView) {
        this.webView = webView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for any-event observers do nothing here.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is present, the method runs only if the logger approves the call.
            if (!hasLogger || logger.approveCall("onLifecycleDestroy", 1)) {
                webView.onLifecycleDestroy();
            }
        }
    }
}
