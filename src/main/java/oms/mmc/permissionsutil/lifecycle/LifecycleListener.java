/*
 * The callbacks an observer receives as ObserverRegistry relays fragment lifecycle events.
 */
package oms.mmc.permissionsutil.lifecycle;

public interface LifecycleListener extends LifecycleObserver2{
	void onAttach();
	void onStart();
	void onResume();
	void onPause();
	void onStop();
	void onDetach();
	void onDestroy();
}
