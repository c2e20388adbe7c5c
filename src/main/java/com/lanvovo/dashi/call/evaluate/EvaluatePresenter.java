package com.lanvovo.dashi.call.evaluate;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.call.CallApi;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;

import io.reactivex.Observable;

/**
 * Loads what the evaluation page shows of the finished call.
 */
public class EvaluatePresenter {

    public interface Callback<T> {
        /**
         * @param data null when the server has nothing for the call
         */
        void onResult(T data);
    }

    private final Activity activity;
    private final LifecycleOwner owner;

    public EvaluatePresenter(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public void requestVocPkgEvaluate(String roomId, Callback<com.lanvovo.dashi.call.model.EvaluateModel> callback) {
        request(CallApi.getVocPkgEvaluate(activity, getClass().getName(), roomId), callback);
    }

    public void requestEvaluateTags(String roomId, Callback<com.lanvovo.dashi.call.model.EvaluateTagsModel> callback) {
        request(CallApi.getEvaluateTags(activity, getClass().getName(), roomId), callback);
    }

    private <T> void request(Observable<HttpModel<T>> request, Callback<T> callback) {
        request.compose(RxSchedulers.applySchedulers())
                .as(LifecycleTransformer.bind(owner))
                .subscribe(model -> callback.onResult(HttpModel.dataSuccess(model) ? model.getData() : null), HttpResultUtils::showError);
    }
}
