// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: a stack of scenes in one frame: push creates a scene and shows it over the one below (which is
// paused and stopped), pop destroys the top one and brings the one below back; the back key pops.
package com.bytedance.scene.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.scene.Scene;
import com.bytedance.scene.interfaces.PopOptions;
import com.bytedance.scene.interfaces.PushOptions;

import java.util.ArrayList;
import java.util.List;

public final class NavigationScene extends Scene {
    private final List<Scene> mStack = new ArrayList<>();
    private FrameLayout mContainer;
    private boolean mStarted, mResumed;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContainer = new FrameLayout(requireSceneContext());
        return mContainer;
    }

    @Override
    public void onStart() {
        mStarted = true;
        Scene top = getCurrentScene();
        if (top != null) top.dispatchStart();
    }

    @Override
    public void onResume() {
        mResumed = true;
        Scene top = getCurrentScene();
        if (top != null) top.dispatchResume();
    }

    @Override
    public void onPause() {
        mResumed = false;
        Scene top = getCurrentScene();
        if (top != null) top.dispatchPause();
    }

    @Override
    public void onStop() {
        mStarted = false;
        Scene top = getCurrentScene();
        if (top != null) top.dispatchStop();
    }

    @Override
    public void onDestroyView() {
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Scene scene = mStack.get(i);
            scene.dispatchDestroyView();
            scene.dispatchDestroy();
        }
        mStack.clear();
    }

    @Nullable
    public Scene getCurrentScene() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    public void push(@NonNull Class<? extends Scene> clazz) {
        push(clazz, null, null);
    }

    public void push(@NonNull Class<? extends Scene> clazz, @Nullable Bundle argument) {
        push(clazz, argument, null);
    }

    public void push(@NonNull Class<? extends Scene> clazz, @Nullable Bundle argument, @Nullable PushOptions pushOptions) {
        Scene scene;
        try {
            scene = clazz.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public constructor without arguments", e);
        }
        scene.setArguments(argument);
        push(scene, pushOptions);
    }

    public void push(@NonNull Scene scene) {
        push(scene, null);
    }

    public void push(@NonNull Scene scene, @Nullable PushOptions pushOptions) {
        Scene previous = getCurrentScene();
        if (previous != null) {
            if (mResumed) previous.dispatchPause();
            if (mStarted) previous.dispatchStop();
        }
        mStack.add(scene);
        scene.dispatchAttachActivity(requireActivity());
        scene.dispatchAttachScene(this);
        scene.dispatchCreate(null);
        scene.dispatchCreateView(null, mContainer);
        View view = scene.requireView();
        mContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scene.dispatchActivityCreated(null);
        if (mStarted) scene.dispatchStart();
        if (mResumed) scene.dispatchResume();
        if (pushOptions != null && pushOptions.getEnterAnim() != 0) view.startAnimation(AnimationUtils.loadAnimation(requireActivity(), pushOptions.getEnterAnim()));
        if (previous != null && previous.getView() != null) previous.getView().setVisibility(View.GONE);
    }

    public void pop() {
        pop(null);
    }

    /** Pops the top scene; the root one stays. */
    public void pop(@Nullable PopOptions popOptions) {
        if (mStack.size() <= 1) return;
        Scene top = mStack.remove(mStack.size() - 1);
        View topView = top.getView();
        if (mResumed) top.dispatchPause();
        if (mStarted) top.dispatchStop();
        top.dispatchDestroyView();
        top.dispatchDestroy();
        if (topView != null) mContainer.removeView(topView);
        Scene current = getCurrentScene();
        View view = current.getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            if (popOptions != null && popOptions.getEnterAnim() != 0) view.startAnimation(AnimationUtils.loadAnimation(requireActivity(), popOptions.getEnterAnim()));
        }
        if (mStarted) current.dispatchStart();
        if (mResumed) current.dispatchResume();
    }

    /** The back key: pops when there is a scene to go back to. */
    public boolean onBackPressed() {
        if (mStack.size() <= 1) return false;
        pop();
        return true;
    }
}
