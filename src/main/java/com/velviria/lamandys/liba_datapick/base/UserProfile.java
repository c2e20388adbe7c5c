/*
 * Gathers a user's profile as string properties, filled through a builder and sent to DataPickSdk
 * either as a full info record or as an update, depending on the LogType given to the builder.
 * build adds device data read from Build and DeviceInfo after the caller's own settings, then
 * hands the map to the private constructor. upload fills each listed profile key that is still
 * missing with an empty string, then chooses the SDK call from the log type.
 */
package com.velviria.lamandys.liba_datapick.base;

import android.os.Build;

import com.velviria.lamandys.liba_datapick.enums.LogType;
import com.velviria.lamandys.liba_datapick.DataPickSdk;
import com.velviria.lamandys.liba_datapick.utils.DeviceInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * com.velviria.lamandys.liba_datapick.base
 * <p>
 * 用户信息
 * 用来描述我们所记录的用户的基础集合，包括性别，年龄，地区等等
 */

public class UserProfile extends PropertyBag {

    /**
     * 只有在upload的时候才会补全这些字段
     */

    private String[] profileKeys = new String[]{"$username", "$alias", "$gender", "$birthday", "$city", "$province",
            "$equipment_code", "$ip", "$wechat", "$qq", "$marital_status", "$work_status", "$mail", "$phone",
            "$token_umeng", "$token_person", "$app_userid", "$openid", "$equipment_brand", "$equipment_id", "$equipment_code",
            "$sys_version", "$screen_width", "$screen_height", "$phone_operator", "$token_phone", "$push_brand", "$vip_states",
            "$vip_start_time", "$vip_end_time"
    };

    //一种事件 只能是一种类型
    private LogType logType;

    /**
     * Missing keys are filled before the type is checked, so even with a null type the bag is
     * changed and no request is made.
     */
    public void upload() {
        for (String key : profileKeys) {
            if (!getProperties().containsKey(key)) {
                setProperty(key, "");
            }
        }
        if (logType == null) {
            return;
        }
        // Only one call is made: isInfo wins if both checks would pass, and a type that passes
        // neither sends nothing.
        if (logType.isInfo()) {
            DataPickSdk.getInstance().info(new JSONObject(getProperties()));
        } else if (logType.isInfo_update()) {
            DataPickSdk.getInstance().infoUpdate(new JSONObject(getProperties()));
        }

    }

