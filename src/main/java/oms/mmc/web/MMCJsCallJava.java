package oms.mmc.web;

import android.webkit.JavascriptInterface;

/**
 * 以 "MMCEventClient" 一类的名字注入网页的对象：每个接口方法都原样交给回调。
 */
public class MMCJsCallJava implements WebJsApi {
    private final WebJsApi callback;

    public MMCJsCallJava(WebJsApi callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    @Override
    public void MMCLogout() {
        callback.MMCLogout();
    }

    @JavascriptInterface
    @Override
    public void MMCDownLoadApp(String downLoadApkData) {
        callback.MMCDownLoadApp(downLoadApkData);
    }

    @JavascriptInterface
    @Override
    public void MMCLogin(String jsParams) {
        callback.MMCLogin(jsParams);
    }

    @JavascriptInterface
    @Override
    public void MMCLogin() {
        callback.MMCLogin();
    }

    @JavascriptInterface
    @Override
    public void MMCRegist(String jsParams) {
        callback.MMCRegist(jsParams);
    }

    @JavascriptInterface
    @Override
    public void MMCRegist() {
        callback.MMCRegist();
    }

    @JavascriptInterface
    @Override
    public void MMCShare(String shareData, String callBackID) {
        callback.MMCShare(shareData, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCShare(String shareDatas) {
        callback.MMCShare(shareDatas);
    }

    @JavascriptInterface
    @Override
    public void MMCDailySign(String signData, String callBackID) {
        callback.MMCDailySign(signData, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCDailySign(String signData) {
        callback.MMCDailySign(signData);
    }

    @JavascriptInterface
    @Override
    public void MMCOpenWindow(String openData, String callBackID) {
        callback.MMCOpenWindow(openData, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCOpenWindow(String path) {
        callback.MMCOpenWindow(path);
    }

    @JavascriptInterface
    @Override
    public void MMCCloseWindow(String callBackID) {
        callback.MMCCloseWindow(callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCCloseWindow() {
        callback.MMCCloseWindow();
    }

    @JavascriptInterface
    @Override
    public void QimingShowPaidTipsDialog(String json, String callBackID) {
        callback.QimingShowPaidTipsDialog(json, callBackID);
    }

    @JavascriptInterface
    @Override
    public void QimingShowPaidTipsDialog(String json) {
        callback.QimingShowPaidTipsDialog(json);
    }

    @JavascriptInterface
    @Override
    public void QimingAskForWechat(String json, String callBackID) {
        callback.QimingAskForWechat(json, callBackID);
    }

    @JavascriptInterface
    @Override
    public void QimingAskForWechat(String json) {
        callback.QimingAskForWechat(json);
    }

    @JavascriptInterface
    @Override
    public void QimingDashiMsg(String json, String callBackID) {
        callback.QimingDashiMsg(json, callBackID);
    }

    @JavascriptInterface
    @Override
    public void QimingDashiMsg(String json) {
        callback.QimingDashiMsg(json);
    }

    @JavascriptInterface
    @Override
    public void MMCComment(String commentData) {
        callback.MMCComment(commentData);
    }

    @JavascriptInterface
    @Override
    public void MMCComment() {
        callback.MMCComment();
    }

    @JavascriptInterface
    @Override
    public void MMCLocalNotification(String localNotificationData, String callBackID) {
        callback.MMCLocalNotification(localNotificationData, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCLocalNotification(String localNotificationData) {
        callback.MMCLocalNotification(localNotificationData);
    }

    @JavascriptInterface
    @Override
    public void MMCGoto(String gotoTarget, String callBackID) {
        callback.MMCGoto(gotoTarget, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCGoto(String gotoTarget) {
        callback.MMCGoto(gotoTarget);
    }

    @JavascriptInterface
    @Override
    public String MMCGetCommonParams(String callBackID) {
        return callback.MMCGetCommonParams(callBackID);
    }

    @JavascriptInterface
    @Override
    public String MMCGetCommonParams() {
        return callback.MMCGetCommonParams();
    }

    @JavascriptInterface
    @Override
    public String MMCOnlineGetUserInfo(String platformId, String callBackID) {
        return callback.MMCOnlineGetUserInfo(platformId, callBackID);
    }

    @JavascriptInterface
    @Override
    public String MMCOnlineGetUserInfo(String platformId) {
        return callback.MMCOnlineGetUserInfo(platformId);
    }

    @JavascriptInterface
    @Override
    public void MMCOnlinePay(String message, String callBackID) {
        callback.MMCOnlinePay(message, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCOnlinePay(String message) {
        callback.MMCOnlinePay(message);
    }

    @JavascriptInterface
    @Override
    public void MMCOnlineUserInfo(String username, String callBackID) {
        callback.MMCOnlineUserInfo(username, callBackID);
    }

    @JavascriptInterface
    @Override
    public void MMCOnlineUserInfo(String username) {
        callback.MMCOnlineUserInfo(username);
    }

    @JavascriptInterface
    @Override
    public String getUserInfo(String callBackID) {
        return callback.getUserInfo(callBackID);
    }

    @JavascriptInterface
    @Override
    public String getUserInfo() {
        return callback.getUserInfo();
    }

    @JavascriptInterface
    @Override
    public String getLastUserInfoFromApp(String callBackID) {
        return callback.getLastUserInfoFromApp(callBackID);
    }

    @JavascriptInterface
    @Override
    public String getLastUserInfoFromApp() {
        return callback.getLastUserInfoFromApp();
    }

    @JavascriptInterface
    @Override
    public String getAppInfo(String callBackID) {
        return callback.getAppInfo(callBackID);
    }

    @JavascriptInterface
    @Override
    public String getAppInfo() {
        return callback.getAppInfo();
    }

    @JavascriptInterface
    @Override
    public String getDeviceInfo(String callBackID) {
        return callback.getDeviceInfo(callBackID);
    }

    @JavascriptInterface
    @Override
    public String getDeviceInfo() {
        return callback.getDeviceInfo();
    }

    @JavascriptInterface
    @Override
    public void showAd() {
        callback.showAd();
    }
}
