package com.talvavan.lingjidashi.base.lib.richedit;

/**
 * Told by RichEditorImpl whether pictures of the edited text are still uploading: once when it is
 * set (the current state), then at each start and end of uploading.
 */
public abstract class UploadStateListener {

    protected abstract void onUploadStateChanged(boolean isUploading);
}
