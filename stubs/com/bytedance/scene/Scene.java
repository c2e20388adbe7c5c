// Stand-in for ByteDance Scene (com.bytedance.scene), not served by any registry: a unit of UI on a view, with a lifecycle (driven by its NavigationScene), arguments, a theme and a parent.
package com.bytedance.scene;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bytedance.scene.navigation.NavigationScene;

public abstract class Scene implements LifecycleOwner {
    private Activity mActivity;
    private Scene mParentScene;
    private View mView;
    private Bundle mArguments;
    private int mThemeResId;
    private Context mSceneContext;
    private LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public void onAttach() {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @NonNull
    public abstract View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @Nullable Bundle savedInstanceState);

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    // The lifecycle, run by the NavigationScene (or the setup for the root).
    public final void dispatchAttachActivity(@NonNull Activity activity) {
        mActivity = activity;
    }

    public final void dispatchAttachScene(@Nullable Scene parentScene) {
        mParentScene = parentScene;
        onAttach();
    }

    public final void dispatchCreate(@Nullable Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public final void dispatchCreateView(@Nullable Bundle savedInstanceState, @NonNull ViewGroup container) {
        View view = onCreateView(getLayoutInflater(), container, savedInstanceState);
        if (view == null) throw new IllegalArgumentException("onCreateView cannot return null");
        mView = view;
        onViewCreated(view, savedInstanceState);
    }

    public final void dispatchActivityCreated(@Nullable Bundle savedInstanceState) {
        onActivityCreated(savedInstanceState);
    }

    public final void dispatchStart() {
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public final void dispatchResume() {
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public final void dispatchPause() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    public final void dispatchStop() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    public final void dispatchDestroyView() {
        onDestroyView();
        mView = null;
    }

    public final void dispatchDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        onDetach();
        mParentScene = null;
        mActivity = null;
    }

    @Nullable
    public final Activity getActivity() {
        return mActivity;
    }

    @NonNull
    public final Activity requireActivity() {
        if (mActivity == null) throw new IllegalStateException("Scene " + this + " not attached to an activity.");
        return mActivity;
    }

    @Nullable
    public final Context getSceneContext() {
        if (mSceneContext == null && mActivity != null) {
            mSceneContext = mThemeResId != 0 ? new ContextThemeWrapper(mActivity, mThemeResId) : mActivity;
        }
        return mSceneContext;
    }

    @NonNull
    public final Context requireSceneContext() {
        Context context = getSceneContext();
        if (context == null) throw new IllegalStateException("Scene " + this + " not attached to a context.");
        return context;
    }

    public void setTheme(int resId) {
        mThemeResId = resId;
        mSceneContext = null;
    }

    @NonNull
    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireSceneContext());
    }

    @NonNull
    public final Resources getResources() {
        return requireActivity().getResources();
    }


    @Nullable
    public final View getView() {
        return mView;
    }

    @NonNull
    public final View requireView() {
        if (mView == null) throw new IllegalStateException("Scene " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return mView;
    }

    @Nullable
    public final Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(@Nullable Bundle arguments) {
        mArguments = arguments;
    }

    /** The NavigationScene this scene is in (itself if it is one), or null. */
    @Nullable
    public final NavigationScene getNavigationScene() {
        for (Scene scene = this; scene != null; scene = scene.mParentScene) {
            if (scene instanceof NavigationScene) return (NavigationScene) scene;
        }
        return null;
    }

    @NonNull
    public final NavigationScene requireNavigationScene() {
        NavigationScene navigationScene = getNavigationScene();
        if (navigationScene == null) throw new IllegalStateException("Scene " + this + " is not a child of NavigationScene.");
        return navigationScene;
    }
}
