/*
 * Contract for components that handle activity results, back presses and visibility changes, and
 * that can hold child components keyed by class.
 */
package com.talvavan.teacherbase.core.component;

import android.content.Intent;

public interface ComponentContainer {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onVisibilityChanged(boolean isVisibleToUser);

    void removeComponent(ComponentContainer component);

    void addComponent(Class<?> key, ComponentContainer component);

    <T extends ComponentContainer> T getComponent(Class<T> key);

    boolean onBackPressed();
}
