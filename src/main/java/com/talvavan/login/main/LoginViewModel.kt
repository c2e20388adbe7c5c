package com.talvavan.login.main

import androidx.lifecycle.ViewModel
import app.login.request.LoginRequester
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.login.main.model.LoginModel
import com.talvavan.teacherbase.ext.checkResponse
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.provider.context.AppContext
import io.reactivex.Observable

/**
 * Log-in by phone and SMS code. A successful log-in stores the token and uid in both stores the
 * app reads them from (the teacher prefs for requests, UserStore for the base library and the
 * login interceptor).
 */
class LoginViewModel : ViewModel() {

    private val tag: String = javaClass.name

    fun sendAuthCode(phone: String, areaCode: String): Observable<HttpModel<Any>> {
        return LoginRequester.requestSmsCode(AppContext.getInstance().context, tag, phone, areaCode)
    }

    /**
     * The phone is kept with its area code unless it is the default one.
     */
    fun login(phone: String, authCode: String, areaCode: String, isDefaultAreaCode: Boolean): Observable<HttpModel<LoginModel>> {
        return LoginRequester.login(AppContext.getInstance().context, tag, phone, authCode, areaCode)
                .doOnNext {
                    val model = it.data
                    if (it.checkResponse() && model != null) {
                        TeacherLoginPrefs.setToken(model.token)
                        TeacherLoginPrefs.setUid(model.uid)
                        TeacherLoginPrefs.setPhone(if (isDefaultAreaCode) phone else areaCode + phone)
                        UserStore.setToken(model.token)
                        UserStore.setUid(model.uid)
                    }
                }
    }
}
