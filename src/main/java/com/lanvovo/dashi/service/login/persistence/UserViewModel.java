/*
 * Loads the signed-in user and keeps the server reply, the repository's stored rows and the
 * key-value fields in UserStore in step. Public methods return RxJava Observables built from
 * repository calls. On one path, handleLoginResult or handleUserInfoResult copy a reply into
 * UserStore, fetchSignedUser renews the cloud sign when it is near expiry, and saveUserLocally
 * writes the row. loadUser and fetchUserWithSign take a separate path that caches the whole user
 * as JSON in UserStore under a device-based key. Frame-image calls go straight to UserLocalStore's
 * static methods.
 */
package com.lanvovo.dashi.service.login.persistence;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.lanvovo.dashi.service.login.LoginTracker;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.UserBaziInfoModel;
import com.lanvovo.dashi.service.login.UserRepository;
import com.lanvovo.dashi.service.login.model.UserFrameImageModel;
import com.lanvovo.dashi.service.login.model.UserFrameImageModels;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import oms.mmc.lib.common.ContextHolder;
import oms.mmc.util.DeviceUtils;

/**
 * User ViewModel
 *
 */
public class UserViewModel extends ViewModel {

    private final UserRepository dataSource;

    public UserViewModel(UserRepository dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Turns a login reply into a User. On success it records the login through LoginTracker and
     * copies identity, role, avatar, cloud sign and profile flags into UserStore, plus the
     * UserBaziInfoModel id and name when present. Any failure yields null, which toUserObservable
     * turns into an error.
     */
    private static User handleLoginResult(HttpModel model) throws Exception {
        if (model.success()) {
            User user = (User) model.getData();
            LoginTracker.trackUserLogin(user);

            UserBaziInfoModel messInfoModel = user.getMessInfoModel();
            if (messInfoModel != null) {
                UserStore.setMessId(messInfoModel.getId());
                UserStore.setMessLabelName(messInfoModel.getUserName());
            }

            UserStore.setUid(user.getId());
            UserStore.setName(user.getNickname());
            UserStore.setTeacher(user.isTeacher());
            UserStore.setAdviser(user.isAdviser());
            UserStore.setUserLevel(user.getLevel());
            UserStore.setDefaultAvatar(user.isDefaultAvatar());
            UserStore.setCloudId(user.getCloudId());
            UserStore.setAvatar(user.getAvatar());
            UserStore.setCloudSign(user.getCloudSign());
            UserStore.setNewUser(user.isNewUser());
            UserStore.setPerfectedInfo(user.isBasicInformation());
            UserStore.setPotentialBigR(user.isPotentialBigR());
            UserStore.setRegisterChannel(user.getRegisterChannel());
            return user;
        } else if (isNotLoggedIn(model)) {
            // A not-logged-in reply forces a logout unless visitor mode is on or AppSettings
            // reports call recording. Null is returned either way.
            if (!UserStore.isVisitorMode() && !AppSettings.getInstance().isCallRecording()) {
                UserStore.logout(true);
            }
        }
        return null;
    }

    /**
     * Hands back the user unchanged while its sign is valid. Once isSignExpired reports it is
     * within eight hours of expiry, it requests a new sign, and CloudSignMapper copies that sign
     * onto the same user object.
     */
    private ObservableSource<User> fetchSignedUser(String token, User user) throws Exception {
        if (user != null) {
            if (isSignExpired(user.getSignExpire())) {
                return requestSign(token).map(new CloudSignMapper(this, user));
            } else {
                return Observable.just(user);
            }

        }
        return null;
    }

    /**
     * Inserts a user not yet stored under its id. For a user already stored, it copies the stored
     * create time before updating, so a refresh from the server does not reset when the row was
     * first made.
     */
    private void saveUserLocally(User user) throws Exception {
        if (user != null) {
            User old = getUserByUid(user.getId());
            if (old == null) {
                insertUser(user);
            } else {
                user.setCreateTime(old.getCreateTime());
                updateUser(user);
            }
        }
    }

    /**
     * The log-in expired or is missing: the server's codes 1007 (token expired) and 1010.
     */
    private static boolean isNotLoggedIn(HttpModel model) {
        return model != null && (model.getCode() == 1007 || model.getCode() == 1010);
    }

    /**
     * Like handleLoginResult but for a plain user-info reply. Success is judged by
     * BaseClient.checkSuccess, no login is tracked, and fewer fields reach UserStore (no bazi
     * profile, channel, info or potential flags). The logout check here ignores visitor mode.
     */
    private static User handleUserInfoResult(HttpModel model) throws Exception {
        if (BaseClient.checkSuccess(model)) {
            User user = (User) model.getData();
            UserStore.setUid(user.getId());
            UserStore.setName(user.getNickname());
            UserStore.setTeacher(user.isTeacher());
            UserStore.setAdviser(user.isAdviser());
            UserStore.setUserLevel(user.getLevel());
            UserStore.setDefaultAvatar(user.isDefaultAvatar());
            UserStore.setAvatar(user.getAvatar());
            UserStore.setCloudId(user.getCloudId());
            UserStore.setCloudSign(user.getCloudSign());
            UserStore.setNewUser(user.isNewUser());
            return user;
        } else if (isNotLoggedIn(model)) {
            if (!AppSettings.getInstance().isCallRecording()) {
                UserStore.logout(true);
            }
        }
        return null;
    }

    /**
     * Runs a user request on the io scheduler, passes the reply through ResultChecker and unwraps
     * the User. It then saves the user as JSON in UserStore under cloudId. That JSON is the cache
     * loadUser reads back, including its signExpire.
     */
    private Observable<User> fetchAndCacheUser(final String cloudId, Observable<HttpModel<User>> httpModelObservable) {
        return httpModelObservable.map(new ResultChecker<>())
                .flatMap(new Function<HttpModel<User>, ObservableSource<User>>() {
                    @Override
                    public ObservableSource<User> apply(HttpModel<User> model) throws Exception {
                        return Observable.just(model.getData());
                    }
                }).subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        UserStore.setTouristImUserSig(cloudId, GsonUtils.toJson(user));
                    }
                });
    }

    /**
     * Serves the user for this device, keyed by "android_" plus the device id. With no cached
     * copy, or one whose signExpire is 0, it calls fetchUserByToken. A copy within eight hours of
     * expiry triggers loginByAccount, and anything else is returned without a network call. For
     * example, an expiry two hours away leaves 7,200,000 ms, which is below 28,800,000, so it logs
     * in again.
     */
    public Observable<User> loadUser(String token) {
        final String cloudId = "android_" + DeviceUtils.getDeviceId(ContextHolder.getContext());
        final User user = GsonUtils.fromJson(UserStore.getTouristImUserSig(cloudId), User.class);
        long timestamp = 0;
        if (user != null) {
            timestamp = user.getSignExpire();
        }
        if (timestamp == 0L) {
            return fetchAndCacheUser(cloudId, dataSource.fetchUserByToken(token));
        } else {
            if (isSignExpired(timestamp)) {
                return fetchAndCacheUser(cloudId, dataSource.loginByAccount(cloudId, token));
            } else {
                // The cached user is wrapped in a reply with code 200 so it passes through the
                // same ResultChecker and unwrap steps as a network reply.
                HttpModel<User> model = new HttpModel<>();
                model.setData(user);
                model.setCode(200);
                return Observable.just(model)
                        .map(new ResultChecker<>())
                        .flatMap(new Function<HttpModel<User>, ObservableSource<User>>() {
                            @Override
                            public ObservableSource<User> apply(HttpModel<User> model) throws Exception {
                                return Observable.just(model.getData());
                            }
                        }).subscribeOn(Schedulers.io());
            }
        }
    }

    /**
     * With a stored uid and no forceUpdate, returns the stored row and falls back to a user-info
     * request when there is none. That lookup uses UserStore's uid, while the uid argument only
     * feeds the request.
     */
    public Observable<User> getUser(String uid, boolean forceUpdate) {
        String userId = UserStore.getUid();
        if (!TextUtils.isEmpty(userId) && !forceUpdate) {
            User user = getUserByUid(userId);
            if (user != null) {
                return Observable.just(user);
            }
            return requestUserInfo(uid).flatMap(model -> toUserObservable(handleUserInfoResult(model)));
        } else {
            // When forced, or with no stored uid, the full path runs: request, handleLoginResult
            // into UserStore, sign renewal through fetchSignedUser, then saveUserLocally. The uid
            // argument is also what fetchSignedUser sends as the sign token.
            return requestUserInfo(uid).flatMap(model -> toUserObservable(handleLoginResult(model)))
                    .flatMap(user -> fetchSignedUser(uid, user))
                    .doOnNext(user -> saveUserLocally(user));
        }
    }

    /**
     * Always requests a fresh sign, copying it onto user and into UserStore only on success. It
     * then inserts or updates the row the way saveUserLocally does, keeping the stored create
     * time.
     */
    public Observable<User> refreshUserSign(String token, User user) {
        return requestSign(token).flatMap(new Function<HttpModel<User>, ObservableSource<User>>() {

            @Override
            public ObservableSource<User> apply(HttpModel<User> models) throws Exception {
                if (models.success()) {
                    user.setCloudId(models.getData().getCloudId());
                    user.setCloudSign(models.getData().getCloudSign());
                    user.setSignExpire(models.getData().getSignExpire());
                    UserStore.setCloudId(models.getData().getCloudId());
                    UserStore.setCloudSign(models.getData().getCloudSign());
                }
                return Observable.just(user);
            }
        }).flatMap(new Function<User, ObservableSource<User>>() {
            @Override
            public ObservableSource<User> apply(User user) throws Exception {
                User old = getUserByUid(user.getId());
                if (old == null) {
                    insertUser(user);
                } else {
                    user.setCreateTime(old.getCreateTime());
                    updateUser(user);
                }
                return Observable.just(user);
            }
        });
    }

    /**
     * Skips loadUser's cache check and always logs in by account, which refreshes the JSON cached
     * under the device key.
     */
    public Observable<User> fetchUserWithSign(String token) {
        final String cloudId = "android_" + DeviceUtils.getDeviceId(ContextHolder.getContext());
        return fetchAndCacheUser(cloudId, dataSource.loginByAccount(cloudId, token));
    }

    private void clearUsers() {
        dataSource.clearUser();
    }

    /**
     * Wraps a non-null user. Null becomes an IllegalStateException error so the chain stops rather
     * than emitting null, which RxJava 2 does not allow.
     */
    private static Observable<User> toUserObservable(User user) {
        return user != null ? Observable.just(user)
                : Observable.<User>error(new IllegalStateException("No user in reply"));
    }

    private void deleteUser(User user) {
        dataSource.removeUser(user);
    }

    private Observable<HttpModel<User>> requestUserInfo(String uid) {
        return dataSource.getUserInfo(uid);
    }

    private void insertUser(User user) {
        dataSource.saveUser(user);
    }

    /**
     * signExpiredTime is scaled by 1000 to compare with milliseconds. For example, a sign ending
     * 10 hours from now leaves 36,000,000 ms, which is not below 28,800,000, so it is still valid.
     * At 5 hours, 18,000,000 ms counts as expired, and 0 or any past time is always expired.
     */
    private boolean isSignExpired(long signExpiredTime) {
        // 距离签名过期不足8小时即视为已过期
        return signExpiredTime * 1000L - System.currentTimeMillis() < 28800000L;
    }

    /**
     * Sign request shared by fetchSignedUser and refreshUserSign, passing the caller's token
     * straight to the repository.
     */
    private Observable<HttpModel<User>> requestSign(String token) {
        return dataSource.fetchUserById(token);
    }

    public Observable<HttpModel> selectAvatarFrame(Context context, String id, String groupId, int isSelected) {
        return UserLocalStore.selectAvatarFrame(context, getClass().getName(), id, groupId, isSelected);
    }

    public void updateUser(User user) {
        dataSource.updateUser(user);
    }

    /**
     * Synchronous repository read. Rx chains use it in saveUserLocally and refreshUserSign, and
     * getUser calls it on the calling thread.
     */
    public User getUserByUid(String uid) {
        return dataSource.getUser(uid);
    }

    /**
     * Passes this class's name as the extra argument and null as the last one to UserLocalStore.
     */
    public Observable<HttpModel<UserFrameImageModel>> getUserFrameImage(Context context) {
        return UserLocalStore.getUserFrameImage(context, getClass().getName(), null);
    }

    public Observable<HttpModel<List<UserFrameImageModels>>> getUserFrameImages(Context context) {
        return UserLocalStore.getUserFrameImages(context, getClass().getName());
    }

    public Observable<HttpModel<User>> requestUserByUid(String token, String uid) {
        return dataSource.registerUser(token, uid);
    }
}
