package com.talvavan.lingjidashi.base.lib.router;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;

/**
 * Navigation by ARouter path. A path of a provider returns the provider, a fragment path returns
 * the fragment, and an activity path starts the activity. On any exception the stack trace is
 * printed and null comes back.
 */
public class RouterUtils {

    public static Object getService(String path) {
        return navigate(path);
    }

    public static Object findService(String path) {
        return navigate(path);
    }

    public static Object getProvider(String path) {
        return navigate(path);
    }

    public static Object navigation(String path) {
        return navigate(path);
    }

    public static void openPath(String path) {
        navigate(path);
    }

    @SuppressWarnings("unchecked")
    public static <T> T route(String path) {
        return (T) navigate(path);
    }

    public static Object navigate(String path) {
        return navigate(path, (Bundle) null);
    }

    public static Object navigate(String path, Bundle bundle) {
        return navigationWithCallback(path, bundle, null);
    }

    public static Object navigate(String path, NavigationCallback callback) {
        return navigationWithCallback(path, null, callback);
    }

    public static Object navigate(String path, int enterAnim, int exitAnim, Bundle bundle) {
        try {
            return go(build(path, bundle).withTransition(enterAnim, exitAnim), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithBundle(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object navigationWithBundle(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object navigateWithExtras(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object openPathWithBundle(String path, Bundle bundle) {
        return navigate(path, bundle);
    }

    public static Object navigationWithCallback(String path, Bundle bundle, NavigationCallback callback) {
        try {
            return go(build(path, bundle), callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts from the given activity, so the result for requestCode comes back to it.
     */
    public static void navigateForResult(Activity activity, String path, int requestCode, Bundle bundle) {
        build(path, bundle).navigation(activity, requestCode);
    }

    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    private static Postcard build(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path);
        return bundle == null ? postcard : postcard.with(bundle);
    }

    /**
     * Navigates from the application context. A navigation stopped by the log-in interceptor opens
     * the log-in page; the caller's callback hears every outcome.
     */
    private static Object go(Postcard postcard, final NavigationCallback callback) {
        return postcard.navigation(AppContextHolder.getInstance().getContext(), new NavCallback() {
            @Override
            public void onFound(Postcard postcard) {
                if (callback != null) {
                    callback.onFound(postcard);
                }
            }

            @Override
            public void onLost(Postcard postcard) {
                if (callback != null) {
                    callback.onLost(postcard);
                }
            }

            @Override
            public void onArrival(Postcard postcard) {
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                if (postcard != null && postcard.getExtras().getBoolean("is_login_interceptor")) {
                    navigate("/teacher_login/login");
                }
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
            }
        });
    }
}
