/*
 * Reports analytics for login, registration, follow actions and user profiles. Follow actions go
 * out as StatisticsReporter events or as a DataPickSdk FollowUser event. Each platform login
 * method picks a DataPickSdk builder by whether the user is new, tags it with the platform name
 * and the ApiRequestSigner device info, and tracks it. The Facebook and Google methods also look
 * up the platform-login service at /platformlogins/main through RouterUtils, and so does the phone
 * method when dark mode is on. They pass that service a register_ or login_ event name with the
 * same data. trackUserLogin uploads user identity and profile properties, falling back to a device
 * id when there is no user.
 */
package com.lanvovo.dashi.service.login;

import android.app.Application;

import com.lanvovo.dashi.service.base.MaritalStatusEnum;
import com.lanvovo.dashi.service.base.WorkingStatusEnum;
import com.lanvovo.dashi.service.platformlogin.PlatformLoginService;
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter;
import com.talvavan.lingjidashi.base.lib.contextprovider.AppContextHolder;
import com.talvavan.lingjidashi.base.lib.core.AppSettings;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.velviria.lamandys.liba_datapick.DataPickSdk;

import app.network.ApiRequestSigner;
import datapick.DataPickPrefs;

import java.util.HashMap;

import oms.mmc.util.DeviceUtils;

/**
 * 登录功能数据上报
 *
 */
public class LoginTracker {

    /**
     * 记录关注或取消动作
     *
     * @param isFollow 关注或取消
     * @param isLike 是否在关注列表中操作
     */
    public static void trackFollowChange(boolean isFollow, boolean isLike) {
        // The four combinations map to four event ids; for example, isFollow=true with
        // isLike=false reports my_fans_follow.
        if (isFollow) {
            if (isLike) {
                StatisticsReporter.reportDefaultEvent("my_focus_follow", "我的_关注_关注");
            } else {
                StatisticsReporter.reportDefaultEvent("my_fans_follow", "我的_粉丝_关注");
            }
        } else {
            if (isLike) {
                StatisticsReporter.reportDefaultEvent("my_focus_cancel", "我的_关注_取消关注");
            } else {
                StatisticsReporter.reportDefaultEvent("my_fans_cancel", "我的_粉丝_取消关注");
            }
        }
    }

    /**
     * 关注用户
     *
     * @param source 关注来源
     * @param uid   被关注用户uid
     */
    public static void trackFollowUser(UserFollowSourceEnum source, String uid) {
        // Builds and tracks a FollowUser event carrying the source's string code and the followed
        // uid. source must not be null, since getSource() is called on it.
        DataPickSdk.getInstance().newEventBuilder("FollowUser")
                .addParam("follow_source", source.getSource())
                .addParam("follow_userid", uid)
                .build()
                .track();
    }

    /**
     * Same as trackFollowUser (the name the user-centre screens call).
     */
    public static void trackFollow(UserFollowSourceEnum source, String uid) {
        // Pure delegation, so both names produce the same event.
        trackFollowUser(source, uid);
    }

    /**
     * 记录 facebook 登录
     * @param newUser 是否新用户
     */
    public static void trackFacebookLogin(boolean newUser) {
        // A new user is recorded through the pay builder with a registration way, and a returning
        // user through the order builder with a login way. Both carry the device info under the
        // system key.
        if (newUser) {
            DataPickSdk.getInstance().newPayBuilder()
                    .setRegistWay("facebook")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        } else {
            DataPickSdk.getInstance().newOrderBuilder()
                    .setLoginWay("facebook")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        }

        // The null check skips forwarding when navigation returns no service; the DataPickSdk
        // event has already been tracked by then.
        PlatformLoginService service = (PlatformLoginService) RouterUtils.navigation("/platformlogins/main");
        if (service != null) {
            HashMap<String, String> config = new HashMap<String, String> (2);
            config.put("system", ApiRequestSigner.getDeviceInfo());
            // The event name follows the same new-user split, e.g. newUser=true gives
            // register_facebook.
            service.loginWithParams(newUser ? "register_facebook" : "login_facebook", config);
        }
    }

    /**
     * 记录 google 登录
     * @param newUser 是否新用户
     */
    public static void trackGoogleLogin(boolean newUser) {
        // Same flow as trackFacebookLogin, with the platform name google.
        if (newUser) {
            DataPickSdk.getInstance().newPayBuilder()
                    .setRegistWay("google")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        } else {
            DataPickSdk.getInstance().newOrderBuilder()
                    .setLoginWay("google")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        }
        PlatformLoginService service = (PlatformLoginService) RouterUtils.navigation("/platformlogins/main");
        if (service != null) {
            HashMap<String, String> config = new HashMap<String, String> (2);
            config.put("system", ApiRequestSigner.getDeviceInfo());
            service.loginWithParams(newUser ? "register_google" : "login_google", config);
        }
    }

