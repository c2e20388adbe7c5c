package com.talvavan.lingjidashi.base.lib.richedit;

import android.content.Intent;

import com.talvavan.richeditor.JsEditor;

/**
 * The app's rich-text editor (the bundled JavaScript editor) with upload bookkeeping: whoever
 * uploads pictures for the text marks the uploads (onUploadStart / onUploadEnd), and the
 * UploadStateListener learns when uploading is over, so the text is read only with the final
 * picture URLs. Set as the editor of EditorManager by the app at start
 * (EditorManager.getInstance().init(context, RichEditorImpl::new, null)).
 */
public class RichEditorImpl extends JsEditor {

    private int uploading;
    private UploadStateListener uploadStateListener;

    /**
     * Sets the listener and tells it the current state at once.
     */
    public void setUploadStateListener(UploadStateListener listener) {
        this.uploadStateListener = listener;
        if (listener != null) {
            listener.onUploadStateChanged(isUploading());
        }
    }

    public boolean isUploading() {
        return uploading > 0;
    }

    public void onUploadStart() {
        uploading++;
        if (uploading == 1 && uploadStateListener != null) {
            uploadStateListener.onUploadStateChanged(true);
        }
    }

    public void onUploadEnd() {
        if (uploading == 0) {
            return;
        }
        uploading--;
        if (uploading == 0 && uploadStateListener != null) {
            uploadStateListener.onUploadStateChanged(false);
        }
    }

    /**
     * Results of screens the editor opened itself. The editor opens none (the page picks and
     * uploads pictures), so it takes none: false.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void destroy() {
        uploadStateListener = null;
        super.destroy();
    }
}
