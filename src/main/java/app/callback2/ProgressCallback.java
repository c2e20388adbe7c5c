/*
 * Callback that receives integer progress updates, a string result, cancellation and completion.
 */
package app.callback2;

public interface ProgressCallback {

    void onProgress(int progress);

    void onResult(String str);

    void onCancel();

    void onFinish();

}
