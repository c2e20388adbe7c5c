package com.talvavan.login

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.login.request.UserRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvavan.lingjidashi.base.lib.core.UserStore
import com.talvavan.service.login.LoginService
import com.talvavan.service.login.model.PriorityObtainOrderModel
import com.talvavan.service.login.model.User
import com.talvavan.teacherbase.http.HttpModel
import com.talvavan.teacherbase.http.NoneRequestModel
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import io.reactivex.Observable

/**
 * 老师登录服务: who is logged in, and the requests about the logged-in teacher.
 */
@Route(path = "/teacher_logins/main", name = "老师登录服务")
class LoginServiceImpl : LoginService {

    private lateinit var context: Context

    private val userRepository = UserRepository()

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Logged in when both stores hold a token, as LoginInterceptor checks it.
     */
    override fun isLogin(): Boolean =
            !TextUtils.isEmpty(TeacherLoginPrefs.token) && !TextUtils.isEmpty(UserStore.getToken())

    override fun getUid(): String = TeacherLoginPrefs.uid

    override fun getMyUserInfo(context: Context): Observable<HttpModel<User>> =
            userRepository.fetchMyUser(context as? LifecycleOwner ?: ProcessLifecycleOwner.get(), context)

    /**
     * Video calls stay as the teacher set them.
     */
    override fun switchOnlineStatus(context: Context, online: Boolean): Observable<HttpModel<NoneRequestModel>> =
            userRepository.updateOnlineStatus(context, online, TeacherLoginPrefs.isOpenVideoCall())

    override fun switchPriorityObtainOrder(context: Context): Observable<HttpModel<PriorityObtainOrderModel>> =
            userRepository.fetchPriorityOrder(context)

    /**
     * After log-in: fetches the teacher's own user and keeps it in the teacher prefs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun syncLoginInfo(owner: LifecycleOwner): Observable<HttpModel<Any>> =
            userRepository.fetchMyUser(owner, context) as Observable<HttpModel<Any>>
}
