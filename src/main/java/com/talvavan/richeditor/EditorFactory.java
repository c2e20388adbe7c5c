package com.talvavan.richeditor;

/**
 * Called once per TalvavanRichEditorWebView, and the returned editor is attached to that view.
 */
public interface EditorFactory {
    Editor createEditor();
}
