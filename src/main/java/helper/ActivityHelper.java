package helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The screen that a presenter works in: its activity and, when hosted by one, its fragment.
 */
public class ActivityHelper {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public ActivityHelper(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
