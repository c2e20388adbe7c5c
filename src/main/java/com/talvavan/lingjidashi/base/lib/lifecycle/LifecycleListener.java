/*
 * Callbacks a LifecycleManager invokes, one method per fragment lifecycle event.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

public interface LifecycleListener extends LifecycleObserver2 {
    void onAttach();

    void onDetach();

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
