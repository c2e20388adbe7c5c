/*
 * Wraps ARouter navigation behind static helpers. Every navigate helper except navigateForResult
 * builds a Postcard for a path, may add a Bundle, Intent flags or transition animations, and hands
 * it to performNavigation. That method starts the route from the application context and relays
 * route events to an optional caller callback. These wrappers print any exception and return null,
 * while navigateForResult lets exceptions through and starts from a given Activity. Interrupts
 * marked as login interceptions are redirected to the login route.
 */
package com.talvavan.teacherbase.router;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvavan.teacherbase.util.provider.context.AppContext;

public class TeacherRouter {
    /**
     * Returns whatever ARouter's navigation yields for the path, such as the provider instance for
     * a provider route, or null after a caught exception.
     */
    public static Object navigate(String router) {
        // If ARouter was never initialized, getInstance throws here, and the catch turns that into
        // a null result.
        try {
            return performNavigation(ARouter.getInstance().build(router), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithFlags(String router, int flags) {
        try {
            // The flags are Intent flags applied to the Activity that gets started, for example
            // FLAG_ACTIVITY_CLEAR_TOP.
            Postcard postcard = ARouter.getInstance().build(router).withFlags(flags);
            return performNavigation(postcard, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithTransition(String router, int enterAnim, int exitAnim, Bundle bundle) {
        try {
            // The Bundle is attached before the enter and exit animation resource ids; no callback
            // is passed, so only the login redirect reacts to an interrupt.
            Postcard postcard = ARouter.getInstance().build(router).with(bundle).withTransition(enterAnim, exitAnim);
            return performNavigation(postcard, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithTransitionAndCallback(String router, int enterAnim, int exitAnim, Bundle bundle,
                                                           final NavigationCallback navigationCallback) {
        try {
            Postcard postcard = ARouter.getInstance().build(router).with(bundle).withTransition(enterAnim, exitAnim);
            return performNavigation(postcard, navigationCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithBundle(String path, Bundle bundle) {
        try {
            Postcard postcard = ARouter.getInstance().build(path).with(bundle);
            return performNavigation(postcard, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Object navigateWithBundleFlagsAndCallback(String path, Bundle bundle, int flags,
                                                            NavigationCallback finalCallback) {
        try {
            Postcard postcard = ARouter.getInstance().build(path).with(bundle).withFlags(flags);
            return performNavigation(postcard, finalCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithBundleAndCallback(String path, Bundle bundle, final NavigationCallback finalCallback) {
        try {
            Postcard postcard = ARouter.getInstance().build(path).with(bundle);
            return performNavigation(postcard, finalCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object navigateWithCallback(String path, final NavigationCallback finalCallback) {
        try {
            Postcard postcard = ARouter.getInstance().build(path);
            return performNavigation(postcard, finalCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The provider routed at path (navigate gives the provider for a provider path).
     */
    public static Object getService(String path) {
        return navigate(path);
    }

    /**
     * The cast is unchecked: because of erasure, a wrong T fails with ClassCastException at the
     * caller's assignment, not here, and a null result passes through as null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T route(String path) {
        return (T) navigate(path);
    }

    public static void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }

    /**
     * Starts from the given Activity so that its onActivityResult receives requestCode; there is
     * no try/catch here, so routing exceptions reach the caller.
     */
    public static void navigateForResult(Activity activity, String path, int requestCode, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path).with(bundle);
        Activity mActivity = activity;
        postcard.navigation(mActivity, requestCode);
    }

    private static Object performNavigation(Postcard postcard, final NavigationCallback navigationCallback) {
        // The route starts from the application context, so callers do not need to hold an
        // Activity.
        return postcard.navigation(AppContext.getInstance().getContext(), new NavCallback() {
            // NavCallback is ARouter's adapter; each override forwards the event to the caller's
            // callback only when one was given.
            @Override
            public void onArrival(Postcard postcard) {
                if (navigationCallback != null) {
                    navigationCallback.onArrival(postcard);
                }
            }

            @Override
            public void onFound(Postcard postcard) {
                super.onFound(postcard);
                if (navigationCallback != null) {
                    navigationCallback.onFound(postcard);
                }
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                // Interrupted by the login interceptor: send the user to the login page
                if (postcard.getExtras().getBoolean("is_login_interceptor")) {
                    // getBoolean yields false when the extra is absent, so only postcards marked
                    // by the interceptor are redirected. The redirect goes through navigate, and
                    // the caller's onInterrupt runs only after it has started.
                    navigate("/teacher_login/login");
                }
                super.onInterrupt(postcard);
                if (navigationCallback != null) {
                    navigationCallback.onInterrupt(postcard);
                }
            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                if (navigationCallback != null) {
                    navigationCallback.onLost(postcard);
                }
            }
        });
    }
}
