package com.talvavan.lingjidashi.base.lib.utils;

import android.content.BroadcastReceiver;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers app broadcast receivers for a page and unregisters them when the page is destroyed.
 */
public class BroadcastRegistry implements LifecycleEventObserver {

    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    public BroadcastRegistry(LifecycleOwner lifecycleOwner) {
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public BroadcastRegistry register(BroadcastReceiver receiver, String... actions) {
        receivers.add(receiver);
        BroadcastUtils.registerReceiverForActions(receiver, actions);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            for (BroadcastReceiver receiver : receivers) {
                BroadcastUtils.unregisterReceiver(receiver);
            }
            receivers.clear();
        }
    }
}
