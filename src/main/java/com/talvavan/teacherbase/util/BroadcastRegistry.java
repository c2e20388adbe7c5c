package com.talvavan.teacherbase.util;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talvavan.lingjidashi.base.lib.utils.BroadcastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers local-broadcast receivers for the life of a LifecycleOwner: every receiver given to
 * register() is unregistered when the owner is destroyed.
 */
public class BroadcastRegistry implements LifecycleEventObserver {

    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    public BroadcastRegistry(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Registers the receiver for the given actions (local broadcasts); returns this.
     */
    public BroadcastRegistry register(BroadcastReceiver receiver, String... actions) {
        if (receiver == null || actions == null || actions.length == 0) {
            return this;
        }
        BroadcastUtils.registerReceiverForActions(receiver, actions);
        receivers.add(receiver);
        return this;
    }

    public void unregisterAll() {
        for (BroadcastReceiver receiver : receivers) {
            BroadcastUtils.unregisterReceiver(receiver);
        }
        receivers.clear();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterAll();
            source.getLifecycle().removeObserver(this);
        }
    }
}
