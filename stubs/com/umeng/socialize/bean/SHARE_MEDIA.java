// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): the platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq"), WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The platform's app, which a share is offered to first. */
    public String getAppPackage() {
        return appPackage;
    }
}
