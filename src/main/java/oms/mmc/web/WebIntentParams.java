package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 打开网页时传递的参数：地址、标题、用户信息、支付方式和网页回调格式。
 */
public class WebIntentParams implements Parcelable {
    private String url;
    private String title;
    private String extra;
    private int pageType;

    private String appCode;
    private String typeCode;
    private String sourceCode;
    private boolean darkMode;
    private String channel;
    private String phone;
    private String shopId;

    private String pluginId;
    private String userId;
    private String userName;
    private String userToken;
    private long birthday;
    private int sex;
    /** 回调网页时的 callBackID */
    private String callbackFormat;

    private int payType;
    private boolean payByGm;
    private boolean payByHms;
    private boolean flagA;
    private boolean flagB;
    private String extraA;
    private String extraB;
    private String couponAppId;
    private String couponRule;

    public WebIntentParams() {
    }

    protected WebIntentParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        extra = in.readString();
        pageType = in.readInt();
        appCode = in.readString();
        typeCode = in.readString();
        sourceCode = in.readString();
        darkMode = in.readInt() != 0;
        channel = in.readString();
        phone = in.readString();
        shopId = in.readString();
        pluginId = in.readString();
        userId = in.readString();
        userName = in.readString();
        userToken = in.readString();
        birthday = in.readLong();
        sex = in.readInt();
        callbackFormat = in.readString();
        payType = in.readInt();
        payByGm = in.readInt() != 0;
        payByHms = in.readInt() != 0;
        flagA = in.readInt() != 0;
        flagB = in.readInt() != 0;
        extraA = in.readString();
        extraB = in.readString();
        couponAppId = in.readString();
        couponRule = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(extra);
        dest.writeInt(pageType);
        dest.writeString(appCode);
        dest.writeString(typeCode);
        dest.writeString(sourceCode);
        dest.writeInt(darkMode ? 1 : 0);
        dest.writeString(channel);
        dest.writeString(phone);
        dest.writeString(shopId);
        dest.writeString(pluginId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userToken);
        dest.writeLong(birthday);
        dest.writeInt(sex);
        dest.writeString(callbackFormat);
        dest.writeInt(payType);
        dest.writeInt(payByGm ? 1 : 0);
        dest.writeInt(payByHms ? 1 : 0);
        dest.writeInt(flagA ? 1 : 0);
        dest.writeInt(flagB ? 1 : 0);
        dest.writeString(extraA);
        dest.writeString(extraB);
        dest.writeString(couponAppId);
        dest.writeString(couponRule);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel in) {
            return new WebIntentParams(in);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            return new WebIntentParams[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getPageType() {
        return pageType;
    }

    /** 应用代号，写进网页的 User-Agent */
    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        setAppCode(appName);
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setProductId(String productId) {
        setTypeCode(productId);
    }

    /** 应用版本号，写进网页的 User-Agent */
    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public void setAppVersion(String appVersion) {
        setSourceCode(appVersion);
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setOptionEnabled(boolean enabled) {
        setDarkMode(enabled);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getCallbackFormat() {
        return callbackFormat;
    }

    public String getJsType() {
        return getCallbackFormat();
    }

    public String getReqCode() {
        return getCallbackFormat();
    }

    public int getPayType() {
        return payType;
    }

    public boolean isPayByGm() {
        return payByGm;
    }

    public boolean isPayByHms() {
        return payByHms;
    }

    public boolean isFlagA() {
        return flagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public String getExtraA() {
        return extraA;
    }

    public String getExtraB() {
        return extraB;
    }

    public String getCouponAppId() {
        return couponAppId;
    }

    public String getCouponRule() {
        return couponRule;
    }
}
