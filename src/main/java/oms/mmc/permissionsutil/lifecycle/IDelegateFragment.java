package oms.mmc.permissionsutil.lifecycle;

/**
 * Every method except the two clearing ones returns this fragment for chaining.
 */
public interface IDelegateFragment {

	/**
	 * @param action 要执行的task
	 * @param ms     延迟多久执行
	 * @return IDelegateFragment
	 * 使用主线程handler post 一个延迟消息，ms 不大于0时在主线程上立即执行
	 */
	IDelegateFragment postDelayed(Runnable action, long ms);

	/**
	 * Same as postDelayed with no delay.
	 */
	IDelegateFragment post(Runnable action);

	/**
	 * The listener is notified once, the first time the fragment is in the given status.
	 */
	IDelegateFragment addStatusListener(StatusListener statusListener, Status status);

	IDelegateFragment whenStopped(StatusListener listener);

	IDelegateFragment whenStarted(StatusListener listener);

	IDelegateFragment whenResumed(StatusListener listener);

	IDelegateFragment whenPaused(StatusListener listener);

	IDelegateFragment whenDestroyed(StatusListener listener);

	IDelegateFragment whenDetached(StatusListener listener);

	void clearListeners();

	/**
	 * Clears the listeners and also empties the lifecycle registry.
	 */
	void release();

	// DelegateFragment Status
	enum Status {
		// Attach
		ATTACH,
		// START
		START,
		// Resume
		RESUME,
		// Pause
		PAUSE,
		// Stop
		STOP,
		// Destroy
		DESTROY,
		// Detach
		DETACH
	}

	/**
	 * Receives the fragment that reached the status.
	 */
	interface StatusListener {
		void onStatusReached(BaseDelegateFragment fragment);
	}
}
