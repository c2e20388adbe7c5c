/*
 * Process-wide holder of the application context, the editor factory and the optional debug
 * settings. init must run before any TalvavanRichEditorWebView is built, because getEditor calls
 * the factory directly and every view asks it for a new editor. The debug setting is read each
 * time an editor attaches.
 */
package com.talvavan.richeditor;

import android.content.Context;

public class EditorManager {

    private Context context;
    private EditorFactory factory;
    private DebugConfig debugConfig;

    private EditorManager() {

    }

    public static EditorManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public DebugConfig getDebugConfig() {
        return debugConfig;
    }

    public Editor getEditor() {
        return factory.createEditor();
    }

    public void init(Context context, DebugConfig debugConfig) {
        init(context, null, debugConfig);
    }

    public void init(Context context, EditorFactory factory, DebugConfig debugConfig) {
        // Only the application context is kept, so the singleton holds on to no activity.
        this.context = context.getApplicationContext();
        this.debugConfig = debugConfig;
        if (factory == null) {
            this.factory = new DefaultEditorFactory();
        } else {
            this.factory = factory;
        }
    }

    public void setFactory(EditorFactory factory) {
        this.factory = factory;
    }

    private static final class InstanceHolder {
        private static final EditorManager INSTANCE = new EditorManager();
    }

    public interface DebugConfig {
        boolean isDebugEnabled();
    }
}
