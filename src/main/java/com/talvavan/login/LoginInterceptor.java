/*
 * Guards ARouter navigation. Paths in the array need both the teacher login token and the user
 * store token, or the route is interrupted. ARouter calls init before process, and process relies
 * on the list that init builds.
 */
package com.talvavan.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.teacherbase.util.TeacherLoginPrefs;

import java.util.Arrays;
import java.util.List;

@Interceptor(priority = 2)
public class LoginInterceptor implements IInterceptor {

    private List<String> interceptPaths;

    private String [] interceptPathArray = new String [] {
            "/teacher_home/home",
    };

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        if (interceptPaths.contains(path)) {
            // Either token being null or empty counts as logged out.
            boolean isLogin = !TextUtils.isEmpty(TeacherLoginPrefs.INSTANCE.getToken()) && !TextUtils.isEmpty(UserStore.getToken());
            if (!isLogin) {
                // Adds the is_login_interceptor extra before the route is interrupted; onInterrupt
                // gets a null cause.
                postcard.withBoolean("is_login_interceptor", true);
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);
            }
        }else {
            // Paths not in the list always continue untouched.
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        interceptPaths = Arrays.asList(interceptPathArray);
    }
}
