package oms.mmc.permissionsutil.lifecycle;

/**
 * {@link LifecycleListener} with every step ignored; subclasses override the steps they need.
 */
public class LifecycleListenerAdapter implements LifecycleListener {
	@Override
	public void onAttach() {
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void onDetach() {
	}

	@Override
	public void onDestroy() {
	}
}
