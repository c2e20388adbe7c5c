package livejump;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.lanvovo.dashi.service.ServiceKeys;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * Starts a voice call to a user (the call screen, "/call/call", calls out when it gets a target uid).
 */
public final class LiveRouter {

    private LiveRouter() {
    }

    /**
     * Sends a user who is not logged in to the log-in page instead of calling.
     */
    public static void openLiveIfLoggedIn(FragmentActivity activity, String uid) {
        if (BaseLingJiFragment.redirectToLoginIfNeeded()) {
            return;
        }
        open(activity, uid);
    }

    public static void open(Activity activity, String uid) {
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(uid)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(ServiceKeys.ExtraKeys.EXTRA_IM_CALL_TO_UID, uid);
        RouterUtils.navigateWithBundle("/call/call", bundle);
    }
}
