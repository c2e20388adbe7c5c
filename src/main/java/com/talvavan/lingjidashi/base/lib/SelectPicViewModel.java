package com.talvavan.lingjidashi.base.lib;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class SelectPicViewModel extends ViewModel {
    private MutableLiveData<Integer> countData = new MutableLiveData<>();

    private int maxCount = 9;

    public SelectPicViewModel() {
        // setValue requires the main thread, so this model must be created there. It gives
        // observers an initial value of 0.
        countData.setValue(0);
    }

    public int getCount() {
        Integer value = countData.getValue();
        if (value == null) {
            value = 0;
        }
        return value;
    }

    public void addCount(int number) {
        setCount(getCount() + number);
    }

    public void subtractCount(int number) {
        setCount(getCount() - number);
    }

    /**
     * Not clamped: with maxCount 9 and count 11 this returns -2.
     */
    public int getRemaining() {
        return maxCount - getCount();
    }


    /**
     * On the main thread the value is set at once. From other threads postValue applies it later
     * on the main thread, so getCount can still return the old value right after this call.
     */
    public void setCount(int count) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            countData.setValue(count);
        } else {
            countData.postValue(count);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void observeCount(LifecycleOwner owner, final SelectionListener listener) {
        this.countData.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                listener.onSelectionChanged(integer);
            }
        });
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }
}
