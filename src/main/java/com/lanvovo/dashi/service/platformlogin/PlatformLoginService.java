package com.lanvovo.dashi.service.platformlogin;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * 第三方登录服务, routed at "/platformlogins/main": it is told of each platform login or register.
 */
public interface PlatformLoginService extends IProvider {

    void loginWithParams(String event, Map<String, String> params);
}
