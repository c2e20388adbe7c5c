/*
 * ARouter provider contract exposing the current login token, the user id and the logged-in state.
 */
package com.lanvovo.dashi.service.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginService extends IProvider {

    @Override
    void init(Context context);

    String getToken();

    String getUid();

    boolean isLogin();
}
