/*
 * Supplies JsEditor, which EditorManager uses when init gets no factory.
 */
package com.talvavan.richeditor;

public class DefaultEditorFactory implements EditorFactory {

    @Override
    public Editor createEditor() {
        return new JsEditor();
    }
}
