package com.talvavan.lingjidashi.base.lib.utils;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

public class BroadcastUtils {

    private BroadcastUtils() {
    }

    /**
     * 发送广播
     *
     * @param action 广播动作
     */
    public static void sendBroadcastAction(String action) {
        sendBroadcast(new Intent(action));
    }

    /**
     * 发送全局普通广播，任何已经注册了对应 action 的 Listener 都可以收到
     *
     * @param intent 要发送的广播
     */
    public static void sendBroadcast(Intent intent) {
        // Sent through the holder's context, so the caller's screen makes no difference to who
        // receives it.
        AppContextHolder.getInstance().getContext().sendBroadcast(intent);
    }

    /**
     * 设置广播动作后发送广播
     *
     * @param action 广播动作
     * @param intent 带有广播动作的 Intent
     */
    public static void sendBroadcastWithAction(String action, Intent intent) {
        // Overwrites any action already on the caller's Intent, which is changed in place.
        intent.setAction(action);
        sendBroadcast(intent);
    }

    /**
     * 注册广播接收器，注册失败时忽略异常
     *
     * @param receiver {@link BroadcastReceiver}
     * @param filter   {@link IntentFilter} 广播接收过滤器
     */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {

        // Any registration failure is swallowed, so callers cannot tell whether the receiver was
        // registered.
        try {
            AppContextHolder.getInstance().getContext().registerReceiver(receiver, filter);
        } catch (Exception ignored) {
        }
    }

    /**
     * 注册相关动作广播
     *
     * @param receiver {@link BroadcastReceiver}
     * @param actions  广播动作
     */
    public static void registerReceiverForActions(BroadcastReceiver receiver, String... actions) {

        IntentFilter filter = new IntentFilter();
        // With no actions the filter matches nothing and the receiver never fires.
        for (String action : actions) {
            filter.addAction(action);
        }
        registerReceiver(receiver, filter);
    }

    /**
     * 取消广播接收注册
     *
     * @param receiver {@link BroadcastReceiver}
     */
    public static void unregisterReceiver(BroadcastReceiver receiver) {

        if (receiver == null) return;
        // Unregistering a receiver that is not registered throws IllegalArgumentException, which
        // is swallowed here.
        try {
            AppContextHolder.getInstance().getContext().unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * 发送粘性广播
     *
     * @param intent 要发送的广播
     */
    public static void sendStickyBroadcast(Intent intent) {
        // Sticky broadcasts need the BROADCAST_STICKY permission and are kept for receivers
        // registered later.
        AppContextHolder.getInstance().getContext().sendStickyBroadcast(intent);
    }

    /**
     * 发送粘性广播
     * @param action 广播动作
     */
    public static void sendStickyBroadcastAction(String action) {
        sendStickyBroadcast(new Intent(action));
    }

    /**
     * 发送粘性广播
     *
     * @param action 广播动作
     * @param intent 带有广播动作的 Intent
     */
    public static void sendStickyBroadcastWithAction(String action, Intent intent) {
        intent.setAction(action);
        sendStickyBroadcast(intent);
    }
}
