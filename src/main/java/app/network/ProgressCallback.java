package app.network;

import com.lzy.okgo.model.Progress;

public interface ProgressCallback<T> extends BaseCallback<T> {


    /**
     * Reports transfer state: percent arrives alongside the OkGo Progress object.
     */
    void onProgress(Progress progress, float percent);


}
