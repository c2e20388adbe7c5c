/*
 * Base for UI pieces that attach to a lifecycle owner and can hold child components of their own.
 * The constructor registers the instance as a lifecycle observer, so the empty ON_CREATE,
 * ON_RESUME, ON_PAUSE and ON_DESTROY hooks run, and subclasses can override them. Children are
 * stored per class key in insertion order. Activity results and back presses go to each child in
 * that order until one reports it handled the event, while visibility changes reach every child.
 */
package com.talvavan.teacherbase.core.component;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.ArrayRes;
import androidx.annotation.CallSuper;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.talvavan.teacherbase.core.BaseLingJiActivity;
import com.talvavan.teacherbase.core.LifecycleOwnerExt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class BaseComponent implements ComponentContainer, LifecycleObserver {
    private LifecycleOwnerExt lifecycleOwner;
    /**
     * LinkedHashMap keeps insertion order, and that order decides which child gets the first
     * chance at results and back presses.
     */
    private Map<Class<?>, ComponentContainer> components;

    public BaseComponent(LifecycleOwnerExt lifecycleOwner) {
        this.components = new LinkedHashMap<>();
        this.lifecycleOwner = lifecycleOwner;
        // Because the component registers here, one created after the owner is already created
        // still gets ON_CREATE. The lifecycle replays missed events to a new observer.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @CallSuper
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stops at the first child that returns true, so later children never see a result that
        // has already been handled.
        Set<Map.Entry<Class<?>, ComponentContainer>> entries = components.entrySet();
        for (Map.Entry<Class<?>, ComponentContainer> entry : entries) {
            if (entry.getValue().onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    @CallSuper
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        Set<Map.Entry<Class<?>, ComponentContainer>> entries = components.entrySet();
        for (Map.Entry<Class<?>, ComponentContainer> entry : entries) {
            entry.getValue().onVisibilityChanged(isVisible);
        }
    }

    @Override
    public void removeComponent(ComponentContainer component) {
        Class<?> key = null;
        Set<Map.Entry<Class<?>, ComponentContainer>> entries = components.entrySet();
        // Compares by identity. If the same instance was added under several keys, only the last
        // matching key found is removed.
        for (Map.Entry<Class<?>, ComponentContainer> entry : entries) {
            if (entry.getValue() == component) {
                key = entry.getKey();
            }
        }
        if (key != null) {
            components.remove(key);
        }
    }

    @Override
    public void addComponent(Class<?> key, ComponentContainer component) {
        if (component == null) {
            return;
        }
        // A null component is ignored above, so a stored value is never null, and any non-null
        // lookup means the key is taken.
        if (null != components.get(key)) {
            throw new IllegalArgumentException("Component已添加，请勿重复添加");
        }
        components.put(key, component);
    }

    @CallSuper
    @Override
    public boolean onBackPressed() {
        Set<Map.Entry<Class<?>, ComponentContainer>> entries = components.entrySet();
        for (Map.Entry<Class<?>, ComponentContainer> entry : entries) {
            if (entry.getValue().onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ComponentContainer> T getComponent(Class<T> key) {
        // The cast is unchecked. If a child of another type was stored under this key, a
        // ClassCastException is thrown where the caller uses the result.
        return (T) components.get(key);
    }

    public BaseLingJiActivity getActivity() {
        // Casts the owner's activity, so this throws ClassCastException when that activity is of
        // another type. getString and the other resource helpers go through this method.
        return (BaseLingJiActivity) lifecycleOwner.getActivity();
    }

    public Context getContext() {
        return lifecycleOwner.getActivity();
    }

    public LifecycleOwnerExt getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * 获取字符串
     */
    public String getString(@StringRes int resId) {
        return getActivity().getString(resId);
    }

    /**
     * 获取数组中的字符串
     */
    public String getArrayItem(@ArrayRes int arrayId, int position) {
        // Throws ArrayIndexOutOfBoundsException when position lies outside the array.
        return getActivity().getResources().getStringArray(arrayId)[position];
    }

    /**
     * 格式化字符串
     */
    public String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return getActivity().getString(resId, formatArgs);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onLifecycleCreate() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onLifecycleResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onLifecyclePause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onLifecycleDestroy() {

    }
}
