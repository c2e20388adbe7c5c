/*
 * Keeps a picked-image count in LiveData, together with a limit that defaults to 9, so screens can
 * observe the count and work out how many more images may be chosen. addCount and subtractCount
 * read the current value and write the adjusted value through setCount, which uses setValue or
 * postValue depending on the calling thread.
 */
package com.talvavan.teacherbase;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class SelectPicViewModel extends ViewModel {

    /**
     * 存放选取图片数量的LiveData
     */
    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    {
        // Starts the count at 0 at construction, so observers and getCount see a number rather
        // than null.
        countLiveData.setValue(0);
    }
    private int maxCount = 9;

    /**
     * 在原数量基础上增加选取数量
     *
     * @param count 新增数量
     */
    public void addCount(int count) {
        int oldCount = getCount();
        int newCount = oldCount + count;
        setCount(newCount);
    }
    public int getCount() {
        Integer value = countLiveData.getValue();
        if (value == null) {
            return 0;
        }
        return value;
    }
    /**
     * Example: with the default limit 9 and a count of 3, the result is 9 - 3 = 6. Nothing clamps
     * the value, so a count above the limit gives a negative result.
     */
    public int getRemaining(){
        return maxCount - getCount();
    }

    public void setCount(int count) {
        // On the main thread the value is set at once; from other threads postValue delivers it
        // later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            countLiveData.setValue(count);
        } else {
            countLiveData.postValue(count);
        }
    }
    public void setMaxCount(int count) {
        maxCount = count;
    }

    /**
     * LiveData calls the listener only while owner is at least started, gives a newly active
     * observer the current count first, and drops the observer when owner is destroyed.
     */
    public void observeCount(LifecycleOwner owner, OnCountChangedListener listener) {
        countLiveData.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                listener.onCountChanged(integer);
            }
        });
    }
    public void subtractCount(int count) {
        int oldCount = getCount();
        int newCount = oldCount - count;
        setCount(newCount);
    }
    public interface OnCountChangedListener {
        /**
         * 新的数量回调
         *
         * @param count 新的选取图片数量
         */
        void onCountChanged(int count);
    }
}
