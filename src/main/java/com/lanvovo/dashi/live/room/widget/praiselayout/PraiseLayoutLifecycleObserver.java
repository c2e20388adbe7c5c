/*
 * Forwards a host's lifecycle to a PraiseLayout. The private constructor registers the observer
 * with the owner's lifecycle, so create is the only entry point, and ON_RESUME and ON_STOP call
 * the layout's resume and stop.
 */
package com.lanvovo.dashi.live.room.widget.praiselayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class PraiseLayoutLifecycleObserver implements LifecycleObserver {

    private PraiseLayout layout;

    private PraiseLayoutLifecycleObserver(LifecycleOwner owner, PraiseLayout layout) {
        this.layout = layout;
        owner.getLifecycle().addObserver(this);
    }

    public static PraiseLayoutLifecycleObserver create(LifecycleOwner owner, PraiseLayout layout) {
        return new PraiseLayoutLifecycleObserver(owner, layout);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onLifecycleResume() {
        layout.resume();
    }

    /**
     * Nothing here handles ON_PAUSE, so the layout is stopped only at ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onLifecycleStop() {
        layout.stop();
    }
}
