/*
 * Static entry point for instant messaging: every method forwards its arguments to ImkitImpl and
 * returns its result unchanged. init should run first, because ImkitImpl stores the context and
 * options there, and getContext returns whatever init stored. login, logout and joinGroup return
 * Observables whose SDK call starts only when they are subscribed.
 */
package com.lanvovo.dashi.livestream.im;

import android.content.Context;

import com.lanvovo.dashi.livestream.model.IMResultModel;

import imevent.IMEventListener;

import io.reactivex.Observable;

import imevent.UnreadCountListener;

import config.LiveConfig;

/**
 * 即时消息接口
 */
public class ImApi {

    public static void addIMEventListener(IMEventListener listener) {
        ImkitImpl.addEventListener(listener);
    }

    public static Observable<IMResultModel> joinGroup(String groupId) {
        return ImkitImpl.joinGroup(groupId);
    }

    public static Context getContext() {
        return ImkitImpl.getContext();
    }

    /**
     * The listener is called only when the conversation lookup succeeds.
     */
    public static void getUnreadCount(String groupId, UnreadCountListener unreadCountListener) {
        ImkitImpl.getUnreadCount(groupId, unreadCountListener);
    }

    /**
     * options must be a LiveOptions, or ImkitImpl throws IllegalityOptionsException.
     */
    public static void init(Context context, LiveConfig options) {
        ImkitImpl.init(context, options);
    }

    public static Observable<IMResultModel> login(String identifier, String userSign) {
        return ImkitImpl.login(identifier, userSign);
    }

    public static Observable<IMResultModel> logout() {
        return ImkitImpl.logout();
    }

    public static void quitGroup(String groupId) {
        ImkitImpl.quitGroup(groupId);
    }

    /**
     * Passing null removes every registered listener, not just one.
     */
    public static void removeIMEventListener(IMEventListener listener) {
        ImkitImpl.removeEventListener(listener);
    }

    public static void markGroupMessageAsRead(String groupId) {
        ImkitImpl.markGroupMessageAsRead(groupId);
    }


}
