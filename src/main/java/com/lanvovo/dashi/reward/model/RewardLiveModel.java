/*
 * ViewModel holding three LiveData streams: show, loading and backpack. fetchBackPack asks
 * RewardApi for the backpack, applies the shared schedulers and binds the request to the given
 * lifecycle owner. The result, or null on failure, goes into the backpack stream. The set methods
 * return this so calls can be chained.
 */
package com.lanvovo.dashi.reward.model;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvovo.dashi.reward.RewardApi;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

public class RewardLiveModel extends ViewModel {
    private MutableLiveData<Boolean> showLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<BackPackModel> backPackLiveData = new MutableLiveData<>();


    public RewardLiveModel() {

    }

    public void fetchBackPack(FragmentActivity activity, LifecycleOwner lifecycleOwner) {
        // The class name is passed as the request tag. The subscription is tied to lifecycleOwner,
        // so a result arriving after that owner is gone is not delivered.
        RewardApi.getBackpack(activity, getClass().getName())
                .compose(SchedulerUtils.applySchedulers())
                .as(RxLifecycleUtils.bindLifecycle(lifecycleOwner))
                .subscribe(new ErrorToastObserver<HttpModel<BackPackModel>>() {
                    @Override
                    public void onNext(HttpModel<BackPackModel> model) {
                        BackPackModel data = model.getData();
                        setBackPack(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent observer handles the error first (its name points to a
                        // toast). Then null is published, so observers of getBackPackLiveData must
                        // accept a null value as the failure signal.
                        super.onError(t);
                        setBackPack(null);
                    }
                });
    }


    public MutableLiveData<BackPackModel> getBackPackLiveData() {
        return backPackLiveData;
    }

    public MutableLiveData<Boolean> getShowLiveData() {
        return showLiveData;
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public RewardLiveModel setBackPack(BackPackModel backPackModel) {
        // LiveData.setValue must run on the main thread, so callers outside the request callbacks
        // have to post from there.
        backPackLiveData.setValue(backPackModel);
        return this;
    }

    public RewardLiveModel setShow(Boolean show) {
        showLiveData.setValue(show);
        return this;
    }

    /**
     * Unlike setShow and setBackPack, this swaps the whole LiveData object. Observers already
     * attached to the instance returned earlier by getLoadingLiveData keep watching the old
     * object.
     */
    public RewardLiveModel setLoading(MutableLiveData<Boolean> loadingLiveData) {
        this.loadingLiveData = loadingLiveData;
        return this;
    }
}
