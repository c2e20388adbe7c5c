package com.lanvovo.dashi.service.login.persistence;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lanvovo.dashi.service.LingDataBase;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserRepository;
import com.lanvovo.dashi.service.login.model.UserFrameImageModel;
import com.lanvovo.dashi.service.login.model.UserFrameImageModels;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;

import java.util.List;

import io.reactivex.Observable;
/**
 * The user repository: users are kept in LingDataBase's user_info_table, and fetched from the
 * user info API (which also gives the IM sign) and the avatar frame API.
 */
public class UserLocalStore implements UserRepository {
    private static final String TAG = UserLocalStore.class.getName();

    private UserDao dao() {
        return LingDataBase.getInstance().userDao();
    }

    @Override
    public void clearUser() {
        dao().deleteAll();
    }

    @Override
    public User getUser(String uid) {
        return dao().getUserById(uid);
    }

    @Override
    public void saveUser(User user) {
        dao().insertUser(user);
    }

    @Override
    public void updateUser(User user) {
        dao().updateUser(user);
    }

    @Override
    public void removeUser(User user) {
        dao().deleteUser(user);
    }

    private static Observable<HttpModel<User>> requestUser(String tag, HttpParams params) {
        return HttpRequestUtils.request(AppContextHolder.getInstance().getContext(), tag, HttpMethod.GET, ApiConstants.USER_INFO,
                new TypeToken<HttpModel<User>>() {
                }.getType(), params, new HttpHeaders());
    }

    /**
     * Logs a visitor in with the device's IM account and the token.
     */
    @Override
    public Observable<HttpModel<User>> loginByAccount(String account, String password) {
        HttpParams params = new HttpParams();
        params.put("cloud_username", account);
        params.put("token", password);
        return requestUser(TAG, params);
    }

    @Override
    public Observable<HttpModel<User>> registerUser(String account, String password) {
        return loginByAccount(account, password);
    }

    /**
     * The logged-in user's info; the argument is the request tag.
     */
    @Override
    public Observable<HttpModel<User>> getUserInfo(String tag) {
        return requestUser(tag, new HttpParams());
    }

    /**
     * The user's info with a fresh IM sign.
     */
    @Override
    public Observable<HttpModel<User>> fetchUserById(String token) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        return requestUser(TAG, params);
    }

    @Override
    public Observable<HttpModel<User>> fetchUserByToken(String token) {
        return fetchUserById(token);
    }

    public static Observable<HttpModel> selectAvatarFrame(Context context, String tag, String id, String groupId, int isSelected) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("group_id", groupId);
        params.put("is_selected", isSelected);
        return HttpRequestUtils.request(context, tag, HttpMethod.POST, ApiConstants.userFrameUrl, HttpModel.class, params, new HttpHeaders());
    }

    public static Observable<HttpModel<UserFrameImageModel>> getUserFrameImage(Context context, String tag, String uid) {
        HttpParams params = new HttpParams();
        if (uid != null) {
            params.put("uid", uid);
        }
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.userFrameUrl,
                new TypeToken<HttpModel<UserFrameImageModel>>() {
                }.getType(), params, new HttpHeaders());
    }

    public static Observable<HttpModel<List<UserFrameImageModels>>> getUserFrameImages(Context context, String tag) {
        HttpParams params = new HttpParams();
        params.put("type", "list");
        return HttpRequestUtils.request(context, tag, HttpMethod.GET, ApiConstants.userFrameUrl,
                new TypeToken<HttpModel<List<UserFrameImageModels>>>() {
                }.getType(), params, new HttpHeaders());
    }
}
