package oms.mmc.permissionsutil.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Keeps one headless fragment of each class per activity, tagged with the class name.
 */
public class LifecycleFragmentManager {

	public static LifecycleFragmentManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Returns the activity's fragment of this class, adding it (with no view) when there is none.
	 * Returns null when the class can't be created.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Fragment> T findOrAddFragment(FragmentActivity activity, Class<T> fragmentClass) {
		String tag = fragmentClass.getName();
		FragmentManager manager = activity.getSupportFragmentManager();
		Fragment fragment = manager.findFragmentByTag(tag);
		if (fragmentClass.isInstance(fragment)) {
			return (T) fragment;
		}
		T created;
		try {
			created = fragmentClass.newInstance();
		} catch (Exception e) {
			return null;
		}
		manager.beginTransaction().add(created, tag).commitNowAllowingStateLoss();
		return created;
	}

	private static class InstanceHolder {
		private static final LifecycleFragmentManager INSTANCE = new LifecycleFragmentManager();
	}
}
