package com.talvavan.service.login;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.talvavan.service.login.model.PriorityObtainOrderModel;
import com.talvavan.service.login.model.User;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.http.NoneRequestModel;

import io.reactivex.Observable;

/**
 * 老师登录服务, routed at "/teacher_logins/main".
 */
public interface LoginService extends IProvider {

    boolean isLogin();

    String getUid();

    Observable<HttpModel<User>> getMyUserInfo(Context context);

    Observable<HttpModel<NoneRequestModel>> switchOnlineStatus(Context context, boolean online);

    Observable<HttpModel<PriorityObtainOrderModel>> switchPriorityObtainOrder(Context context);

    Observable<HttpModel<Object>> syncLoginInfo(LifecycleOwner owner);

    default String getUserId() {
        return getUid();
    }
}