    /**
     * The log type may be null here, since the builder stores whatever it is given; upload then
     * returns early.
     */
    private UserProfile(LinkedHashMap<String, String> properties, LogType logType) {
        this.logType = logType;
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            setProperty(entry.getKey(), entry.getValue());
        }
        // Clearing the builder's map after copying means a builder reused after build starts again
        // from only the defaults that build adds.
        properties.clear();
    }

    public static class UserProfileBuilder {
        private LinkedHashMap<String, String> properties;

        private LogType logType;

        public UserProfileBuilder(LogType logType) {
            // The log type is fixed for each builder, so one builder produces profiles of one
            // kind.
            this.logType = logType;
            properties = new LinkedHashMap<>();
        }

        /**
         * Device defaults are put after the caller's values and overwrite the same keys:
         * withProperty("$sys_version", "x") before build ends up holding Build.VERSION.RELEASE.
         * Each build call reads the device values again.
         */
        public UserProfile build() {
            //添加默认字段
            this.withPhone("")
                    .withOperationSys("ANDROID")
                    .withScreenSize(DeviceInfo.getScreenSize())
                    .withEquipmentBrand(Build.BRAND)
                    .withEquipmentCode(Build.PRODUCT)
                    .withEquipmentId(DeviceInfo.getEquipmentId())
                    .withSysVersion(Build.VERSION.RELEASE)
                    .withScreenWidth(DeviceInfo.getScreenWidth())
                    .withScreenHeight(DeviceInfo.getScreenHeight())
                    .withPhoneOperator(DeviceInfo.getPhoneOperator());
            return new UserProfile(properties, logType);
        }

        /**
         * 设备品牌
         *
         * @param equipmentBrand 品牌
         */
        private UserProfileBuilder withEquipmentBrand(String equipmentBrand) {
            // build fills $equipment_brand from Build.BRAND.
            properties.put("$equipment_brand", equipmentBrand);
            return this;
        }

        /**
         * 代号
         *
         * @param equipmentCode
         */
        private UserProfileBuilder withEquipmentCode(String equipmentCode) {
            // build passes Build.PRODUCT here, so $equipment_code holds the product name rather
            // than a value set by the caller.
            properties.put("$equipment_code", equipmentCode);
            return this;
        }

        /**
         * 设备号
         *
         * @param equipmentId
         */
        private UserProfileBuilder withEquipmentId(String equipmentId) {
            properties.put("$equipment_id", equipmentId);
            return this;
        }

        /**
         * 操作系统
         *
         * @param operationSys
         */
        private UserProfileBuilder withOperationSys(String operationSys) {
            // $sys is not in the upload fill list, so it is present only because build sets it to
            // "ANDROID".
            properties.put("$sys", operationSys);
            return this;
        }

        /**
         * 操作系统版本
         *
         * @param operationVersion
         */
        private UserProfileBuilder withSysVersion(String operationVersion) {
            properties.put("$sys_version", operationVersion);
            return this;
        }

        /**
         * 屏幕高度
         *
         * @param height
         */
        private UserProfileBuilder withScreenHeight(String height) {
            properties.put("$screen_height", height);
            return this;
        }

        /**
         * 屏幕尺寸
         *
         * @param screen_size
         */
        private UserProfileBuilder withScreenSize(String screen_size) {
            // $screen_size is outside the upload fill list and is set only by build, from
            // DeviceInfo.getScreenSize.
            properties.put("$screen_size", screen_size);
            return this;
        }

        /**
         * 屏幕宽度
         *
         * @param width
         */
        private UserProfileBuilder withScreenWidth(String width) {
            properties.put("$screen_width", width);
            return this;
        }

        /**
         * 电信运营商
         *
         * @param telephoneOperation
         */
        private UserProfileBuilder withPhoneOperator(String telephoneOperation) {
            properties.put("$phone_operator", telephoneOperation);
            return this;
        }

        /**
         * 用户代理
         *
         * @param userAgent
         */
        private UserProfileBuilder withUserAgent(String userAgent) {
            properties.put("$useragent", userAgent);
            return this;
        }

        /**
         * 用户所在城市
         *
         * @param city
         */
        private UserProfileBuilder withCity(String city) {
            properties.put("$city", city);
            return this;
        }

        /**
         * 国家
         *
         * @param country
         */
        private UserProfileBuilder withCountry(String country) {
            properties.put("$country", country);
            return this;
        }

        /**
         * ip地址
         *
         * @param ipAddress
         */
        private UserProfileBuilder withIp(String ipAddress) {
            properties.put("$ip", ipAddress);
            return this;
        }

        /**
         * 用户所在的省
         *
         * @param province
         */
        private UserProfileBuilder withProvince(String province) {
            properties.put("$province", province);
            return this;
        }

        /**
         * 推送品牌
         *
         * @param push_brand
         */
        public UserProfileBuilder withPushBrand(String push_brand) {
            // $push_brand is in the upload fill list, so leaving it unset still sends it as an
            // empty string.
            properties.put("$push_brand", push_brand);
            return this;
        }

        /**
         * qq
         *
         * @param qq
         */
        public UserProfileBuilder withQq(String qq) {
            properties.put("$qq", qq);
            return this;
        }

        /**
         * 用户唯一设备ID
         *
         * @param geTuiToken
         */
        public UserProfileBuilder withPersonToken(String geTuiToken) {
            // The argument goes to $token_person, while withPhoneToken writes $token_phone; both
            // keys are in the upload fill list.
            properties.put("$token_person", geTuiToken);
            return this;
        }

        /**
         * 用户唯一设备ID
         *
         * @param token
         */
        public UserProfileBuilder withPhoneToken(String token) {
            properties.put("$token_phone", token);
            return this;
        }

        /**
         * 设备唯一ID
         *
         * @param token
         */
        public UserProfileBuilder withUmengToken(String token) {
            properties.put("$token_umeng", token);
            return this;
        }

        /**
         * VIP结束时间
         *
         * @param end_time
         */
        public UserProfileBuilder withVipEndTime(String end_time) {
            properties.put("$vip_end_time", end_time);
            return this;
        }

        /**
         * VIP开始时间
         *
         * @param start_time
         */
        public UserProfileBuilder withVipStartTime(String start_time) {
            properties.put("$vip_start_time", start_time);
            return this;
        }

        /**
         * 是否是VIP
         *
         * @param isVip
         */
        public UserProfileBuilder withVip(boolean isVip) {
            // Stored as the text "true" or "false" under $vip_states, since the bag holds strings
            // only.
            properties.put("$vip_states", String.valueOf(isVip));
            return this;
        }

        /**
         * 微信号
         *
         * @param weChat
         */
        public UserProfileBuilder withWeChat(String weChat) {
            properties.put("$wechat", weChat);
            return this;
        }

        public UserProfileBuilder withOpenId(String openId) {
            // $openid is in the upload fill list and becomes an empty string on upload when never
            // set.
            properties.put("$openid", openId);
            return this;
        }

        /**
         * 工作或学习背景类属性
         *
         * @param workStatus
         */
        public UserProfileBuilder withWorkStatus(String workStatus) {
            properties.put("$work_status", workStatus);
            return this;
        }

        /**
         * 应用内用户id设置
         *
         * @param userId
         */
        public UserProfileBuilder withAppUserId(String userId) {
            // Writes the same $app_userid key that UserIdEvent.UserIdEventBuilder.withAppUserId
            // writes.
            properties.put("$app_userid", userId);
            return this;
        }

        /**
         * 可以定义自己的相关属性
         *
         * @param key   键
         * @param value 值
         */
        public UserProfileBuilder withProperty(String key, String value) {
            // Writes any key, including the $-prefixed ones above; a later call for the same key
            // replaces it, and keys that build sets are replaced at build time.
            properties.put(key, value);
            return this;
        }

        /**
         * 婚姻状态
         *
         * @param maritalStatus
         */
        public UserProfileBuilder withMaritalStatus(String maritalStatus) {
            properties.put("$marital_status", maritalStatus);
            return this;
        }

        /**
         * 手机号
         *
         * @param phoneNum
         */
        public UserProfileBuilder withPhone(String phoneNum) {
            properties.put("$phone", "");
            return this;
        }

        /**
         * 年龄
         *
         * @param age
         */
        public UserProfileBuilder withAge(int age) {
            // The int is stored as decimal text, so 30 becomes "30"; $age is not in the upload
            // fill list, so without this call it is absent from the upload.
            properties.put("$age", String.valueOf(age));
            return this;
        }

        /**
         * 别名
         *
         * @param userAlias
         */
        public UserProfileBuilder withAlias(String userAlias) {
            properties.put("$alias", userAlias);
            return this;
        }

        /**
         * 生日
         *
         * @param birthdayStr
         */
        public UserProfileBuilder withBirthday(String birthdayStr) {
            properties.put("$birthday", birthdayStr);
            return this;
        }

        /**
         * 性别
         */
        public UserProfileBuilder withGender(String gender) {
            // Stored as given with no check on the value; if never set, upload sends $gender as an
            // empty string.
            properties.put("$gender", gender);
            return this;
        }

        /**
         * 邮箱
         *
         * @param mail
         */
        public UserProfileBuilder withMail(String mail) {
            properties.put("$mail", mail);
            return this;
        }

        /**
         * 用户名
         *
         * @param userName
         */
        public UserProfileBuilder withUsername(String userName) {
            properties.put("$username", userName);
            return this;
        }

        /**
         * 职业
         *
         * @param profession
         */
        public UserProfileBuilder withProfession(String profession) {
            // $profession is not in the upload fill list, so it is sent only when this is called.
            properties.put("$profession", profession);
            return this;
        }
    }
}
