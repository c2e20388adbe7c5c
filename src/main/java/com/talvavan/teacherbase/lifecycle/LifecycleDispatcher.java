/*
 * Fans fragment lifecycle events out to registered observers and records the current state in
 * flags, so an observer added late is replayed the events it missed. Each dispatch method sets its
 * flag before looping over the observers. getObservers hands back a copy of the list.
 */
package com.talvavan.teacherbase.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleDispatcher implements ObserverRegistry<LifecycleObserver2> {

    /**
     * Copy-on-write list: observers can add or remove themselves during a dispatch loop, and the
     * loop keeps iterating its snapshot.
     */
    private final CopyOnWriteArrayList<LifecycleObserver2> observers = new CopyOnWriteArrayList<>();
    private boolean attached;
    private boolean started;
    private boolean resumed;
    private boolean destroyed;
    /**
     * Starts true and goes false only on pause, so until the first pause, add replays no stop,
     * pause or detach.
     */
    private boolean active = true;

    @Override
    public List<LifecycleObserver2> getObservers() {
        ArrayList<LifecycleObserver2> lists = new ArrayList<>();
        lists.addAll(observers);
        return lists;
    }

    @Override
    public void clear() {
        if (observers.size() > 0) {
            observers.clear();
        }
    }

    @Override
    public void add(LifecycleObserver2 observer) {
        // Duplicate observers are ignored and get no replay.
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        if (attached) {
            observer.onAttach();
        }
        if (started) {
            observer.onStart();
        }
        if (resumed) {
            observer.onResume();
        }
        //进入等待被销毁
        if (!active) {
            // Replay after a pause: after pause and stop with attached still true, a new observer
            // gets onAttach, then onStop, then onPause, which is the reverse of the live order.
            if (!started) {
                observer.onStop();
            }

            if (!resumed) {
                observer.onPause();
            }

            if (!attached) {
                observer.onDetach();
            }

            // destroyed is never reset, so any later observer added while inactive also gets
            // onDestroy.
            if (destroyed) {
                observer.onDestroy();
            }
        }
    }

    @Override
    public boolean contains(LifecycleObserver2 item) {
        if (observers.size() > 0) {
            return observers.contains(item);
        }
        return false;
    }

    public void dispatchAttach() {
        attached = true;
        for (LifecycleObserver2 obs : observers) {
            obs.onAttach();
        }
    }

    public void dispatchDestroy() {
        destroyed = true;
        for (LifecycleObserver2 obs : observers) {
            obs.onDestroy();
        }
    }

    public void dispatchDetach() {
        attached = false;
        for (LifecycleObserver2 obs : observers) {
            obs.onDetach();
        }
    }

    public void dispatchPause() {
        resumed = false;
        active = false;
        for (LifecycleObserver2 obs : observers) {
            obs.onPause();
        }
    }

    public void dispatchResume() {
        resumed = true;
        active = true;
        for (LifecycleObserver2 obs : observers) {
            obs.onResume();
        }
    }

    public void dispatchStart() {
        started = true;

        for (LifecycleObserver2 obs : observers) {
            obs.onStart();
        }
    }

    public void dispatchStop() {
        started = false;
        for (LifecycleObserver2 obs : observers) {
            obs.onStop();
        }
    }

    @Override
    public void remove(LifecycleObserver2 observer) {
        if (observers.size() > 0 && observers.contains(observer)) {
            observers.remove(observer);
        }
    }

}
