/*
 * Keeps a list of LifecycleListener observers, passes each dispatch call to all of them, and
 * records flags for the last state so late observers can catch up. The dispatch methods set the
 * flags before notifying, and addObserver replays them to a new listener. The copy-on-write list
 * lets observers add or remove themselves during a dispatch loop; a listener added mid-loop misses
 * that loop but gets the replay.
 */
package com.talvavan.lingjidashi.base.lib.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleManager implements ObserverRegistry<LifecycleListener> {
    private final CopyOnWriteArrayList<LifecycleListener> observers = new CopyOnWriteArrayList<>();
    private boolean started;
    private boolean resumed;
    private boolean attached;
    private boolean destroyed;
    /**
     * False from a pause until the next resume; it gates the replay of stop, pause, detach and
     * destroy.
     */
    private boolean running = true;

    @Override
    public List<LifecycleListener> getObservers() {
        // Returns a copy, so changing the list does not affect the registry.
        ArrayList<LifecycleListener> arrayList = new ArrayList<>();
        arrayList.addAll(observers);
        return arrayList;
    }

    @Override
    public void clearObservers() {
        if (observers.size() > 0)
            observers.clear();
    }

    @Override
    public void addObserver(LifecycleListener lifecycleListener) {
        // Uses equals, so a listener that is already registered is neither added twice nor
        // replayed.
        if (observers.contains(lifecycleListener))
            return;
        observers.add(lifecycleListener);
        // Replay the current lifecycle state to the new observer
        if (attached)
            lifecycleListener.onAttach();
        if (started)
            lifecycleListener.onStart();
        if (resumed)
            lifecycleListener.onResume();
        // Example: a listener added after pause and stop, while still attached, gets onAttach,
        // then onStop and onPause. Before any pause, nothing after onResume is replayed.
        if (!running) {
            if (!started)
                lifecycleListener.onStop();
            if (!resumed)
                lifecycleListener.onPause();
            if (!attached)
                lifecycleListener.onDetach();
            if (destroyed)
                lifecycleListener.onDestroy();
        }
    }

    @Override
    public boolean hasObserver(LifecycleListener lifecycleListener) {
        if (observers.size() <= 0)
            return false;
        return observers.contains(lifecycleListener);
    }

    public void dispatchAttach() {
        this.attached = true;
        for (LifecycleListener listener : observers) {
            listener.onAttach();
        }
    }

    public void dispatchDestroy() {
        this.destroyed = true;
        for (LifecycleListener listener : observers) {
            listener.onDestroy();
        }
    }

    public void dispatchDetach() {
        this.attached = false;
        for (LifecycleListener listener : observers) {
            listener.onDetach();
        }
    }

    public void dispatchPause() {
        this.resumed = false;
        this.running = false;
        for (LifecycleListener listener : observers) {
            listener.onPause();
        }
    }

    public void dispatchResume() {
        this.resumed = true;
        this.running = true;
        for (LifecycleListener listener : observers) {
            listener.onResume();
        }
    }

    public void dispatchStart() {
        this.started = true;
        for (LifecycleListener listener : observers) {
            listener.onStart();
        }
    }

    public void dispatchStop() {
        this.started = false;
        for (LifecycleListener listener : observers) {
            listener.onStop();
        }
    }

    @Override
    public void removeObserver(LifecycleListener lifecycleListener) {
        if (observers.size() <= 0)
            return;
        if (observers.contains(lifecycleListener))
            observers.remove(lifecycleListener);

    }
}
