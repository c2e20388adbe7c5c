/*
 * Contract for user storage, covering local clear, get, save, update and remove. It also declares
 * network calls for login, registration and fetching a user by id or token, each returning an
 * RxJava Observable of an HttpModel-wrapped User.
 */
package com.lanvovo.dashi.service.login;

import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.Observable;

/**
 * 用户接口
 */
public interface UserRepository {
    /**
     * 清除用户
     */
    void clearUser();

    /**
     * 获取用户
     */
    User getUser(String uid);

    /**
     * 保存用户
     */
    void saveUser(User user);

    /**
     * 更新用户
     */
    void updateUser(User user);

    /**
     * 移除用户
     */
    void removeUser(User user);

    Observable<HttpModel<User>> loginByAccount(String account, String password);

    Observable<HttpModel<User>> registerUser(String account, String password);

    Observable<HttpModel<User>> getUserInfo(String id);

    Observable<HttpModel<User>> fetchUserById(String id);

    Observable<HttpModel<User>> fetchUserByToken(String token);

}
