package com.talvavan.teacherbase.lifecycle;

/**
 * Lifecycle-bound callbacks and main-thread scheduling for a fragment. Every registration method
 * returns the same instance, so calls can be chained.
 */
public interface IDelegateFragment {
    /**
     * 销毁时调用
     */
    IDelegateFragment whenDestroyed(StatusCallback callback);

    /**
     * 执行一段代码
     *
     * @param runnable 匿名执行
     */
    IDelegateFragment runOnMainThread(Runnable runnable);

    /**
     * 延迟所使用
     *
     * @param time 延后执行的毫秒数
     */
    IDelegateFragment runDelayed(Runnable runnable, long time);

    /**
     * 主动注册与该Fragment的生命周期同步回调
     *
     * @param status 回调生命周期状态
     */
    IDelegateFragment registerAt(StatusCallback callback, Status status);

    /**
     * 主动注册与该Fragment的生命周期同步回调
     *
     * @param status  回调生命周期状态
     * @param delayed 延后执行
     */
    IDelegateFragment registerAtDelayed(StatusCallback callback, Status status, long delayed);

    /**
     * 清空已注册的回调
     */
    void clearCallbacks();

    /**
     * 销毁时调用
     */
    void destroy();


    /**
     * Callback run when the fragment reaches a registered status.
     */
    interface StatusCallback {
        /**
         * Execute.
         *
         * @param instance the instance
         */
        void execute(BaseDelegateFragment instance);
    }

    /**
     * Each value matches the lifecycle event of the same name. ATTACH has no when* shortcut and is
     * reached only through registerAt or registerAtDelayed. Only RESUME has a delayed shortcut.
     */
    enum Status {
        /**
         * Reached after onAttach().
         */
        ATTACH,

        /**
         * Reached after onStart().
         */
        START,
        /**
         * Reached after onResume().
         */
        RESUME,

        /**
         * Reached after onPause()
         */
        PAUSE,

        /**
         * Reached after onStop()
         */
        STOP,
        /**
         * Reached after onDestroy()
         */
        DESTROY,


        /**
         * Reached after onDetach().
         */
        DETACH;
    }


    /**
     * 返回对应Status时回调
     */
    IDelegateFragment whenResumed(StatusCallback callback, long delayed);

    /**
     * 返回对应Status时回调
     */
    IDelegateFragment whenPaused(StatusCallback callback);

    /**
     * 返回对应Status时回调
     */
    IDelegateFragment whenStopped(StatusCallback callback);


    /**
     * 返回对应Status时回调
     */
    IDelegateFragment whenResumedNow(StatusCallback callback);

    /**
     * 返回对应Status时回调
     */
    IDelegateFragment whenDetached(StatusCallback callback);


    /**
     * 返回对应Status时回调
     */
    IDelegateFragment whenStarted(StatusCallback callback);

}