    /**
     *
     * @param newUser 是否新用户
     */
    public static void trackQqLogin(boolean newUser) {
        // Only the DataPickSdk event is tracked for QQ; unlike Facebook and Google, nothing is
        // forwarded to the platform-login service.
        if (newUser) {
            DataPickSdk.getInstance().newPayBuilder()
                    .setRegistWay("qq")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        } else {
            DataPickSdk.getInstance().newOrderBuilder()
                    .setLoginWay("qq")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        }
    }

    /**
     *
     * @param newUser 是否新用户
     */
    public static void trackWechatLogin(boolean newUser) {
        // Same DataPickSdk-only flow as trackQqLogin, tagged wechat.
        if (newUser) {
            DataPickSdk.getInstance().newPayBuilder()
                    .setRegistWay("wechat")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        } else {
            DataPickSdk.getInstance().newOrderBuilder()
                    .setLoginWay("wechat")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        }
    }

    /**
     * Same DataPickSdk-only flow as trackQqLogin, tagged yijian.
     */
    public static void trackYijianLogin(boolean newUser) {
        if (newUser) {
            DataPickSdk.getInstance().newPayBuilder()
                    .setRegistWay("yijian")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        } else {
            DataPickSdk.getInstance().newOrderBuilder()
                    .setLoginWay("yijian")
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        }
    }

    /**
     * 记录手机登录
     * @param newUser 是否新用户
     * @param phone 手机
     */
    public static void trackPhoneLogin(boolean newUser, String phone) {
        // The phone number is added as a param to whichever builder is used, ahead of the device
        // info.
        if (newUser) {
            DataPickSdk.getInstance().newPayBuilder()
                    .setRegistWay("phone")
                    .addParam("phone", phone)
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        } else {
            DataPickSdk.getInstance().newOrderBuilder()
                    .setLoginWay("phone")
                    .addParam("phone", phone)
                    .addParam("system", ApiRequestSigner.getDeviceInfo())
                    .build()
                    .track();
        }
        // Forwarding to the platform-login service happens only when AppSettings reports dark
        // mode; otherwise just the DataPickSdk event is sent. The forwarded map holds both phone
        // and system.
        if(AppSettings.getInstance().isDarkMode()) {
            PlatformLoginService service = (PlatformLoginService) RouterUtils.navigation("/platformlogins/main");
            if (service != null) {
                HashMap<String, String> config = new HashMap<String, String> (2);
                config.put("phone", phone);
                config.put("system", ApiRequestSigner.getDeviceInfo());
                service.loginWithParams(newUser ? "register_phone" : "login_phone", config);
            }
        }
    }

    /**
     * 记录用户登录数据信息
     * @param user 用户
     */
    public static void trackUserLogin(User user) {
        // The Application is fetched up front because both branches use it: for the device id when
        // the user is null, and for the status descriptions when a user is known.
        Application app = AppContextHolder.getInstance().getApplication();
        if (user == null) {
            // With no user, only an info record is uploaded, keyed by the device's unique id and
            // carrying the channel.
            DataPickSdk.getInstance().newInfoBuilder()
                    .withAppUserId(DeviceUtils.getUniqueId(app))
                    .withProperty("channel", AppSettings.getInstance().getChannel())
                    .build()
                    .upload();
        } else {
            // Stores the app user id and the user-centre id in DataPickPrefs before the uploads
            // below, then sends a base record keyed by the user id.
            DataPickPrefs.getInstance().setAppUserId(user.getId());
            DataPickPrefs.getInstance().setUserCenterId(user.getUcUid());
            DataPickSdk.getInstance().newBaseBuilder()
                    .withAppUserId(user.getId())
                    .build()
                    .upload();

            // Uploads the profile. The nickname serves as both alias and username, and sex is sent
            // as its string form. Work and marital status are turned into descriptions by their
            // enums, and channel and user_type go as extra properties.
            DataPickSdk.getInstance().newInfoBuilder()
                    .withAppUserId(user.getId())
                    .withPhone(user.getPhone())
                    .withAlias(user.getNickname())
                    .withUsername(user.getNickname())
                    .withBirthday(user.getBirthday())
                    .withGender(String.valueOf(user.getSex()))
                    .withWorkStatus(WorkingStatusEnum.getTargetDesc(app, user.getWorkingStatus()))
                    .withMaritalStatus(MaritalStatusEnum.getTargetDesc(app, user.getMaritalStatus()))
                    .withProperty("channel", AppSettings.getInstance().getChannel())
                    .withProperty("user_type", String.valueOf(user.getUserType()))
                    .build()
                    .upload();
        }
    }
}
