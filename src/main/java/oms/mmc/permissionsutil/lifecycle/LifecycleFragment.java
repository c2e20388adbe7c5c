/*
 * A Fragment that forwards each lifecycle callback to its ObserverRegistry, so observers
 * registered there follow the fragment's state.
 */
package oms.mmc.permissionsutil.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.Fragment;

public class LifecycleFragment extends Fragment {

	private ObserverRegistry registry;

	public LifecycleFragment() {
		this(new ObserverRegistry());
	}

	/**
	 * Each callback forwards after its super call, so the fragment is already in the new state
	 * when observers are notified.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (registry != null) {
			registry.dispatchAttach();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (registry != null) {
			registry.dispatchDestroy();
		}

	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (registry != null) {
			registry.dispatchDetach();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (registry != null) {
			registry.dispatchPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (registry != null) {
			registry.dispatchResume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (registry != null) {
			registry.dispatchStart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (registry != null) {
			registry.dispatchStop();
		}
	}

	/**
	 * Injects a registry. When the system recreates a fragment it uses the no-argument
	 * constructor, which builds a fresh, empty registry; the lint suppression silences the warning
	 * about non-default fragment constructors.
	 */
	@SuppressLint("ValidFragment")
	public LifecycleFragment(ObserverRegistry registry) {
		this.registry = registry;
	}

	/**
	 * Creates a registry if null was injected. The dispatch callbacks skip a null registry instead
	 * of creating one.
	 */
	public ObserverRegistry getRegistry() {
		if (registry == null) {
			registry = new ObserverRegistry();
		}
		return registry;
	}
}
