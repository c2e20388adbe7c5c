/*
 * Holds whether the soft keyboard is shown as LiveData that starts at false. Writes are filtered
 * so only real changes emit, and each observer callback reports the new state together with the
 * keyboard height read from TeacherPrefs at that moment.
 */
package com.lanvovo.dashi.answer.teacher.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.talvavan.teacherbase.core.TeacherPrefs;

/**
 * @ClassName SoftKeyBoardViewModel
 */
public class SoftKeyBoardViewModel extends ViewModel {

    private MutableLiveData<Boolean> visibleState = new MutableLiveData<>();

    public SoftKeyBoardViewModel() {
        visibleState.setValue(false);
    }

    public boolean isKeyboardVisible() {
        Boolean visible = visibleState.getValue();
        // A missing value counts as hidden.
        return visible == null ? false : visible;
    }

    public void setKeyboardVisible(boolean visible) {
        // Skips writes that match the current state, so two calls to setKeyboardVisible(true) in a
        // row notify observers once; LiveData.setValue must run on the main thread.
        if (isKeyboardVisible() != visible) {
            visibleState.setValue(visible);
        }
    }

    public void observeKeyboard(LifecycleOwner owner, KeyboardStateListener listener) {
        visibleState.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean visible) {
                if (listener != null) {
                    // The height is read on every change rather than cached, so observers see the
                    // latest stored value.
                    int height = TeacherPrefs.getChatSoftKeyboardHeight();
                    listener.onKeyboardStateChanged(visible == null ? false : visible, height);
                }
            }
        });
    }

    public interface KeyboardStateListener {
        /**
         * @param visible true: 键盘展开, false: 键盘收起
         */
        void onKeyboardStateChanged(boolean visible, int height);

    }

}
