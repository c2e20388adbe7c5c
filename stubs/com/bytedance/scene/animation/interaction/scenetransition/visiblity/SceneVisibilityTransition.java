// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: a transition of a view appearing or disappearing, with its duration and epicenter (what
// app/transition's propagations read to stagger start delays).
package com.bytedance.scene.animation.interaction.scenetransition.visiblity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SceneVisibilityTransition {
    protected View mView;
    protected ViewGroup mRootView;
    private EpicenterCallback mEpicenterCallback;
    private long mDuration = 300L;

    public void captureValue(@NonNull View view, @NonNull ViewGroup rootView) {
        mView = view;
        mRootView = rootView;
    }

    public long getDuration() {
        return mDuration;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Nullable
    public Rect getEpicenter() {
        return mEpicenterCallback == null ? null : mEpicenterCallback.onGetEpicenter(this);
    }

    public void setEpicenterCallback(@Nullable EpicenterCallback epicenterCallback) {
        mEpicenterCallback = epicenterCallback;
    }

    public abstract static class EpicenterCallback {
        public abstract Rect onGetEpicenter(@NonNull SceneVisibilityTransition transition);
    }
}
