/*
 * ARouter provider registered at /logins/main that reads login state from UserStore.
 */
package com.lanvovo.dashi.service.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talvavan.lingjidashi.base.lib.core.UserStore;

/**
 * 登录服务
 */
@Route(path = "/logins/main", name = "登录服务")
public class LoginServiceImpl implements LoginService {
    private Context context;

    @Override
    public String getToken() {
        // Read from UserStore on each call, so the value is never cached here.
        return UserStore.getToken();
    }

    @Override
    public String getUid() {
        return UserStore.getUid();
    }

    @Override
    public void init(Context context) {
            this.context = context;
    }

    @Override
    public boolean isLogin() {
        // Logged in means the token is non-null and non-empty; TextUtils.isEmpty treats null as
        // empty.
        return !TextUtils.isEmpty(getToken());
    }
}
