/*
 * A WebView that takes a new editor from EditorManager when constructed and attaches itself to it,
 * which starts loading the editor page. Registering it with observeLifecycle ties the editor's
 * destroy to the owner's ON_DESTROY.
 */
package com.talvavan.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class TalvavanRichEditorWebView extends WebView implements LifecycleObserver {

    private Editor editor;

    public TalvavanRichEditorWebView(Context context) {
        this(context, null);
    }

    public TalvavanRichEditorWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public TalvavanRichEditorWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Requires EditorManager.init to have run, because the factory is used here.
        editor = EditorManager.getInstance().getEditor();
        editor.attach(this);
    }

    /**
     * Without this call nothing destroys the editor automatically. When destroy runs, it also
     * removes this view from its parent.
     */
    public void observeLifecycle(final LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {
        if (editor != null) {
            editor.destroy();
        }
    }

    public Editor getEditor() {
        return editor;
    }

}
