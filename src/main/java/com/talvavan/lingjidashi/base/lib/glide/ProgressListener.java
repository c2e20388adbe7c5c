/*
 * Callback that ProgressResponseBody uses to report image download progress as a whole-number
 * percentage.
 */
package com.talvavan.lingjidashi.base.lib.glide;

public interface ProgressListener {
    //百分比
    void onProgress(boolean isComplete, int percentage);

    void onFinished();
}
